/*
 * Holds one immutable snapshot of the payment screen's state, with every field defaulting to null
 * or false so that an empty instance means nothing has loaded yet and no error has occurred.
 */
package app.velronia.`in`.countrydelight.payment.ui.activities

import app.velronia.`in`.countrydelight.modules.products.data.models.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.SupportedPaymentMethods
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel

/**
 * Being a data class, new states are usually made with copy() from the previous one; jusPayUpiList
 * and jusPayInitError are var, so they can also be changed in place. Nullable Booleans such as
 * transactionFailed keep null apart from false, so "not yet known" differs from "known not to have
 * failed".
 */
data class PaymentUiStates(
    val isLoading: Boolean = false,
    val paymentOptions: PaymentResponseData? = null,
    val error: Boolean = false,
    val errorMessage: String? = null,
    val transactionResponse: GenerateTransactionModel? = null,
    val vpaResponse: VpaVerifyResponseModel? = null,
    val recentPaymentMethods: SavedCardData? = null,
    var jusPayUpiList: UpiMethodList? = null,
    var jusPayInitError: Boolean? = null,
    val jusPayPaymentResponse: String? = null,
    val cdSupportedUpiMethods: PaymentTypeModel? = null,
    val jusPaySupportedUpiMethods: List<UpiMethodModel>? = null,
    val quickAutoPayPaymentList: List<PaymentMethodModel>? = null,
    val supportedPaymentMethods:SupportedPaymentMethods? = null,
    val transactionFailed: Boolean? = null
)
