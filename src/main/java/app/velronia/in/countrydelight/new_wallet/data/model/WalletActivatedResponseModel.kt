/*
 * Holds the wallet details returned once a wallet is active, such as the balance, recharge amount
 * tiles, autopay state, banners and interstitial screen info, read from JSON with Gson.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to these snake_case property names, and carousalData's key is pinned by
 * its annotation; the var fields can be changed after parsing.
 */
data class WalletActivatedResponseModel(
    val amount_placeholder: Double,
    var is_autopay_default: Boolean,
    val recharge_tiles: List<Double>,
    val wallet_balance: Double,
    val cancel_popup: Boolean,
    val cancel_popup_text: String,
    val merchant_id: String?,
    @SerializedName("carousalData")
    var carousalData: List<WalletTopBanners>,
    val autopay_details: AutoPayDetailModel?=null,
    val autopay_details_list: ArrayList<AutoPayDetailModel>? = null,
    val autopay_status: String?,
    val show_address_modal_before_wallet_recharge: Boolean,
    val is_serviceable: Boolean,
    val is_autopay_enabled: Boolean? = null,
    var ab_enabled: Boolean? = true,
    val icon_url: String? = null,
    val lottie_url: String? = null,
    var error: Boolean?=null,
    var post_interstitial_screen_info:PostInterstitialScreenInfo? = null,
    var pre_interstitial_screen_info:PreInterstitialScreenInfo? = null
)
