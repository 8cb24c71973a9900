/*
 * Mutable, Serializable model of one subscription: its quantity, dates, type, time slot, product
 * and a list of day strings. Its state lives in private fields with defaults, so a freshly built
 * Subscription has an id and time slot of -1, empty strings and an empty days list. getJSON writes
 * the current state as a JSON string. savedQuant is not part of that output.
 */
package app.velronia.in.countrydelight.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Subscription implements Serializable {
    /**
     * Kept beside quantity but excluded from getJSON.
     */
    private int savedQuant = 0;
    private int subscriptionId = -1;
    private int quantity = 0;
    private String startDate = "";
    private String endDate = "";
    private String subscriptionType = "";
    private int timeSlot = -1;
    private Product product = new Product();
    private ArrayList<String> daysArray = new ArrayList<String>();

    public int getSavedQuant() {
        return savedQuant;
    }

    public void setSavedQuant(int savedQuant) {
        this.savedQuant = savedQuant;
    }

    /**
     * Builds the JSON text from the fields at call time. The product value is whatever
     * product.getJSON() returns. A JSONException is only printed, and then the object built so far
     * is still returned. With defaults, the output carries "id":-1 and "time_slot":-1.
     */
    public String getJSON () {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", subscriptionId);
            jsonObject.put("quantity", quantity);
            jsonObject.put("start_date", startDate);
            jsonObject.put("end_date", endDate);
            jsonObject.put("subscription_type", subscriptionType);
            jsonObject.put("time_slot", timeSlot);
            jsonObject.put("product", product.getJSON());
            // The "days" key is left out entirely when the list is empty, rather than sent as an
            // empty array.
            if (daysArray.size() > 0) {
                JSONArray daysJSONArray = new JSONArray();
                for (String day : daysArray)
                    daysJSONArray.put(day);
                jsonObject.put("days", daysJSONArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    //Setters and getters
    public int getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public int getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(int timeSlot) {
        this.timeSlot = timeSlot;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Returns the live list, so changes made through it show up in later getJSON output.
     */
    public ArrayList<String> getDaysArray() {
        return daysArray;
    }

    public void setDaysArray(ArrayList<String> daysArray) {
        this.daysArray = daysArray;
    }
}
