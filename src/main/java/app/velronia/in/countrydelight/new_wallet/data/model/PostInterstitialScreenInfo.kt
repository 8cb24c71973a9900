/*
 * Carries the Gson-mapped data for a screen offering a one-time recharge or autopay after a low
 * wallet balance; each property reads the JSON key named in its annotation, so keys must match
 * exactly as spelled.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; missing keys keep
 * their defaults, so autopayBenefitsInfo starts as a fresh object rather than null, and
 * bottomDrawerDesign stays null, distinct from false.
 */
data class PostInterstitialScreenInfo(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("autopay_details_id")
    var autopayDetailsId: String? = null,

    @SerializedName("autopay_benefits_info")
    var autopayBenefitsInfo: AutopayBenefitsInfo? = AutopayBenefitsInfo(),

    @SerializedName("recharge_once_title_label")
    var rechargeOnceTitleLabel: String? = null,

    @SerializedName("autopay_title_label")
    var autopayTitleLabel: String? = null,

    @SerializedName("low_wallet_balance_image")
    var lowWalletBalanceImage: String? = null,

    @SerializedName("low_walltet_balance_lottie")
    var lowWalltetBalanceLottie: String? = null,

    @SerializedName("recharge_once_image")
    var rechargeOnceImage: String? = null,

    @SerializedName("autopay_image")
    var autoPayImage: String? = null,

    @SerializedName("enable_bottom_drawer")
    var bottomDrawerDesign: Boolean? = null

)
