// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls; a snapshot of a path that holds no data (no value, no children).
package com.google.firebase.database;

import java.util.Collections;

public class DataSnapshot {

    DataSnapshot() {}

    public Iterable<DataSnapshot> getChildren() {
        return Collections.emptyList();
    }

    public <T> T getValue(Class<T> valueType) {
        return null;
    }
}
