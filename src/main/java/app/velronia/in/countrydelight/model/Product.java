/*
 * The product of a legacy subscription, with read-only getters. Its fields start empty or zero,
 * and isNotOneTime starts true. getJSON builds the object that a subscription request nests.
 */
package app.velronia.in.countrydelight.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The product of a legacy Subscription. Serializable because Subscription travels as one.
 */
public class Product implements Serializable {
    private String name = "";
    private String image = "";
    private double price = 0;
    private double offerPrice = 0;
    private String offerStartDate = "";
    private String offerEndDate = "";
    private boolean isNotOneTime = true;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public String getOfferStartDate() {
        return offerStartDate;
    }

    public String getOfferEndDate() {
        return offerEndDate;
    }

    public String getImage() {
        return image;
    }

    public boolean isNotOneTime() {
        return isNotOneTime;
    }

    /**
     * The product as a subscription request nests it under "product".
     */
    public JSONObject getJSON() {
        try {
            // Only the name, the image, both prices and the one-time flag are written, under
            // snake_case keys; the offer dates are left out. org.json's put rejects a NaN or
            // infinite double with a JSONException, and an empty object is then returned.
            return new JSONObject().put("name", name).put("image", image).put("price", price)
                    .put("offer_price", offerPrice).put("is_not_onetime", isNotOneTime);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }
}
