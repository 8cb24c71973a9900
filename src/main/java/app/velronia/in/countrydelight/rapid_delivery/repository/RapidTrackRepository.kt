/*
 * Fetches rapid order-tracking details through the Rapid-qualified service and exposes them
 * through one shared MutableLiveData. It uses the same NetworkBoundResource hooks as the summary
 * repository: network results are posted into orderDetailsResponse, and loadFromDb returns that
 * field.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.velronia.`in`.countrydelight.common.ApiResponse
import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.NetworkBoundResource
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.qualifier.RapidAuthService
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderTrackingResponseModel

import java.util.HashMap
import javax.inject.Inject

class RapidTrackRepository @Inject constructor(
    @RapidAuthService private val userService: UserRestService,
    private val appExecutors: AppExecutors
) {
    val orderDetailsResponse = MutableLiveData<RapidOrderTrackingResponseModel>()

    /**
     * forceRefresh defaults to true here, so getOrderDetail(query) alone always requests fresh
     * data. Every query shares orderDetailsResponse, so details for one order replace another's.
     * With false, observers just see whichever order was stored last.
     */
    fun getOrderDetail(
        query: HashMap<String, Any>,
        forceRefresh: Boolean = true
    ): LiveData<Resource<RapidOrderTrackingResponseModel>> {
        return object : NetworkBoundResource<RapidOrderTrackingResponseModel, RapidOrderTrackingResponseModel>(appExecutors) {
            override fun saveCallResult(item: RapidOrderTrackingResponseModel) {
                orderDetailsResponse.postValue(item)
            }

            override fun shouldFetch(data: RapidOrderTrackingResponseModel?): Boolean {
                return forceRefresh
            }

            override fun loadFromDb(): LiveData<RapidOrderTrackingResponseModel> {
                // The self-assignment re-emits the stored value through setValue, so this hook
                // must run on the main thread.
                orderDetailsResponse.value = orderDetailsResponse.value
                return orderDetailsResponse
            }

            override fun createCall(): LiveData<ApiResponse<RapidOrderTrackingResponseModel?>> {
                return userService.getOrderDetail(query)
            }
        }.asLiveData()
    }
}
