/*
 * Holds one recharge offer's data, with nearly every field nullable; Gson's SerializedName maps
 * the "fomo_config" key onto fomoConfig, and the other keys match the property names. Two helpers
 * turn the string amount bounds into whole numbers.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Omitted
 * arguments become null, false for is_free_product and is_fomo, or new default objects for
 * banner_details, popup and fomoConfig.
 */
data class RechargeOfferModel(
    var offer_id: String? = null,
    var customer_offer_id: String? = null,
    val membership_offer_id:Int? = null,
    val min_amount: String? = null,
    val max_amount: String? = null,
    val benefit_percentage: String? = null,
    var benefit_amount: Double? = null,
    val avail_now: String? = null,
    val display_text: String? = null,
    val popular : String? = null,
    val isShowTiles:Boolean? = null,
    var active:Boolean? = null,
    val coupon_code: String? = null,
    val successful_recharge_image_url: String? = null,
    val wallet_icon_url: String? = null,
    val sequence:Int? = null,
    val is_free_product: Boolean? = false,
    val wallet_icon_header: String? = null,
    val wallet_icon_sub_header: String? = null,
    val wallet_icon_highlighted_text: String? = null,
    val banner_details: OfferBannerModel? = OfferBannerModel(),
    val popup: Popup? = Popup(),
    var is_fomo: Boolean? = false,
    @SerializedName("fomo_config")
    var fomoConfig: FomoConfig? = FomoConfig(),
): Serializable {
    /** The offer's range in whole rupees ("1000.00" gives 1000); null when the amount isn't a number. */
    fun min_amount_int(): Int? = min_amount?.toDoubleOrNull()?.toInt()

    /**
     * This uses the same parsing as min_amount_int: "2500.75" becomes 2500 because toInt drops the
     * fraction. A null or non-numeric max_amount gives null.
     */
    fun max_amount_int(): Int? = max_amount?.toDoubleOrNull()?.toInt()
}
