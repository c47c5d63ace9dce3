// Stand-in for Firebase Realtime Database DatabaseReference (firebase-database is not served): a path in the
// local, in-memory copy of the database. No server is reached, so a listener hears only what this process
// wrote at its path (as the real client does while offline); with nothing written it hears nothing.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        if (database.read(path) != null) {
            Object value = database.read(path);
            new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(getKey(), value)));
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }
}
