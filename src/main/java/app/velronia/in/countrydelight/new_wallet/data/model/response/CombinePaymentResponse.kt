package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import app.velronia.`57`.PaymentResponseData
import app.velronia.`57`.SavedCardData

/**
 * Each field carries its own ResponseState, so either call may fail alone.
 */
data class CombinePaymentResponse(
    val recentPaymentMethodResponse: ResponseState<SavedCardData>,
    val paymentMethods: ResponseState<PaymentResponseData>
)
