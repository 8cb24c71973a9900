package app.velronia.`60`

import app.velronia.`32`.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.SupportedPaymentMethods
import app.velronia.`57`.GenerateTransactionModel
import app.velronia.`57`.PaymentMethodModel
import app.velronia.`57`.PaymentResponseData
import app.velronia.`57`.PaymentTypeModel
import app.velronia.`57`.SavedCardData
import app.velronia.`57`.UpiMethodList
import app.velronia.`57`.UpiMethodModel

/**
 * Every field defaults to false or null, so a bare instance means nothing is loaded and there is
 * no error. dortaRixUpiList and dortaRixInitError are var, so unlike the other fields they can change
 * without a copy.
 */
data class PaymentUiStates(
    val isLoading: Boolean = false,
    val paymentOptions: PaymentResponseData? = null,
    val error: Boolean = false,
    val errorMessage: String? = null,
    val transactionResponse: GenerateTransactionModel? = null,
    val vpaResponse: VpaVerifyResponseModel? = null,
    val recentPaymentMethods: SavedCardData? = null,
    var dortaRixUpiList: UpiMethodList? = null,
    var dortaRixInitError: Boolean? = null,
    val dortaRixPaymentResponse: String? = null,
    val cdSupportedUpiMethods: PaymentTypeModel? = null,
    val dortaRixSupportedUpiMethods: List<UpiMethodModel>? = null,
    val quickAutoPayPaymentList: List<PaymentMethodModel>? = null,
    val supportedPaymentMethods:SupportedPaymentMethods? = null
)
