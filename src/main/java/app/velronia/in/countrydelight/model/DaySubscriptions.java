/*
 * Groups one date's subscriptions with a status string and a total price. All fields are public
 * and mutable.
 */
package app.velronia.in.countrydelight.model;

import java.util.ArrayList;

public class DaySubscriptions {
    public String mStatus = "";
    public String mDate = "";
    public double mTotalPrice = 0;
    public ArrayList<Subscription> mSubscriptions;

    /**
     * The no-arg form gives an empty list, so callers can add to mSubscriptions without a null
     * check.
     */
    public DaySubscriptions () {
        mStatus = "";
        mDate = "";
        mTotalPrice = 0;
        mSubscriptions = new ArrayList<>();
    }

    public DaySubscriptions (String status, String date,
                             double price, ArrayList<Subscription> subscriptions) {
        mStatus = status;
        mDate = date;
        mTotalPrice = price;
        // The caller's list object itself is stored, not a copy.
        mSubscriptions = subscriptions;
    }
}
