/*
 * Sends a rating request map to the backend through the injected user service and returns the call
 * as a Flow built by toResponse.
 */
package app.velronia.`in`.countrydelight.rate_us.data.repository

import androidx.lifecycle.MutableLiveData
import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import javax.inject.Inject

class RateUsRepository @Inject constructor(
    private val userService: UserRestService,
    private val appExecutors: AppExecutors
) {

    val submitRatingDataResponse = MutableLiveData<ResponseBody>()

    /**
     * The map is passed on unchanged; the activity fills it with quality_rating, service_rating
     * and feedback.
     */
    suspend fun submitRatingData(requestMap: HashMap<String, Any>): Flow<*> = toResponse {
        userService.submitRatingNew(requestMap)
    }
}
