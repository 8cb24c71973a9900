// Stand-in for Firebase Realtime Database, which no registry here serves: only the members the app calls; a snapshot
// of a path's data (JSON): its children are an object's members or an array's items, in order, and getValue maps the
// data to the class asked for (with Gson: the models' @SerializedName names are the database's keys).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson gson = new Gson();

    private final JsonElement data;

    DataSnapshot(JsonElement data) {
        this.data = data;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : data.getAsJsonObject().entrySet()) children.add(new DataSnapshot(child.getValue()));
        } else if (data.isJsonArray()) {
            for (JsonElement child : data.getAsJsonArray()) children.add(new DataSnapshot(child));
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return gson.fromJson(data, valueType);
    }
}
