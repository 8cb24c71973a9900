/*
 * Holds the fields for a JusPay payment request as nullable properties. Each defaults to null, so
 * a caller sets only the fields it needs.
 */
package app.velronia.`in`.countrydelight.payment.data.models

data class JusPayRequest(
    val merchant_id: String? = null,
    val order_id: String? = null,
    val payment_method_type: String? = null,
    val payment_method: String? = null,
    val txn_type: String? = null,
    val redirect_after_payment: Boolean?=null,
    val format: String?=null,
    val sdk_params: Boolean? = null,
    val sdk_present: String? = null,
    val mandateType: String? = null
)
