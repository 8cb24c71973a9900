/*
 * Pairs the saved-card result with the payment-methods result, each wrapped in its own
 * ResponseState, so both travel together.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData

data class CombinePaymentResponse(
    val recentPaymentMethodResponse: ResponseState<SavedCardData>,
    val paymentMethods: ResponseState<PaymentResponseData>
)
