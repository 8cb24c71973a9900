package app.velronia.`in`.countrydelight.retrofit

import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderHistoryModel
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.TransactionHistoryResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.PlpWidgetModel
import app.velronia.`in`.countrydelight.modules.products.models.ProductDetailsRequestModel
import app.velronia.`in`.countrydelight.modules.products.models.ProductDetailsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.models.RecommendedProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.ReferralDataModel
import app.velronia.`in`.countrydelight.modules.products.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.models.WidgetRequestModel
import app.velronia.`in`.countrydelight.modules.products.models.WidgetResponseModel
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * ApiService - Retrofit interface for the customer backend endpoints:
 * products, product details, widgets, subscriptions, orders,
 * wallet transactions, membership and referral data.
 */
interface ApiService {

    /**
     * Retrieves products available for a given date.
     */
    @GET(value = "v3/customer/products")
    suspend fun getProducts(
        @Header(value = "Authorization") autherAndroidization: String?,
        @Query(value = "date") date: String?,
        @Query(value = "customSkuId") customSkuIdList: String?
    ): Response<ProductResponseModel>


    /**
     * Retrieves the list of recommended products.
     */
    @GET(value = "v2/customer/product/recommendation")
    suspend fun getRecommendedProducts(
        @Header(value = "Authorization") authorization: String?,
        @Query("productIdList") idList: List<Int>,
        @Query("date") deliveryDate: String?
    ): Response<RecommendedProductsResponseModel>


    /**
     * Retrieves detailed product information for PDP (Product Detail Page) rendering.
     */
    @POST("v3/customer/getPDPDetails")
    suspend fun getProductDetails(
        @Header("Authorization") authorization: String?,
        @Body productDetailsRequestModel: ProductDetailsRequestModel
    ): Response<ProductDetailsResponseModel>

    /**
     * Fetches widgets for the given request.
     */
    @POST("v1/customer/getWidgets")
    suspend fun getWidgets(
        @Header(value = "Authorization") authorization: String?,
        @Body request: WidgetRequestModel
    ): Response<WidgetResponseModel>

    /**
     * Creates a new product subscription order.
     */
    @POST("v1/customer/subscriptions/")
    fun postSubscriptionOrders(
        @Header("Authorization") authorization: String,
        @Body productSubscriptionRequestModel: ProductSubscriptionRequestModel
    ): Call<GeneralResponseModel>


    /**
     * Fetches the list of product subscriptions.
     */
    @GET("v3/customer/getSubscriptions")
    suspend fun getSubscriptionList(
        @Header("Authorization") authorization: String
    ): Response<SubscriptionListResponseModel>



    /**
     * Retrieves paginated order history for a user.
     */
    @GET(value = "v2/customer/orderHistory")
    suspend fun getRegularOrderHistory(
        @Header("Authorization") authorization: String?,
        @Query(value = "page") page: Int,
        @Query(value = "page_size") pageSize: Int
    ): Response<OrderHistoryModel>



    /**
     * Fetches details for a specific order.
     */
    @GET("v2/customer/orderDetails")
    suspend fun getOrderDetailFromServer(
        @Header("Authorization") Authorization: String?,
        @Query("orderId") orderId: Long
    ): Response<OrderDetailResponseModel>



    /**
     * Retrieves the subscription schedule for a specific date.
     */
    @GET(value = "v1/customer/subscriptions/day/v2")
    suspend fun getSubscriptionForDate(
        @Header("Authorization") authorization: String?,
        @Query("date") date: String,
        @Query("isFutureOnetimeRequired") isFutureOnetimeRequired: Boolean,
    ): Response<SubscriptionResponseModel>


    /**
     * Fetches the paginated wallet transaction history.
     */
    @GET("wallet/transactionsHistory")
    suspend fun getTransactionHistory(
        @Header(value = "Authorization") Authorization: String?,
        @Query(value = "page") page: Int,
        @Query(value = "page_size") pageSize: Int
    ): Response<TransactionHistoryResponseModel>

    /**
     * Fetch VIP Interstitial Data
     */
    @GET("v1/customer/membership/interstitial_screen")
    suspend fun getVIPInterstitialData(
        @Header(value = "Authorization") auth: String?,
        @Query(value = "actualMembershipBenefit") actualBenefit: Double,
        @Query(value = "discount") discount: Double,
        @Query(value = "isTrialPlan") isTrailPlan: Boolean? = false
    ): Response<VIPInterstitialResponseModel>

    /**
     * Fetches referral program information for a specific product and city.
     *
     * @param auth The authorization token for the user, included in the request header.
     * @param productId The unique identifier of the product.
     * @param cityId The unique identifier of the city.
     * @return A [Response] wrapping a [ReferralDataModel] with the referral details.
     */
    @GET("v3/customer/getReferralData")
    suspend fun getReferralData(
        @Header(value = "Authorization") auth: String?,
        @Query(value = "productId") productId: String,
        @Query(value = "cityId") cityId: String
    ): Response<ReferralDataModel>

    /**
     * This returns Response rather than the bare body, so it can be passed to toResultFlow, which
     * needs isSuccessful and errorBody. Retrofit omits the Authorization header when auth is null.
     */
    @GET("v3/customer/plpWidget")
    suspend fun getCarouselData(
        @Header(value = "Authorization") auth: String?
    ): Response<PlpWidgetModel>
}
