/*
 * Forwards rating and review requests to UserRestService, one suspend method per endpoint. Each
 * method hands its request unchanged to toResponse, which runs the service call inside its block
 * and returns whatever that helper produces. No method reads or writes the LiveData fields, so
 * calls share no state and can run in any order.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.repository

import androidx.lifecycle.MutableLiveData

import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.rating_and_review.data.models.AppApiResModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.PlayStoreReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RateProductModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel

import java.util.HashMap
import javax.inject.Inject

class RatingAndReviewRepository @Inject constructor(private val userService: UserRestService, private val appExecutors: AppExecutors) {
    /**
     * These holders are public and mutable, so any holder of the repository can post values that
     * observers will see.
     */
    val submitReviewDataResponse = MutableLiveData<SubmitReviewResponseAPIModel>()
    val getPlayStoreReviewDataResponse = MutableLiveData<AppApiResModel>()
    val getRatingDataResponse = MutableLiveData<ReviewAPIModel>()

    /**
     * The service call runs inside the toResponse lambda, so callers get that helper's result
     * rather than the raw service return value.
     */
    suspend fun submitReviewData(requestModel: SubmitReviewModel) = toResponse {
        userService.submitReview(requestModel)
    }
    suspend fun getPlayStoreReviewData(requestModel: PlayStoreReviewModel) = toResponse {
        userService.getPlayStoreReview(requestModel)
    }
    suspend fun getRatingData(reviewConfigurationId:Int) =  toResponse {
            userService.getRatingData(reviewConfigurationId)
    }

    /**
     * The caller chooses every key and value in queryMap; it is passed through without checks.
     */
    suspend fun getProductsRatingForm(queryMap: HashMap<String, Any>) = toResponse {
        userService.getProductsRatingForm(queryMap)
    }

    suspend fun submitProductsRatingForm(rateProductRequestModel: RateProductModel) = toResponse {
        userService.submitProductsRatingForm(rateProductRequestModel)
    }
}
