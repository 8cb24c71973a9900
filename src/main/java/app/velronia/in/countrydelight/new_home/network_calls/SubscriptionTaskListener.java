/*
 * Receives GetSubscriptionTask results: onTaskStart before the request, then either the parsed
 * subscriptions with the product-to-pre-order-quantity map, or onTaskFailure with an empty string.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

import app.velronia.in.countrydelight.new_home.new_models.NewSubscriptionModel;

import java.util.ArrayList;
import java.util.HashMap;

public interface SubscriptionTaskListener {

    void onTaskStart();

    void onTaskSuccess(ArrayList<NewSubscriptionModel> subs, HashMap<Integer, Integer> preOrderMap);

    void onTaskFailure(String error);
}
