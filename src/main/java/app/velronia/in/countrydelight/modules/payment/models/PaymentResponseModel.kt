/*
 * Carries a payment response: order and amounts, payment type groups, bank and UPI handle options,
 * and an error flag with message.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

/**
 * Only upi_handle_list may be null; order_id alone is reassignable.
 */
data class PaymentResponseModel(
    var order_id: String,
    val amount: String,
    val mobile: String,
    val client_token: String,
    val merchant_id: String,

    val saved_info: List<PaymentTypeModel>,
    val payment_options: List<PaymentTypeModel>,
    val net_banking_options: PaymentNetBankingModel,
    val upi_handle_list: List<String>?,
    val cashback: String,
    val total_amount: String,
    val error: Boolean,
    val message: String,

    )
