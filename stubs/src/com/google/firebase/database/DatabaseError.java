// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls (the stand-in never cancels a listener, so none is made here).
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
