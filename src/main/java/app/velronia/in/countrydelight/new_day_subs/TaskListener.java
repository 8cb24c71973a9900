/*
 * Callbacks from GetDaySubsTask: a start signal, then the parsed status, subscriptions, error
 * flag, offers and preorders.
 */
package app.velronia.in.countrydelight.new_day_subs;

import java.util.ArrayList;
import java.util.HashMap;

public interface TaskListener {
    void onTaskStart();
    void onTaskEnd(String status, ArrayList<DaySubsModel> subs, boolean error, HashMap<Integer, Double> offerMap,
                   HashMap<Integer, Integer> preOrderMap);
}
