/*
 * Packs several unrelated callbacks into one class. Each instance stores a kind code and a target
 * object, and every interface method casts the target and forwards the call to a static method on
 * it or on a Firebase database token provider. All methods except onSuccess switch on the kind to
 * choose that method. The target's type must match the branch that its kind selects, or the cast
 * in that branch throws ClassCastException.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.baseactivities;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import c6.c_2;

import com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import g6.q_2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class BaseActivityCallback implements ActivityResultCallback, q_2.a_2, OnSuccessListener, Deferred.DeferredHandler {
    /**
     * Selects the branch in each switch below; a value that no case names falls through to that
     * switch's default branch.
     */
    public final int kind;
    public final Object target;

    public BaseActivityCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 expects an ActivityResult and a BaseLocationActivity target; every other kind
        // expects a Boolean result and a MainActivity target.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BaseLocationActivity.onGpsActivityResult((BaseLocationActivity) obj2, (ActivityResult) obj);
                return;
            default:
                MainActivity.onPermissionResult((MainActivity) obj2, (Boolean) obj);
                return;
        }
    }

    @Override // g6.q_2.a_2
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Groups cursor rows by the long in column 0 and creates each set the first time its
            // key appears. For example, rows (5,a,x), (5,b,y) and (7,c,z) leave key 5 with two
            // entries and key 7 with one. The cursor is only advanced here, never closed or
            // rewound, and the method returns null.
            case 4:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                w5.b_2 ignored = q_2.q;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // The long is boxed to Long for both get and put, so the map's keys are Long
                    // values.
                    Set set = (Set) map.get(j);
                    if (set == null) {
                        set = new HashSet();
                        map.put(j, set);
                    }
                    set.add(new q_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            // Every other kind passes each row's int from column 0 and string from column 1 to the
            // store, together with the constant MAX_RETRIES_REACHED.
            default:
                q_2 store = (q_2) this.target;
                Cursor cursor2 = (Cursor) obj;
                w5.b_2 ignored2 = q_2.q;
                while (cursor2.moveToNext()) {
                    int i = cursor2.getInt(0);
                    String string = cursor2.getString(1);
                    store.a(i, c_2.a_2.MAX_RETRIES_REACHED, string);
                }
                return null;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AndroidAppCheckTokenProvider.e((TokenProvider.GetTokenCompletionListener) this.target, (AppCheckTokenResult) obj);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 7 needs an AndroidAppCheckTokenProvider target; any other kind needs an
        // AndroidAuthTokenProvider target.
        switch (i) {
            case 7:
                AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) obj, provider);
                return;
            default:
                com.google.firebase.database.android.AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) obj, provider);
                return;
        }
    }
}
