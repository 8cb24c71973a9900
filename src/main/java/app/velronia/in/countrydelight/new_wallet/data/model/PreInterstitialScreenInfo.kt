/*
 * Holds the server-sent content for a screen that offers a one-time recharge or autopay, filled
 * from JSON by Gson through the SerializedName keys. Every field is mutable and nullable, so any
 * key missing from the payload keeps its default value.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use. That means autopayBenefitsInfo and rechargeOnceDetails start as empty objects, not
 * null, when their keys are absent. Amounts and cashback values arrive as strings; only the
 * cashback transaction count is an Int.
 */
data class PreInterstitialScreenInfo(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("recharge_amount")
    var rechargeAmount: String? = null,
    @SerializedName("autopay_details_id")
    var autopayDetailsId: String? = null,
    @SerializedName("autopay_benefits_info")
    var autopayBenefitsInfo: AutopayBenefitsInfo? = AutopayBenefitsInfo(),
    @SerializedName("autopay_total_cashback")
    var autopayTotalCashback: String? = null,
    @SerializedName("autopay_cashback_transactions")
    var autopayCashbackTransactions: Int? = null,
    @SerializedName("recharge_once_title_label")
    var rechargeOnceTitleLabel: String? = null,
    @SerializedName("autopay_title_label")
    var autopayTitleLabel: String? = null,
    @SerializedName("recharge_once_details")
    var rechargeOnceDetails: RechargeOnceDetail? = RechargeOnceDetail(),
    @SerializedName("low_wallet_balance_image")
    var lowWalletBalanceImage: String? = null,
    @SerializedName("low_walltet_balance_lottie")
    var lowWalltetBalanceLottie: String? = null,
    @SerializedName("recharge_once_image")
    var rechargeOnceImage: String? = null,
    @SerializedName("autopay_image")
    var autoPayImage: String? = null,
    @SerializedName("cashback_text")
    var cashbackText: String? = null,
    @SerializedName("pending_cashback_text")
    var pendingCashbackText: String? = null,
)
