// Stand-in for Firebase Realtime Database DataSnapshot (firebase-database is not served): the value held at one path.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }

    public boolean exists() { return value != null; }

    public Object getValue() { return value; }

    /** The value as the asked class, when it is one; otherwise null. */
    public <T> T getValue(Class<T> valueType) {
        return valueType.isInstance(value) ? valueType.cast(value) : null;
    }
}
