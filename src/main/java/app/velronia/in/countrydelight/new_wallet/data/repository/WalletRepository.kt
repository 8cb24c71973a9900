/*
 * Exposes the wallet, recharge-offer, cashback and autopay endpoints of UserRestService to
 * callers, and keeps no state beyond the injected service. The methods fall into two groups. The
 * upper ones pass their service call into toResponse and hand back a Flow of Result, so callers
 * receive status-wrapped outcomes. The lower ones return the decoded model straight from the
 * suspend call, so callers must handle failures themselves. Every method forwards its arguments
 * unchanged, so request shape and validation belong to the caller and the service.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayCashBackEstimationRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.SingleAutoPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.EstimateCashbackRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ValidateJusPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.EstimateCashbackResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayCashBackEstimationResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayData
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayOffers
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayTiles
import app.velronia.`in`.countrydelight.new_wallet.data.model.CashbackModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialConfigResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletDetailsAPIResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Built by the injector with its single service dependency; it holds no cache of its own, so each
 * method call invokes the service anew.
 */
class WalletRepository @Inject constructor(private val userRestService: UserRestService) {
    /**
     * Emits Loading, then the recharge offers or an error (see toResponse).
     */
    suspend fun getWalletOffers(): Flow<Result<RechargeOfferResponseModel>> {
        return toResponse { userRestService.getRechargeOffers() }
    }

    /**
     * The action is passed through as given, null included; getWalletScreenData takes the same
     * nullable action but returns its model unwrapped.
     */
    suspend fun getWalletDetails(action: String?): Flow<Result<WalletDetailsAPIResponseModel>> {
        return toResponse { userRestService.getWalletDetails(action) }
    }

    /**
     * The map is sent as is with untyped values, so its keys and value types are decided entirely
     * by the caller.
     */
    suspend fun getAutopayDetails(body: HashMap<String, Any>): Flow<Result<AutopayTiles>> {
        return toResponse { userRestService.getAutopayDetails(body) }
    }

    suspend fun getCashbackData(body: HashMap<String, String>): Flow<Result<CashbackModel>> {
        return toResponse { userRestService.getCashbackData(body) }
    }

    /**
     * Three methods apply a recharge offer: this one with a string map, applyRechargeOffersGET
     * with only the code, and applyOfferOnRecharge with a typed request and no Result wrapping.
     */
    suspend fun applyWalletRechargeOffer(body: HashMap<String,String>): Flow<Result<RechargeApplyOfferResponseModel>>{
        return toResponse { userRestService.applyWalletRechargeOffer(body) }
    }

    suspend fun applyRechargeOffersGET(code : String): Flow<Result<RechargeApplyOfferResponseModel>> {
        return toResponse { userRestService.applyRechargeOffersGET(code) }
    }

    /**
     * Removal returns RechargeOfferResponseModel, the same type getWalletOffers yields, rather
     * than the apply-result model.
     */
    suspend fun removeRechargeOffers(body: HashMap<String, String>): Flow<Result<RechargeOfferResponseModel>> {
        return toResponse { userRestService.removeRechargeOffers(body) }
    }

    /**
     * Both id and type may be null and are forwarded unchanged.
     */
    suspend fun getAutopayInfo(id: String?, type: String?): Flow<Result<AutopayResponse>> {
        return toResponse { userRestService.getAutopayInfo(id,type) }
    }

    suspend fun getAutoPay(): Flow<Result<AutoPayResponseModel>> = toResponse { userRestService.getAutoPay() }

    suspend fun autoPayCashbackInterstitial(
        autoPayCashBackEstimationRequest: AutoPayCashBackEstimationRequest,
    ): Flow<Result<AutoPayCashBackEstimationResponse>> =
        toResponse { userRestService.autoPayCashbackInterstitial(autoPayCashBackEstimationRequest) }

    /**
     * Calls getInterstitialConfig; getWalletInterstitialConfig below calls a different service
     * method and returns its result without wrapping.
     */
    suspend fun getWalletInterstitial(): Flow<Result<InterstitialConfigResponse>> =
        toResponse { userRestService.getInterstitialConfig() }

    suspend fun getAutoPayData(): Flow<Result<AutoPayData>> =
        toResponse {
            userRestService.getAutoPayData()
        }

    suspend fun getSingleAutoPayData(singleAutoPayOfferRequest: SingleAutoPayOfferRequest): Flow<Result<AutoPayOffers>> =
        toResponse {
            userRestService.getSingleAutoPayData(singleAutoPayOfferRequest)
        }

    /**
     * From here on there is no toResponse wrapping: the model is returned directly, and any
     * exception from the service call reaches the caller uncaught.
     */
    suspend fun getRechargeOnceOffers(): RechargeOnceTileModel =
        userRestService.getRechargeOnceOffers()

    suspend fun applyOfferOnRecharge(applyOfferRequest: ApplyOfferRequest): RechargeApplyOfferResponseModel =
        userRestService.applyRechargeOffer(applyOfferRequest)

    /**
     * Forwards to estimateCashbackForAutoPay on the service, while callers reach it under the name
     * spelled here.
     */
    suspend fun estimateCashbackForAut0Pay(estimationRequest: EstimateCashbackRequest): EstimateCashbackResponse =
        userRestService.estimateCashbackForAutoPay(estimationRequest)

    /**
     * The return type is inferred from the service method, so it follows whatever that declaration
     * returns; the same holds for getJusPayOffers and validateJusPayOffer.
     */
    suspend fun getWalletInterstitialConfig() = userRestService.getWalletInterstitialConfig()


    suspend fun getWalletScreenData(action: String?): WalletScreenResponseModel =
        userRestService.getWalletScreenData(action)

    suspend fun getJusPayOffers() = userRestService.getJusPayOffers()
    suspend fun validateJusPayOffer(validateJusPayOfferRequest: ValidateJusPayOfferRequest) =
        userRestService.validateJusPayOffer(validateJusPayOfferRequest)
}
