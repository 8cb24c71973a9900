// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls. The app's
// database is served by the app's server (the backend stand-in's "firebase/" route, from its seed) at the app's saved
// base URL, and each path is read as the database's REST interface reads it.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
