// Stand-in for Firebase Realtime Database FirebaseDatabase (firebase-database is not served): one in-memory
// database per process; getInstance() never throws.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized Object read(String path) {
        return values.get(path);
    }

    /**
     * Values are kept by exact path string, not as a tree, so unlike Firebase, writing a/b neither
     * changes nor notifies reads or listeners at a or a/b/c.
     */
    synchronized void write(String path, Object value) {
        values.put(path, value);
        List<ValueEventListener> heard = listeners.get(path);
        if (heard == null) {
            return;
        }
        String key = path.substring(path.lastIndexOf('/') + 1);
        for (ValueEventListener listener : new ArrayList<>(heard)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(key, value)));
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        List<ValueEventListener> heard = listeners.get(path);
        if (heard != null) {
            heard.remove(listener);
        }
    }
}
