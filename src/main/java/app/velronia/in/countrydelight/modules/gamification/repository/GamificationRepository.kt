/*
 * Wraps gamification endpoints of UserRestService in suspend functions, each running its call
 * inside toResponse and returning what toResponse builds. The map-based getters read gameConfigId
 * and stepNumber from the caller's map, while the other methods take their arguments directly. No
 * method needs another to be called first.
 */
package app.velronia.`in`.countrydelight.modules.gamification.repository

import androidx.lifecycle.MutableLiveData
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutRequestModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.InstantDeliveryGamificationPostModel
import javax.inject.Inject

class GamificationRepository @Inject constructor(
    private val apiService: UserRestService
){
    /**
     * Nothing in this class posts to this LiveData, so callers both write and observe it.
     */
    val gamificationExpressCheckOutLiveDataResponse = MutableLiveData<GamificationExpressCheckoutResponseModel>()
    /**
     * Read once from the app settings when the repository is built, so a later settings change is
     * not seen unless this var is reassigned.
     */
    var token = CountryDelightApplication.getAppInstance().appSettings.tokenValue
    /**
     * A map missing gameConfigId or stepNumber passes null for it, because HashMap get returns
     * null for absent keys; the two getters below behave the same.
     */
    suspend fun getGamificationDataResponse(queryParams: HashMap<String, String>) = toResponse {
        apiService.getGamificationData(
            queryParams["gameConfigId"],
            queryParams["stepNumber"]
        )
    }

    suspend fun getGamificationRewardHistoryResponse(queryParams: HashMap<String,String>) = toResponse {
        apiService.getGamificationRewardHistory(
            queryParams["gameConfigId"],
            queryParams["stepNumber"]
        )
    }

    suspend fun getGamificationMysteryRewardResponse(queryParams: HashMap<String,String>) = toResponse{
        apiService.getGamificationMysteryReward(
            queryParams["gameConfigId"],
            queryParams["stepNumber"]
        )
    }

    suspend fun getGamificationVirtualTaskRewardResponse(
        gameConfigId: String?,
        stepNumber: String?,
        virtualTaskId: String?
    ) = toResponse {
        apiService.getGamificationVirtualTaskReward(gameConfigId, stepNumber, virtualTaskId)
    }

    suspend fun getGamificationExpressCheckOutProductsResponse(
        gameConfigId: String?,
        stepNumber: String?,
        gameTaskId: String?,
        productOfferId: String?,
        deliveryDate: String?,
        productIds: String?,
        rapidAuthToken :String?
    ) = toResponse {
        // Arguments are forwarded unchanged and in order, so this order must match the service
        // method's.
        apiService.getGamificationExpressCheckOutProducts(gameConfigId, stepNumber, gameTaskId, productOfferId, deliveryDate, productIds, rapidAuthToken)
    }

    suspend fun postGamificationExpressCheckOutResponse(
        model: GamificationExpressCheckoutRequestModel
    ) = toResponse {
        apiService.postGamificationExpressCheckOut(model)
    }

    /**
     * Unlike the other post, rapidAuthToken here is non-null and goes ahead of the body.
     */
    suspend fun postGamificationExpressCheckOutForInstantData(rapidAuthToken: String,
                                                              model: InstantDeliveryGamificationPostModel) = toResponse {
        apiService.postGamificationExpressCheckOutForInstant(rapidAuthToken,model)
    }
}
