/*
 * Passes each diet plan, extra-charge, subscription order, membership renewal and file upload
 * request to the injected UserRestService inside toResponse, so callers receive whatever
 * toResponse produces from that suspending call.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import okhttp3.MultipartBody
import javax.inject.Inject

class AiDietPlanRepository @Inject constructor(private val userService: UserRestService) {
    /**
     * The nullable resetRecommendation is forwarded unchanged, so null reaches the service as is.
     */
    suspend fun getAiRecommendationQuestionnaires(resetRecommendation: String?) = toResponse {
        userService.getAiRecommendationQuestionnaires(resetRecommendation)
    }

    suspend fun getAiDietPlanRecommendation(requestModel: AiDietPlanRecommendationRequestModel) =
        toResponse { userService.getAiDietPlanRecommendation(requestModel) }

    suspend fun getProductsExtraChargesApi() = toResponse {
        userService.getProductsExtraCharges()
    }

    /**
     * A null orders model is not rejected here and goes to the service unchanged.
     */
    suspend fun postSubscriptionOrders(orders: ProductSubscriptionRequestModel?) = toResponse {
        userService.postSubscriptionOrders(orders)
    }

    suspend fun renewMembershipPlans(renewModel: RenewMembershipModel) = toResponse {
        userService.renewMembershipPlans(renewModel)
    }

    /**
     * Callers that omit bucketName send the default value; fileData may be null and is forwarded
     * as is.
     */
    suspend fun fileUploadAIDietPlan(
        fileData: MultipartBody.Part?,
        bucketName: String = ""
    ) =
        toResponse { userService.fileUploadAIDietPlan(fileData, bucketName) }
}
