// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls; the error a listener is cancelled with when its path can't be read.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new RuntimeException(message);
    }
}
