/*
 * Declares the Retrofit HTTP endpoints for rapid delivery: placing and tracking orders, product
 * and recommendation data, order previews, the calendar, offers, bills, token refresh, and support
 * chat with file upload. Retrofit builds the implementation from these annotations. Every method
 * except token refresh takes a header map whose entries are sent as request headers. The
 * non-suspend methods return a Call that the caller must execute or enqueue. The last method
 * suspends and returns the Response directly. @JvmSuppressWildcards keeps the Java signature as
 * Map<String, Object>, which Retrofit can read as a parameterized map.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.network

import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ImageUploadResponse
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderRequestModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidBillResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidDayStatusResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidMainModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderTrackingResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RecomResponseModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RequestService {
    /**
     * A path with a leading slash resolves from the host root, so any path segment in the base URL
     * is dropped; the request model is serialized by the Retrofit instance's converter.
     */
    @POST("/api/order")
    fun placeOrder(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @Body requestModel: PlaceOrderRequestModel
    ): Call<PlaceOrderResponseModel>

    @GET("/api/product/v2")
    fun productData(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>
    ): Call<RapidMainModel>

    /**
     * Each entry of the query map becomes one query parameter, so the caller chooses which order
     * is tracked through its keys.
     */
    @GET("/api/order/tracking")
    fun getOrderDetail(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Call<RapidOrderTrackingResponseModel>

    /**
     * This shares its path with getOrders and differs only by the added query parameters.
     */
    @GET("/api/order/preview")
    fun getOrdersWithTimer(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Call<RapidReviewResponseModel>

    @GET("/api/order/preview")
    fun getOrders(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
    ): Call<RapidReviewResponseModel>

    /**
     * The month or day filters come only from the query map; no parameter names are fixed here.
     */
    @GET("/api/order/instantCalendar")
    fun getRapidMonthStatus(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Call<RapidDayStatusResponseModel>

    @GET("/api/order/offersAndCharges")
    fun getOffers(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
    ): Call<RapidOffersModel>

    /**
     * With no leading slash, this path is resolved relative to the base URL's path and not from
     * the host root.
     */
    @GET("api/product/recommendation")
    fun getRecomProducts(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap param: Map<String, @JvmSuppressWildcards Any>
    ): Call<RecomResponseModel>

    @GET("api/order/orderList")
    fun getRapidOrderList(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Call<BufferResponseModel>

    @GET("api/order/bill")
    fun getBill(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Call<RapidBillResponseModel>

    /**
     * No header map is sent here, and the reply comes back as a raw ResponseBody that the caller
     * must parse and close.
     */
    @POST("auth/customerApp")
    fun refreshToken(
        @Body body: HashMap<String, String>
    ): Call<ResponseBody>

    /**
     * replyChat and startChat post to the same endpoint and differ only in the body model they
     * send.
     */
    @POST("api/support/reply")
    fun replyChat(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @Body body: ChatRequestModel
    ): Call<StartChatResponseModel>

    @POST("api/support/reply")
    fun startChat(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @Body body: DateChatRequestModel
    ): Call<StartChatResponseModel>

    @POST("api/support/customerRating")
    fun submitFeedback(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @Body body: ChatbotRatingRequestModel
    ): Call<ChatbotRatingResponseModel>

    @Multipart
    @POST("api/support/fileUpload")
    fun uploadFile(
        @HeaderMap header: Map<String, @JvmSuppressWildcards Any>,
        @Part part: MultipartBody.Part
    ): Call<ImageUploadResponse>

    /**
     * Unlike the other methods, this suspends instead of returning a Call, takes String-only
     * headers, and sends paging as explicit page and pageSize query parameters.
     */
    @GET("api/order/orderList")
    suspend fun getRapidOrderHistory(
        @HeaderMap header: Map<String, String>,
        @Query("page") page: Int,
        @Query("pageSize") page_size: Int
    ): Response<BufferResponseModel?>?
}
