/*
 * Wraps the payment calls of UserRestService, and each method passes its arguments unchanged to
 * exactly one service call. The methods down to removeRechargeOffers hand that call as a lambda to
 * toResponse and return whatever it produces. The methods from getPaymentOptions on await the
 * service and return its typed model directly. No state is kept between calls, so the methods can
 * be called in any order.
 */
package app.velronia.`in`.countrydelight.payment.repository

import javax.inject.Inject
import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.products.data.models.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.payment.data.models.DeleteCardModel
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData

import java.util.HashMap

/**
 * Both dependencies come through constructor injection, so instances are built by the dependency
 * graph rather than by hand.
 */
class PaymentRepository @Inject constructor(
        private val userRestService: UserRestService,
        private val appExecutors: AppExecutors
) {

    /**
     * lastUpdate and body are sent as separate arguments to getPaymentOptionData, and the keys of
     * body are not defined here.
     */
    suspend fun getPaymentDetails(
            lastUpdate: String,
            body: HashMap<String, Any>
    ) = toResponse { userRestService.getPaymentOptionData(lastUpdate, body) }

    suspend fun getAmountsAndCashBack(
            body: PaymentRequestModel?
    ) = toResponse { userRestService.getCashback(body) }

    suspend fun getSavedDetails(
            body: HashMap<String, Any>
    ) = toResponse { userRestService.getSavedCardData( body) }

    suspend fun getPaymentTransactionDetails(body: PaymentRequestModel?) =
            toResponse ({ userRestService.getPaymentTransaction(body) })


    /**
     * Unlike its neighbours this method is not suspend, and cardModel may be null, in which case
     * it is passed through as is.
     */
    fun deletedCardApiCall(
            cardModel: DeleteCardModel?,
    ) = toResponse { userRestService.deleteCard(cardModel) }

    /**
     * The arguments go to getJusPayQRdata by position in this same order, and most are String?, so
     * reordering either list would swap values without a compile error.
     */
    suspend fun getJusPayQRdata(
        merchant_id: String?,
        order_id: String?,
        payment_method_type: String?,
        payment_method: String?,
        txn_type: String?,
        redirect_after_payment: Boolean?,
        format: String?,
        sdk_params: Boolean?
    ) = toResponse { userRestService.getJusPayQRdata(merchant_id, order_id, payment_method_type, payment_method, txn_type, redirect_after_payment, format, sdk_params) }

    suspend fun verifyVPA(vpa: String?) = toResponse { userRestService.verifyVPA(vpa) }

    suspend fun getPaymentStatus(orderId: String?) = toResponse { userRestService.getPaymentStatus(orderId) }

    suspend fun revokeAutoPayResponse(map: HashMap<String, String>) = toResponse { userRestService.revokeAutoPay(map) }

    suspend fun applyWalletRechargeOffer(body: HashMap<String, String>) =
    toResponse { userRestService.applyWalletRechargeOffer(body) }

    suspend fun removeRechargeOffers(body: HashMap<String, String>) =
    toResponse { userRestService.removeRechargeOffers(body) }


    /**
     * There is no toResponse wrapper here, so any exception from the service call reaches the
     * caller directly.
     */
    suspend fun getPaymentOptions(
        lastUpdate: String,
        mandateDetail: HashMap<String, Any>
    ): PaymentResponseData {
        return userRestService.getPaymentMethods(lastUpdate, mandateDetail)
    }

    suspend fun generatePaymentTransaction(paymentRequest: PaymentRequestModel?): GenerateTransactionModel {
        return userRestService.generateTransaction(paymentRequest)
    }

    /**
     * This differs from verifyVPA above only in letter case, in calling a different service
     * method, and in returning VpaVerifyResponseModel directly.
     */
    suspend fun verifyVpa(vpa: String?): VpaVerifyResponseModel {
        return userRestService.verifyVpa(vpa)
    }

    suspend fun getRecentPaymentMethod(recentPaymentMethodRequest: RecentPaymentMethodRequest): SavedCardData {
        return userRestService.getRecentPaymentMethod(recentPaymentMethodRequest)
    }

    /**
     * This calls getAmountAndCashback rather than the getCashback used by getAmountsAndCashBack,
     * and it returns SavedCardData.
     */
    suspend fun getAmountAndCashback(paymentRequest: PaymentRequestModel?): SavedCardData {
       return userRestService.getAmountAndCashback(paymentRequest)
    }


}
