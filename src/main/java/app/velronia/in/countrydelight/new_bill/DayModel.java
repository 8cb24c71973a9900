/*
 * Gson model of one day inside a bill: the day number, total, offers, products, and delivery and
 * packaging charges read from the keys in @SerializedName. getDc and getPc return 0.00 when their
 * keys are absent. getTotal and getDay return null then. offers and products stay null if the
 * response omits them.
 */
package app.velronia.in.countrydelight.new_bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayModel implements Serializable {
    @SerializedName("offers")
    @Expose
    private List<OfferBillModel> offers = null;
    @SerializedName("total")
    @Expose
    private Double total;
    /**
     * Day of the month, which DayWiseAdapter combines with its own month and year to build a date.
     */
    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("products")
    @Expose
    private List<ProductModel> products = null;
    @SerializedName("delivery_charge")
    @Expose
    private Double dc;
    @SerializedName("packaging_charge")
    @Expose
    private Double pc;

    public List<OfferBillModel> getOffers() {
        return offers;
    }

    public void setOffers(List<OfferBillModel> offers) {
        this.offers = offers;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    /**
     * Defaulting to 0.00 lets callers compare with 0 without unboxing a null.
     */
    public Double getDc() {
        return dc != null ?dc : 0.00;
    }

    public Double getPc() {
        return pc != null ? pc : 0.00;
    }
}
