/*
 * Carries the wallet details response: balance, recharge tiles, cancel popup, autopay and
 * serviceability flags, and carousel banners.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class WalletDetailsAPIResponseModel(
    val amount_placeholder: Double,
    val recharge_tiles: List<Int>,
    val wallet_balance: Double,
    val cancel_popup: Boolean,
    val cancel_popup_text: String,
    @SerializedName("carousalData")
    var carousalData: List<TopBanners>,
    val autopay_details: AutoPayDetailModel?,
    val autopay_status: String?,
    val show_address_modal_before_wallet_recharge: Boolean,
    val is_serviceable: Boolean,
    val is_autopay_enabled: Boolean? = null,
    val image_url: String? = null,
    val lottie_url: String? = null,
    var error: Boolean? = null
)
