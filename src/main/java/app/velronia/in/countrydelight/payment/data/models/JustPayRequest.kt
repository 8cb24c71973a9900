/*
 * Holds the fields of a payment request, keyed by snake_case names, every field nullable.
 */
package app.velronia.`in`.countrydelight.payment.data.models

data class JustPayRequest(
    val merchant_id: String?,
    val order_id: String?,
    val payment_method_type: String?,
    val payment_method: String?,
    val txn_type: String?,
    val redirect_after_payment: Boolean?,
    val format: String?,
    val sdk_params: Boolean?
)
