/*
 * Describes an interstitial's settings as read from JSON by Gson, with each property bound to a
 * snake_case key through @SerializedName. It carries recharge thresholds, a per-day show count,
 * titles, autopay details and benefits, image and animation references, and a bottom-drawer flag.
 * Key strings must match the incoming JSON exactly, including spelling.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * The id, both recharge thresholds, the summary and the recharge-once label have no defaults. The
 * class therefore has no no-argument constructor, so Gson creates it without running Kotlin
 * defaults, and absent keys stay null, including autopayBenefitsInfo.
 */
data class PennyDropPostInterstitial(
    @SerializedName("id")
    val id: String?,

    @SerializedName("show_in_a_day_count")
    var showInADayCountPenny: Int? = null,
    @SerializedName("show_on_recharge_more_than")
    val showOnRechargeMoreThan: Double?,

    @SerializedName("show_on_recharge_less_than")
    val showOnRechargeLessThan: Double?,

    @SerializedName("auto_recharge_summary")
    val autoRechargeSummary: String?,

    @SerializedName("recharge_once_title_label")
    val rechargeOnceTitleLabel: String?,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("autopay_details_id")
    var autopayDetailsId: String? = null,

    @SerializedName("autopay_benefits_info")
    var autopayBenefitsInfo: AutopayBenefitsInfo? = AutopayBenefitsInfo(),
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
    var bottomDrawerDesign: Boolean? = null,
)
