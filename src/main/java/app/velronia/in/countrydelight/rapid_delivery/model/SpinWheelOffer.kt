/*
 * One wheel slice, parsed by Gson: offer ids, a probability, background colour and optional
 * details.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpinWheelOffer(
    @SerializedName("offer_id") val offerId: Int,
    @SerializedName("spin_wheel_offer_id") val spinWheelOfferId: Long,
    val probability: Double,
    @SerializedName("spin_wheel_background_color") val backgroundColor: String,
    @SerializedName("offer_details") val offerDetails: OfferDetails?
) : Serializable
