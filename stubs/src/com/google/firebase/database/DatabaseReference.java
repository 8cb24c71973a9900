// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls; a listener
// gets the path's data, read once from the database ({base URL}firebase/{path}.json, see FirebaseDatabase) on a
// thread of its own, on the main thread, unless it was removed before then; a read that fails cancels it.
package com.google.firebase.database;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import app.velronia.in.countrydelight.CountryDelightApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private final String path;
    /** Listeners removed from this reference (used on the main thread only). */
    private final Set<ValueEventListener> removed = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final DataSnapshot snapshot = new DataSnapshot(read());
                main.post(() -> { if (!removed.contains(listener)) listener.onDataChange(snapshot); });
            } catch (IOException | RuntimeException e) {
                main.post(() -> { if (!removed.contains(listener)) listener.onCancelled(new DatabaseError("Can't read " + path + ": " + e.getMessage())); });
            }
        }, "firebase-database").start();
        return listener;
    }

    /** Reads the path once; this stand-in's {@link #addValueEventListener} also reads only once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        addValueEventListener(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        removed.add(listener);
    }

    private JsonElement read() throws IOException {
        String database = CountryDelightApplication.getAppInstance().getAppSettings().getBaseUrl() + "firebase/";
        HttpURLConnection connection = (HttpURLConnection) new URL(database + Uri.encode(path) + ".json").openConnection();
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } finally {
            connection.disconnect();
        }
    }
}
