/*
 * Wraps three rapid-delivery requests (recommended products, order placement and page-wise
 * recommendations) in anonymous NetworkBoundResource objects. Instead of a database, each one
 * reads and writes one public MutableLiveData per request type. saveCallResult posts a network
 * result into that field, and loadFromDb hands the same field back, so all callers of a method
 * observe one stream. A newer response replaces the older one for every observer. Whether a
 * request is sent depends only on the forceRefresh argument, never on what is already stored.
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
import app.velronia.`in`.countrydelight.rapid_delivery.model.PageWiseRecommendationResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderRequestModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RecomResponseModel

import java.util.HashMap
import javax.inject.Inject

/**
 * The Rapid-qualified userService serves recommendations and order placement. The unqualified
 * regularUserService is used only by getPageWiseRecommendedProducts, so swapping the two changes
 * which injected client handles each request.
 */
class RapidSummaryRepository @Inject constructor(
    @param:RapidAuthService private val userService: UserRestService,
    private val regularUserService: UserRestService,
    private val appExecutors: AppExecutors
) {
    /**
     * These fields are public and live as long as the repository, so each keeps the last posted
     * response between calls and can also be written from outside.
     */
    val recommendedProductsDataResponse = MutableLiveData<RecomResponseModel>()
    val placeOrderDataResponse = MutableLiveData<PlaceOrderResponseModel>()
    val pageWiseRecommendationResponse = MutableLiveData<PageWiseRecommendationResponse>()

    fun getRecommendedProductsData(
        queryMap: HashMap<String, Any>,
        forceRefresh: Boolean
    ): LiveData<Resource<RecomResponseModel>> {
        return object :
            NetworkBoundResource<RecomResponseModel, RecomResponseModel>(appExecutors) {
            override fun saveCallResult(item: RecomResponseModel) {
                // postValue works from any thread, so this holds whichever executor invokes the
                // hook. Observers receive the value asynchronously on the main thread, and if
                // several posts come quickly only the last may be delivered.
                recommendedProductsDataResponse.postValue(item)
            }

            override fun shouldFetch(data: RecomResponseModel?): Boolean {
                // The stored data is ignored. With forceRefresh false this returns false even when
                // data is null, so no request is made.
                return forceRefresh
            }

            override fun loadFromDb(): LiveData<RecomResponseModel> {
                // Reassigning the current value goes through setValue, which re-notifies observers
                // with whatever the last call left (possibly null). LiveData throws if setValue
                // runs off the main thread.
                recommendedProductsDataResponse.value = recommendedProductsDataResponse.value
                return recommendedProductsDataResponse
            }

            override fun createCall(): LiveData<ApiResponse<RecomResponseModel?>> {
                return userService.getRecommendedProducts(queryMap)
            }
        }.asLiveData()
    }

    /**
     * Passing forceRefresh false sends nothing: observers only get the previous order's response
     * already held in placeOrderDataResponse, and requestModel is never used.
     */
    fun placeOrderData(
        requestModel: PlaceOrderRequestModel,
        forceRefresh: Boolean
    ): LiveData<Resource<PlaceOrderResponseModel>> {
        return object :
            NetworkBoundResource<PlaceOrderResponseModel, PlaceOrderResponseModel>(appExecutors) {
            override fun saveCallResult(item: PlaceOrderResponseModel) {
                placeOrderDataResponse.postValue(item)
            }

            override fun shouldFetch(data: PlaceOrderResponseModel?): Boolean {
                return forceRefresh
            }

            override fun loadFromDb(): LiveData<PlaceOrderResponseModel> {
                placeOrderDataResponse.value = placeOrderDataResponse.value
                return placeOrderDataResponse
            }

            override fun createCall(): LiveData<ApiResponse<PlaceOrderResponseModel?>> {
                return userService.placeOrder(requestModel)
            }
        }.asLiveData()
    }

    /**
     * productListIds, screenName and date go straight into the request. Every screen's result
     * lands in the single pageWiseRecommendationResponse field, so a response for one screen name
     * overwrites the one for another.
     */
    fun getPageWiseRecommendedProducts(
        productListIds: List<Int>,
        screenName: String,
        date: String,
        forceRefresh: Boolean
    ): LiveData<Resource<PageWiseRecommendationResponse>> {
        return object :
            NetworkBoundResource<PageWiseRecommendationResponse, PageWiseRecommendationResponse>(
                appExecutors
            ) {
            override fun saveCallResult(item: PageWiseRecommendationResponse) {
                pageWiseRecommendationResponse.postValue(item)
            }

            override fun shouldFetch(data: PageWiseRecommendationResponse?): Boolean {
                return forceRefresh
            }

            override fun loadFromDb(): LiveData<PageWiseRecommendationResponse> {
                pageWiseRecommendationResponse.value =
                    pageWiseRecommendationResponse.value as PageWiseRecommendationResponse?
                return pageWiseRecommendationResponse
            }

            override fun createCall(): LiveData<ApiResponse<PageWiseRecommendationResponse?>> {
                return regularUserService.getPageWiseRecommendedProducts(
                    productListIds,
                    screenName,
                    date
                )
            }
        }.asLiveData()
    }
}
