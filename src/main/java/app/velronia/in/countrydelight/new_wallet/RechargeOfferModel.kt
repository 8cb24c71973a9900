/*
 * Describes one recharge offer, with its amount limits and benefit percentage kept as strings
 * rather than numbers.
 */
package app.velronia.`in`.countrydelight.new_wallet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * active and fomoConfig are var, so they can change after parsing; fomoConfig is read from the
 * fomo_config key.
 */
data class RechargeOfferModel(
    val offer_id: String,
    val customer_offer_id: String?,
    val min_amount: String,
    val max_amount: String,
    val benefit_percentage: String,
    var active: Boolean,
    val coupon_code:String,
    val banner_details: OfferBannerModel,
    val is_fomo: Boolean = false,
    @SerializedName("fomo_config")
    var fomoConfig: FomoConfig? = FomoConfig()
) : Serializable
