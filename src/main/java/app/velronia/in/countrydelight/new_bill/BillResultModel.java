/*
 * Gson model of one month's bill: charges, discount, billed amount, a bill link, per-day entries
 * and per-product totals. Each field is filled from the JSON key in its @SerializedName, and
 * @Expose only matters when Gson is built to skip fields without it. The delivery and packaging
 * getters return 0.00 when the key was absent. The other Double getters return null in that case.
 * The two lists stay null if the response omits them.
 */
package app.velronia.in.countrydelight.new_bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BillResultModel implements Serializable {

    /**
     * Key names must match the server's JSON exactly, including spelling such as
     * "referrar_cashback".
     */
    @SerializedName("month")
    @Expose
    private String month;

    @SerializedName("delivery_charges")
    @Expose
    private Double deliveryCharges;

    @SerializedName("packaging_charges")
    @Expose
    private Double packagingCharge;

    @SerializedName("days")
    @Expose
    private List<DayModel> days = null;

    @SerializedName("discount")
    @Expose
    private Double discount;

    @SerializedName("billed_amount")
    @Expose
    private Double billedAmount;

    @SerializedName("bill_link")
    @Expose
    private String billLink;

    @SerializedName("productwise_total")
    @Expose
    private List<ProductwiseTotalModel> productwiseTotal = null;

    @SerializedName("referrar_cashback")
    @Expose
    private Double referralCashback;

    public String getBillLink() {
        return billLink;
    }

    public void setBillLink(String billLink) {
        this.billLink = billLink;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Double getDeliveryCharges() {
        // Substitutes 0.00 for a missing value, so callers can unbox and add without a null check.
        return deliveryCharges != null ?deliveryCharges : 0.00;
    }

    public void setDeliveryCharges(Double deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public List<DayModel> getDays() {
        return days;
    }

    public void setDays(List<DayModel> days) {
        this.days = days;
    }

    /**
     * May return null when the response has no "discount" key.
     */
    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getBilledAmount() {
        return billedAmount;
    }

    public void setBilledAmount(Double billedAmount) {
        this.billedAmount = billedAmount;
    }

    public List<ProductwiseTotalModel> getProductwiseTotal() {
        return productwiseTotal;
    }

    public void setProductwiseTotal(List<ProductwiseTotalModel> productwiseTotal) {
        this.productwiseTotal = productwiseTotal;
    }

    public Double getReferralCashback() {
        return referralCashback;
    }

    public void setReferralCashback(Double referralCashback) {
        this.referralCashback = referralCashback;
    }

    /**
     * Defaults to 0.00 like getDeliveryCharges. It has no matching setter, so the value comes only
     * from Gson.
     */
    public Double getPackagingCharge() {
        return packagingCharge != null ?packagingCharge : 0.00;
    }
}
