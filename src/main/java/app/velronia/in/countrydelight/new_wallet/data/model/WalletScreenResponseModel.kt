/*
 * Describes the wallet screen's data as one Kotlin data class, with each property bound by Gson to
 * the JSON key in its SerializedName annotation. The data covers the balance, recharge tiles,
 * autopay settings and list, popup and serviceability flags, media URLs, carousel entries and an
 * error flag.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.CarousalData
import com.google.gson.annotations.SerializedName

/**
 * Almost every property is nullable and defaults to null, so callers must handle missing values.
 * The exceptions are rechargeTiles, which defaults to an empty list, carousalData, which defaults
 * to an empty mutable list, and abEnabled, which defaults to true when those arguments are
 * omitted. Only carousalData and autopayFixedFrequency are var, so they can be replaced after
 * construction. The key "carousalData" is camelCase, while every other key is snake_case.
 */
data class WalletScreenResponseModel(
    @SerializedName("amount_placeholder")
    val amountPlaceholder: Double? = null,

    @SerializedName("is_autopay_default")
    val isAutoPayDefault: Boolean? = null,

    @SerializedName("recharge_tiles")
    val rechargeTiles: List<Double> = emptyList(),

    @SerializedName("wallet_balance")
    val walletBalance: Double? = null,

    @SerializedName("cancel_popup")
    val cancelPopup: Boolean? = null,

    @SerializedName("cancel_popup_text")
    val cancelPopupText: String? = null,

    @SerializedName("merchant_id")
    val merchantId: String? = null,

    @SerializedName("carousalData")
    var carousalData: List<CarousalData> = mutableListOf(),

    @SerializedName("autopay_details")
    val autoPayDetails: AutoPayDetailModel? = null,

    @SerializedName("autopay_details_list")
    val autoPayDetailsList: ArrayList<AutoPayDetailModel>? = null,

    @SerializedName("autopay_fixed_frequency")
    var autopayFixedFrequency: AutopayFixedFrequency? = null,

    @SerializedName("autopay_status")
    val autoPayStatus: String? = null,

    @SerializedName("show_address_modal_before_wallet_recharge")
    val showAddressModalBeforeWalletRecharge: Boolean? = null,

    @SerializedName("is_serviceable")
    val isServiceable: Boolean? = null,

    @SerializedName("is_autopay_enabled")
    val isAutoPayEnabled: Boolean? = null,

    @SerializedName("ab_enabled")
    val abEnabled: Boolean? = true,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("lottie_url")
    val lottieUrl: String? = null,

    @SerializedName("error")
    val error: Boolean? = null,

    @SerializedName("pending_cashback_text")
    val pendingCashbackText: String? = null
)
