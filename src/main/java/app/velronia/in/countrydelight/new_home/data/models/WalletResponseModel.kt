/*
 * Carries one response with the wallet balance, customer identity and location, and many switches
 * for autopay, recharge, rating, survey and merged-wallet flows. With Gson's default naming,
 * fields without @SerializedName are matched by their Kotlin name, so keys such as
 * isShowTilesOffer must arrive in that exact camel case.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults such as recharge_amount = 300.0 take effect only when this constructor runs. Several
 * parameters have no default, so there is no no-argument constructor. Without a registered
 * instance creator, Gson then builds the object without calling any constructor. A key missing
 * from the JSON therefore leaves 0, false or null, even in fields typed non-null, and ratingInfo
 * stays null rather than a new RatingInfo. Serialization works because RatingInfo is Serializable
 * as well.
 */
data class WalletResponseModel(
    val balance: String?,
    val ask_rating: Boolean,
    val no_subscriptions: Int,
    val has_profile: Boolean,
    val has_subscription: Boolean,
    val show_calendar: Boolean,
    val recharge_amount: Double = 300.0,
    val primary_number: String,
    val customer_email: String?,
    val customer_name: String?,
    val customer_id: String,
    var is_review_eligible: Int = 0,
    var ask_profile: Boolean,
    val is_non_serviceable: Boolean,
    val is_customer_survey_enabled: Boolean = false,
    val isShowTilesOffer: Boolean = false,
    val show_customer_survey_count: Int = 0,
    val is_autopay_enabled: Boolean = false,
    val is_redirect_to_payment: Boolean= false,
    val wallet_icon_setting : Int? = null,
    val show_total_cashback_first: Boolean = false,
    val quick_wallet_recharge_enabled: Boolean = false,
    val recharge_confirmation_ab_enabled: Boolean = false,
    val showAutoPayMultiOffers: Boolean = false,
    val showAutoPayCustomAmt: Boolean? = false,
    val latitude: Double,
    var serviceability_check: Boolean?,
    val wallet_balance_popup: Boolean = false,
    val longitude: Double,
    val showAutopayInterstitialPageLimit: Int = 0,
    val resetShowAutopayInterstitialPageLimitAfter: Int = 0,
    var autopay_setup_screen_enabled: Boolean,
    val enable_n_config_digit_segment : Boolean= false,
    val autopay_last_transaction_enabled: Boolean = false,
    @SerializedName("is_first_order")
    val isFirstOrder : Boolean = false,
    val merged_payment_product_ids: List<Int>? = null,
    val merged_coupon_code_customer_id_enabled: Boolean,
    @SerializedName("autopay_new_flow_list")
    var autoPaySetList: List<String>? = null,
    var merged_payment_flow_feedback_collect: Boolean,
    @SerializedName("is_serviceable")
    var isServiceable: Boolean = false,
    @SerializedName("show_address_modal_before_wallet_recharge")
    var showAddressModalBeforeWalletRecharge: Boolean = false,
    @SerializedName("rating_info")
    var ratingInfo: RatingInfo? = RatingInfo(),
    @SerializedName("autopay_max_amount")
    var autoPayMaxAmount: Double?  = 150000.0  ,
    @SerializedName("autopay_new_flow_eligible")
    var autoPayNewFlowEligible: Boolean = false,
    @SerializedName("show_merged_wallet_flow_offer")
    var showMergedWalletFlowOffer: Boolean = false,
    @SerializedName("is_show_merged_wallet_for_r2")
    var isShowWalletMergeFlowForR2 : Boolean = false,
    @SerializedName("merged_wallet_flow_offer_recharge_amount")
    var mergedWalletFlowOfferRechargeAmount: String? = "300",
    @SerializedName("autopay_quick_setup")
    var autoPayQuickSetup: Boolean = false,
    @SerializedName("is_cred_offer_for_coupon_code_enabled")
    var isShowJusPayCoupons: Boolean? = false,
    @SerializedName("fraud_bumped_recharge_amount")
    var fraudBumpedRechargeAmount: Double? = 0.0
) : Serializable
