// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls; the path holds no data here, so a listener gets one empty snapshot, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {

    DatabaseReference() {}

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot()));
        return listener;
    }
}
