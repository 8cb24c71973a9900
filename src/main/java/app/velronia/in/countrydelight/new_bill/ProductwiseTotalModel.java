package app.velronia.in.countrydelight.new_bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product's totals for the month: its name, the quantity with unit, and the total price.
 */
public class ProductwiseTotalModel implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("total")
    @Expose
    private Double total;

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }

    public Double getTotal() {
        return total;
    }
}
