/*
 * Gson model of one offer in a wallet response, binding each snake_case JSON key to a mutable
 * property. Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use,
 * and keys missing from the JSON keep these defaults.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A JSON null still overwrites a default through reflection, even on the non-null lists. Amounts
 * and times stay raw strings, unparsed here.
 */
data class Offers(
    @SerializedName("actions")
    var actions: ArrayList<String> = arrayListOf(),
    @SerializedName("offer_amount_available")
    var offerAmountAvailable: String? = null,
    @SerializedName("transactions_remaining")
    var transactionsRemaining: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("end_time_utc")
    var endTimeUtc: String? = null,
    @SerializedName("order_breakup")
    var orderBreakup: OrderBreakup? = OrderBreakup(),
    @SerializedName("application_mode")
    var applicationMode: String? = null,
    @SerializedName("ui_configs")
    var uiConfigs: UiConfigs? = UiConfigs(),
    @SerializedName("reason")
    var reason: ArrayList<String> = arrayListOf(),
    @SerializedName("offer_rules")
    var offerRules: OfferRules? = OfferRules(),
    @SerializedName("offer_description")
    var offerDescription: OfferDescription? = OfferDescription(),
    @SerializedName("eligible_saved_payment_methods")
    var eligibleSavedPaymentMethods: ArrayList<String> = arrayListOf(),
    @SerializedName("start_time_utc")
    var startTimeUtc: String? = null,
    @SerializedName("offer_code")
    var offerCode: String? = null,
    @SerializedName("offer_id")
    var offerId: String? = null,
    @SerializedName("is_cred_offer")
    var isCredOffer: Boolean? = null
)
