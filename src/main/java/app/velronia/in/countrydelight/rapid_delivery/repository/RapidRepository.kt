/*
 * Each public method pairs one endpoint of the rapid-auth UserRestService with its own
 * MutableLiveData and passes both to load. load wraps them in a NetworkBoundResource and returns
 * its asLiveData stream of Resource values. The stores are public fields, so screens can observe
 * them directly as well as through the returned stream. They also outlive a single call, so a
 * second call to the same method reads and overwrites the same store.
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
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelRequest
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductDetailPageModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidMainModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelDetailsResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.VirtualCategoryModel

import java.math.BigInteger
import javax.inject.Inject

/**
 * The rapid store's home data: products, virtual categories, offers and charges, orders with their
 * timers, the product detail page and the spin wheel. Each latest answer is held in its own
 * LiveData, which loadFromDb returns as the local store; forceUpdate false serves that store.
 */
class RapidRepository @Inject constructor(
    @RapidAuthService private val userService: UserRestService,
    private val appExecutors: AppExecutors
) {
    /**
     * There is one store per endpoint, not one per argument. Calling getProductDetailData for two
     * ids, or getOrdersWithTimerData for two query maps, writes to the same field, so it holds
     * whichever answer was saved last.
     */
    val productsResponse = MutableLiveData<RapidMainModel>()
    val virtualCategoriesResponse = MutableLiveData<VirtualCategoryModel>()
    val offersAndChargesResponse = MutableLiveData<RapidOffersModel>()
    val ordersWithTimerResponse = MutableLiveData<RapidReviewResponseModel>()
    val productDetailResponse = MutableLiveData<ProductDetailPageModel>()
    val spinWheelDetailsResponse = MutableLiveData<SpinWheelDetailsResponse>()
    val claimSpinWheelResponse = MutableLiveData<ClaimSpinWheelResponse>()

    fun fetchProductsData(forceUpdate: Boolean = true): LiveData<Resource<RapidMainModel>> =
        load(productsResponse, forceUpdate) { userService.getRapidProducts() }

    fun fetchVirtualCategories(forceUpdate: Boolean = true): LiveData<Resource<VirtualCategoryModel>> =
        load(virtualCategoriesResponse, forceUpdate) { userService.getRapidVirtualCategories() }

    fun getOffersAndChargesData(forceUpdate: Boolean = true): LiveData<Resource<RapidOffersModel>> =
        load(offersAndChargesResponse, forceUpdate) { userService.getRapidOffersAndCharges() }

    fun getOrdersWithTimerData(
        queryMap: HashMap<String, Any>,
        forceUpdate: Boolean = true
    ): LiveData<Resource<RapidReviewResponseModel>> =
        load(ordersWithTimerResponse, forceUpdate) { userService.getRapidOrdersWithTimer(queryMap) }

    fun getProductDetailData(
        productId: Long,
        forceUpdate: Boolean = true
    ): LiveData<Resource<ProductDetailPageModel>> =
        load(productDetailResponse, forceUpdate) { userService.getRapidProductDetail(productId) }

    fun getSpinWheelDetails(forceUpdate: Boolean = true): LiveData<Resource<SpinWheelDetailsResponse>> =
        load(spinWheelDetailsResponse, forceUpdate) { userService.getRapidSpinWheelDetails() }

    fun claimSpinWheelOffer(
        id: BigInteger,
        requestModel: ClaimSpinWheelRequest,
        forceUpdate: Boolean = true
    ): LiveData<Resource<ClaimSpinWheelResponse>> =
        load(claimSpinWheelResponse, forceUpdate) { userService.claimRapidSpinWheelOffer(id, requestModel) }

    /**
     * call runs only when NetworkBoundResource asks for createCall, so building the resource makes
     * no request by itself; store serves both as the cache and as the place the answer is saved.
     */
    private fun <T> load(
        store: MutableLiveData<T>,
        forceUpdate: Boolean,
        call: () -> LiveData<ApiResponse<T?>>
    ): LiveData<Resource<T>> {
        return object : NetworkBoundResource<T, T>(appExecutors) {
            override fun saveCallResult(item: T) {
                // postValue can be called from any thread, but the value reaches the store later
                // on the main thread, so reading store.value right after this may still give the
                // old answer.
                store.postValue(item)
            }

            override fun shouldFetch(data: T?): Boolean {
                // Example: forceUpdate false with nothing stored (data null) still fetches, while
                // forceUpdate false with a stored answer does not.
                return forceUpdate || data == null
            }

            override fun loadFromDb(): LiveData<T> {
                // Setting the value to itself bumps the LiveData version, so observers already
                // attached are sent the current answer again; setValue must run on the main
                // thread.
                store.value = store.value
                return store
            }

            override fun createCall(): LiveData<ApiResponse<T?>> = call()
        }.asLiveData()
    }
}
