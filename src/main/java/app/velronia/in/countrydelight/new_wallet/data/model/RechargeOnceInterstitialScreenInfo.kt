/*
 * Holds the configuration of a recharge offer interstitial as parsed by Gson, with thresholds,
 * texts, nested popup and offer details, and ids. Each property is bound to a snake_case JSON key
 * through SerializedName, so renaming a Kotlin property leaves the expected JSON keys unchanged.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys missing from the JSON then keep these defaults, which gives empty nested popup and
 * offer objects rather than null, while an explicit JSON null still replaces them.
 */
data class RechargeOnceInterstitialScreenInfo(
    @SerializedName("show_on_recharge_less_than")
    var showOnRechargeLessThan: Double? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("recharge_amount")
    var rechargeAmount: String? = null,
    @SerializedName("show_on_recharge_more_than")
    val showOnRechargeMoreThan: Double? = null,
    @SerializedName("cashback")
    var cashback: String? = null,
    @SerializedName("proceed_popup_info")
    var proceedPopupInfo: ProceedPopupInfo? = ProceedPopupInfo(),
    @SerializedName("offer_details")
    var offerDetails: OfferDetails? = OfferDetails(),
    @SerializedName("offer_type")
    var offerType: Int? = null,
    @SerializedName("popup")
    var popupData: Popup? = Popup(),
    @SerializedName("customer_offer_id")
    var customerOfferId: Int? = null,
    @SerializedName("offer_id")
    var offerId: Int? = null,
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("is_fomo")
    var isFomo: Boolean? = null,
    @SerializedName("priority")
    var priority: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("show_in_a_day_count")
    val showInADayCount: Int? = null,
    @SerializedName("nudge_type")
    val nudgeType: String? = null
)
