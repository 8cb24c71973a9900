/*
 * Holds one recharge offer as nullable fields. The fields after successful_recharge_image_url have
 * defaults, so an instance can be built without them.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.new_wallet.data.model.Popup

/**
 * Only id and custopmer_offer_id are var, so these two alone can be changed after the object is
 * built.
 */
data class AutoPayRechageOnceModel(
    val app_text: String?,
    val type: String?,
    val recharge_amount: String?,
    val cashback: Int?,
    var id: String?,
    val avail_now: String?,
    val popular: String?,
    val priority: Int?,
    val icon_url: String?,
    val successful_recharge_image_url: String?,
    val wallet_icon_header: String? = null,
    val wallet_icon_sub_header: String? = null,
    val wallet_icon_highlighted_text: String? = null,
    val wallet_amount: String? = null,
    val popup: Popup? = null,
    val is_free_product: Boolean? = false,
    var custopmer_offer_id: String? = null,
    val membership_offer_id: Int? = null,
    val is_fomo: Boolean? = false,
    val coupon_code: String? = null
)
