package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

/**
 * IDs use BigInteger so values beyond the Long range still map; product stays Int.
 */
data class SaveSpinWheelResult(
    @SerializedName("offer_id")
    var offerId: BigInteger? = null,
    @SerializedName("spin_wheel_configuration")
    var spinWheelConfiguration: BigInteger? = null,
    @SerializedName("product")
    var product: Int? = null,
    @SerializedName("spin_wheel_offer")
    var spinWheelOffer: BigInteger? = null,
)
