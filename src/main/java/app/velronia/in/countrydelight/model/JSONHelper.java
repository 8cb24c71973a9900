package app.velronia.in.countrydelight.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

    /**
     * Reads the saved time slots, a JSON array of {"id", "name"} objects. Text that is not such
     * an array gives the slots read before the fault (none for empty text).
     */
    public static List<TimeSlot> parseTimeSlotsJson(String json) {
        ArrayList<TimeSlot> timeSlots = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject slot = array.getJSONObject(i);
                timeSlots.add(new TimeSlot(slot.getInt("id"), slot.optString("name")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timeSlots;
    }
}
