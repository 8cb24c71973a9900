/*
 * Holds one autopay option as Gson reads it from JSON, with each property bound to its snake_case
 * key by @SerializedName, so renaming a Kotlin property is safe but changing a key string breaks
 * the mapping. It has no logic; callers read and may reassign the fields after parsing.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor, and
 * Gson can keep these defaults for keys the JSON omits: null for most fields and an empty list for
 * fixedFrequency. Gson fills the two val fields as well. Fields typed Int need whole numbers in
 * the JSON, because Gson fails on a value such as 10.5 there.
 */
data class AutopayFixedFrequency(
    @SerializedName("sub_text")
    var subText: String? = null,
    @SerializedName("recharge_amount")
    var rechargeAmount: Double? = null,
    @SerializedName("calculated_cashback")
    var calculatedCashback: Int? = null,
    @SerializedName("autopay_cashback_type")
    var autopayCashbackType: String? = null,
    @SerializedName("avail_now")
    var availNow: String? = null,
    @SerializedName("display_text")
    var displayText: String? = null,
    @SerializedName("wallet_icon_highlighted_text")
    var walletIconHighlightedText: String? = null,
    @SerializedName("is_autopay_default")
    var isAutopayDefault: Boolean? = null,
    @SerializedName("app_text")
    var appText: String? = null,
    @SerializedName("max_recharge_amount")
    var maxRechargeAmount: Double? = null,
    @SerializedName("faq")
    var faq: String? = null,
    @SerializedName("offer_label")
    var offerLabel: String? = null,
    @SerializedName("is_show_amount_in_auto_recharge_message")
    var isShowAmountInAutoRechargeMessage: Boolean? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("fixed_frequency")
    var fixedFrequency: ArrayList<FixedFrequency> = ArrayList(),
    @SerializedName("max_wallet_amount")
    var maxWalletAmount: Int? = null,
    @SerializedName("cashback_transactions")
    var cashbackTransactions: Int? = null,
    @SerializedName("footer_text")
    var footerText: String? = null,
    @SerializedName("priority")
    var priority: Int? = null,
    @SerializedName("min_wallet_amount")
    var minWalletAmount: Int? = null,
    @SerializedName("cashback")
    var cashback: Int? = null,
    @SerializedName("default_autopay_type_selection")
    val defaultAutopayTypeSelection: Int? = null,
    @SerializedName("cashback_text")
    var cashbackText: String? = null,
    @SerializedName("terms_and_conditions")
    var termsAndConditions: String? = null,
    @SerializedName("min_recharge_amount")
    var minRechargeAmount: Double? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("recommendation_message")
    val recommendedMessage: String? = null,
    @SerializedName("wallet_amount")
    var walletAmount: Double? = null,
)
