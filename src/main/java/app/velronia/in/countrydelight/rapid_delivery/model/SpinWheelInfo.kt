/*
 * Gson model of one product's spin wheel campaign: display texts and images, whether the offer is
 * unlocked, an expiry kept as raw text, and the wheel's offers. It is Java Serializable, so it can
 * be passed as one object.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.io.Serializable

/**
 * spin_id maps to BigInteger, so ids beyond the Long range still parse. Gson can leave non-null
 * fields null when the JSON omits a key.
 */
data class SpinWheelInfo(
    @SerializedName("spin_id") val spinId: BigInteger,
    @SerializedName("spin_name") val spinName: String,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("primary_text") val primaryText: String,
    @SerializedName("secondary_text") val secondaryText: String,
    @SerializedName("plp_image_text")  val plpImageText: String,
    @SerializedName("plp_cta_text") val plpCtaText: String,
    @SerializedName("podium_image") val podiumImage: String,
    @SerializedName("is_offer_unlocked") val isOfferUnlocked: Boolean,
    @SerializedName("valid_till") val validTill: String,
    @SerializedName("spin_wheel_offers") val spinWheelOffers: List<SpinWheelOffer>
) : Serializable
