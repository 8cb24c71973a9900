/*
 * Maps one recharge offer's snake_case JSON keys to Kotlin properties through Gson's
 * SerializedName.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing is_fomo stays
 * false, while an explicit JSON null still sets null.
 */
data class RechargeOnceDetail (
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("is_fomo")
    var isFomo: Boolean? = false,
    @SerializedName("offer_id")
    var offerId: String? = null,
    @SerializedName("cashback")
    var cashback: String? = null,
)
