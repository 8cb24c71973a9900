/*
 * fetchOrderList passes the caller's params unchanged to getRapidOrderList on the rapid-auth
 * service and wraps that call in a NetworkBoundResource, returning its asLiveData stream of
 * Resource values. The public orderListResponse field is the one store shared by every call.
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
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel

import javax.inject.Inject

/**
 * The rapid orders of one day (fromDate = toDate), for the single-day buffer screen. The latest
 * answer is held in orderListResponse, which loadFromDb returns as the local store.
 */
class RapidSingleDayBufferRepository @Inject constructor(
    @RapidAuthService private val userService: UserRestService,
    private val appExecutors: AppExecutors
) {
    val orderListResponse = MutableLiveData<BufferResponseModel>()

    fun fetchOrderList(
        params: HashMap<String, Any>,
        forceRefresh: Boolean = true
    ): LiveData<Resource<BufferResponseModel>> {
        return object : NetworkBoundResource<BufferResponseModel, BufferResponseModel>(appExecutors) {
            override fun saveCallResult(item: BufferResponseModel) {
                // postValue works from any thread, and the list lands in the store later on the
                // main thread.
                orderListResponse.postValue(item)
            }

            override fun shouldFetch(data: BufferResponseModel?): Boolean {
                // Unlike RapidRepository, the stored data is ignored here: forceRefresh false
                // never makes the call, even when nothing is stored yet.
                return forceRefresh
            }

            override fun loadFromDb(): LiveData<BufferResponseModel> {
                // Re-setting the value re-sends the current list to attached observers; setValue
                // requires the main thread.
                orderListResponse.value = orderListResponse.value
                return orderListResponse
            }

            override fun createCall(): LiveData<ApiResponse<BufferResponseModel?>> {
                return userService.getRapidOrderList(params)
            }
        }.asLiveData()
    }
}
