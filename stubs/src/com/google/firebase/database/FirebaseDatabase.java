// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls; no database can be reached here, so every path reads as holding no data.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference();
    }
}
