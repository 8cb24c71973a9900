/*
 * Defines the closed set of payment-screen events, each a data class carrying its inputs or a data
 * object when it needs none.
 */
package app.velronia.`in`.countrydelight.payment.ui.activities

import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel

/**
 * Being sealed, its subclasses are known at compile time, so a when over an event can be
 * exhaustive without an else branch.
 */
sealed class PaymentUiEvent {

    data class GetPaymentMethod(
        val mandateEnabled: Boolean
    ) : PaymentUiEvent()

    data object GetRecentAndSavedPaymentMethod: PaymentUiEvent()

    data object GetDevicePaymentMethods: PaymentUiEvent()

    data class VerifyVPA(
        val upiAddress: String
    ): PaymentUiEvent()

    data class GetAllCdPaymentMethods (
        val mandateEnabled: Boolean,
        val clientTokenExpiry: String,
        val recentPaymentMethodRequest: RecentPaymentMethodRequest
    ): PaymentUiEvent()

    data class GenerateTransaction(
        val paymentRequest: PaymentRequestModel
    ): PaymentUiEvent()

    /**
     * T types only paymentObject; every field besides hyperServiceHolder defaults to null, so
     * callers pass just what their action needs.
     */
    data class InitiateJusPayPayment<T>(
        val hyperServiceHolder: HyperServiceHolder,
        val paymentObject: T? = null,
        val orderId: String? = null,
        val action: String? = null,
        val requestId: String? = null,
        val paymentType: String? = null,
        val upiMetaData: String? = null,
        val shouldCreateMandate: Boolean? = null,
        val offerId: String? = null
    ) : PaymentUiEvent()

    /**
     * Carries only the service holder, unlike InitiateJusPayPayment, which adds payment details.
     */
    data class InitiatePaymentSdk(
        val hyperServiceHolder: HyperServiceHolder
    ): PaymentUiEvent()
}
