// Stand-in for Firebase Performance Monitoring, which no registry here serves: only the member the app calls; the connection is returned as it is, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
