/*
 * Gson fills these private fields from the JSON keys named in their annotations. With no setters,
 * values come only from deserialization and are read through the getters.
 */
package app.velronia.in.countrydelight.new_bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product delivered on a bill day: its name, quantity with unit, and amount.
 */
public class ProductModel implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed, so a missing key leaves null, and unboxing that null to an int throws.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("amount")
    @Expose
    private Double amount;

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }

    public Double getAmount() {
        return amount;
    }
}
