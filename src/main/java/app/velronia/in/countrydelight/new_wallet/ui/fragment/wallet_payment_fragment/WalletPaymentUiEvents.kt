/*
 * Defines the closed set of actions the wallet payment screen can raise, where each subclass names
 * one action and carries only the data it needs. Because the parent is sealed, a `when` over these
 * events can be exhaustive, so adding a subclass makes every such `when` handle it.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.EstimateCashbackRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ValidateJusPayOfferRequest
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel

sealed class WalletPaymentUiEvents() {
    /**
     * clientTokenExpiry is a nullable Long here but a non-null String in GetAllCdPaymentOption, so
     * callers must supply it in different forms.
     */
    data class GetPaymentOptions(val mandateEnabled: Boolean, val clientTokenExpiry: Long?, val callFrom: String) :
        WalletPaymentUiEvents()

    data class GetAllCdPaymentOption(
        val mandateEnabled: Boolean,
        val clientTokenExpiry : String,
        val recentPaymentMethodRequest: RecentPaymentMethodRequest
    ) :
        WalletPaymentUiEvents()

    data class GetAmountAndCashback(val paymentRequest: PaymentRequestModel) :
        WalletPaymentUiEvents()

    data class GenerateTransaction(val paymentRequest: PaymentRequestModel) :
        WalletPaymentUiEvents()

    data class InitiatePaymentSdk(val hyperServiceHolder: HyperServiceHolder) :
        WalletPaymentUiEvents()

    /**
     * Every field except hyperServiceHolder defaults to null, so callers set only what an action
     * needs by named arguments. T is erased at runtime, so a handler can match this event only as
     * GetJusPayPayment<*>.
     */
    data class GetJusPayPayment<T>(
        val hyperServiceHolder: HyperServiceHolder,
        val paymentObject: T? = null,
        val orderId: String? = null,
        val action: String? = null,
        val requestId: String? = null,
        val paymentType: String? = null,
        val upiMetaData: String? = null,
        val shouldCreateMandate: Boolean? = null,
        val offerId: String? = null
    ) :
        WalletPaymentUiEvents()

    data class GetRecentPaymentMethod(
        val recentPaymentMethodRequest: RecentPaymentMethodRequest
    ) :
        WalletPaymentUiEvents()

    data class GetAppliedOfferOnRechargeAmount(val applyOfferRequest: ApplyOfferRequest) :
        WalletPaymentUiEvents()

    data class VerifyVPA(val upiAddress: String) : WalletPaymentUiEvents()
    /**
     * Payload-free actions are data objects: one shared instance each, printed by name alone.
     */
    data object GetWalletOfferList : WalletPaymentUiEvents()
    data object GetJusPayOffers : WalletPaymentUiEvents()
    data class ValidateJusPayOffer(val validateJusPayOfferRequest: ValidateJusPayOfferRequest) :
        WalletPaymentUiEvents()

    data object GetInterstitialConfig : WalletPaymentUiEvents()
    data class EstimateCashbackForAutopay(val estimateCashbackRequest: EstimateCashbackRequest) :
        WalletPaymentUiEvents()

}
