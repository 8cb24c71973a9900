package app.velronia.in.countrydelight.new_bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One offer or adjustment on a bill day. Its amount is taken off the day's total.
 */
public class OfferBillModel implements Serializable {
    @SerializedName("amount")
    @Expose
    private Double amount;

    public Double getAmount() {
        return amount;
    }
}
