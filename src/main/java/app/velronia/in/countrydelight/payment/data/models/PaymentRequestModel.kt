/*
 * Holds a mutable payment request payload of optional payment, offer and autopay mandate fields.
 * Each one defaults to null or false except is_updated, which defaults to the string "true".
 */
package app.velronia.`in`.countrydelight.payment.data.models

/**
 * As a data class it gets value equality, hashCode and copy over all seventeen constructor
 * properties.
 */
data class PaymentRequestModel(

    var external_offer_id: String? = null,

    var payment_source: String? = null,

    var amount: String? = null,

    var is_updated: String = "true",

    var customer_offer_id: String? = null,

    var offer_id: String? = null,

    var mandate_enabled: Boolean? = false,

    var is_fomo: Boolean? = false,

    var mandate_wallet_amount: String? = null,

    var autopay_id: String? = null,

    var payment_method: String? = null,

    var autopay_setup_source: String? = null,

    var action: String? = null,

    var mandate_duration: Int? = null,

    var frequency_id: Int? = null,

    var autopay_new_flow: Boolean? = null,

    var mandate_amount: String? = null

)
