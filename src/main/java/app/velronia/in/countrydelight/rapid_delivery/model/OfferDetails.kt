/*
 * Describes a single offer as read from JSON by Gson. Dates and remaining time stay unparsed
 * strings.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferDetails(
    @SerializedName("offer_id")
    val offerId: Int,
    @SerializedName("offer_name")
    val offerName: String?,
    @SerializedName("coupon_code")
    val couponCode: String,
    val discount: Int,
    @SerializedName("remaining_units")
    val remainingUnits: Int,
    @SerializedName("to_send_push")
    val toSendPush: Boolean,
    @SerializedName("label_text")
    val labelText: String,
    @SerializedName("deduct_from_benefit")
    val deductFromBenefit: Boolean,
    @SerializedName("remaining_time")
    val remainingTime: String,
    @SerializedName("valid_from")
    val validFrom: String,
    @SerializedName("valid_till")
    val validTill: String,
    @SerializedName("on_unit")
    val onUnit: Boolean,
    @SerializedName("offer_price_title")
    val offerPriceTitle: String,
    @SerializedName("customer_visible")
    val customerVisible: Boolean
) : Serializable
