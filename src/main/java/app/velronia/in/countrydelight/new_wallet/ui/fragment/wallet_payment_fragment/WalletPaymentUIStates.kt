/*
 * Holds one snapshot of the wallet payment screen's state: a loading flag, an error flag with an
 * optional message, and a nullable slot for each response the screen may receive, such as offers,
 * payment options, transaction data, VPA verification, saved cards, UPI method lists and cashback
 * estimates. Each slot stays null until its data is supplied, so a default instance means idle,
 * error-free and with nothing loaded.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.modules.products.data.models.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialConfigResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.EstimateCashbackResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.JusPayOfferResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ValidateJusPayOfferResponse
import app.velronia.`in`.countrydelight.payment.data.models.CredEligibility
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel

/**
 * Most properties are val and change only through copy(), which yields a new instance;
 * appliedOffer, upiMethodList, validateJusPayOfferResponse and estimateCashbackResponse are var,
 * so they can also be reassigned on an existing instance, which alters its equals and hashCode
 * because they are constructor properties.
 */
data class WalletPaymentUIStates(
    val isLoading: Boolean = false,
    val rechargeOnceOfferResponse: RechargeOnceTileModel? = null,
    val paymentOptions: PaymentResponseData? = null,
    val error :Boolean=false,
    val errorMessage: String? = null,
    var appliedOffer: RechargeApplyOfferResponseModel? = null,
    val transactionResponse: GenerateTransactionModel? = null,
    val vpaResponse: VpaVerifyResponseModel? = null,
    val interstitialConfigResponse:InterstitialConfigResponse?=null,
    val recentPaymentMethods: SavedCardData? = null,
    val credEligibility: CredEligibility? = null,
    var upiMethodList: UpiMethodList? = null,
    val jusPayPaymentResponse: String? = null,
    val amountAndCashback: SavedCardData? = null,
    val cdSupportedUpiMethods: PaymentTypeModel? = null,
    val jusPaySupportedUpiMethods: List<UpiMethodModel>? = null,
    val jusPayOffers: JusPayOfferResponse? = null,
    var validateJusPayOfferResponse: ValidateJusPayOfferResponse?=null,
    var estimateCashbackResponse: EstimateCashbackResponse?=null
)
