/*
 * Declares the HTTP endpoints as Retrofit methods. The verb annotation gives the relative path,
 * and each parameter's annotation decides where its value goes: @Query and @QueryMap into the URL,
 * @Body through the instance's converter, @Header and @HeaderMap into the headers, @Path into the
 * path, and @Url replacing the path. Null @Query and @Header values are left out of the request,
 * and a List query repeats its name once per element. Several endpoints are declared twice,
 * differing only in the model the answer is read into or in whether it is wrapped in Response, so
 * changing one path may mean changing both declarations.
 */
package app.velronia.`in`.countrydelight.common.api.service

import androidx.lifecycle.LiveData
import app.velronia.`in`.countrydelight.VipDailyForOneDayResponseModel
import app.velronia.`in`.countrydelight.address.data.models.CustomerLocationDataResponse
import app.velronia.`in`.countrydelight.address.data.models.LocalityCityResponseModel
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.address.data.models.RegionModel
import app.velronia.`in`.countrydelight.address.data.models.UserCountResponse
import app.velronia.`in`.countrydelight.base.models.CommonFileUploadResponse
import app.velronia.`in`.countrydelight.common.ApiResponse
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DashboardDaysModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.HomeResponseModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDelModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.UserFamilyProfileFormModel
import app.velronia.`in`.countrydelight.model.GenericAPIResponseModel
import app.velronia.`in`.countrydelight.model.ProfileModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationRequestModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CallbackScheduleResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotMenusModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationResModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackFormModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenChatRequestModal
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenTicketResponse
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationHistoryResponse
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.filter_product.data.models.SearchProductModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutRequestModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationSplashDataModel
import app.velronia.`in`.countrydelight.modules.gamification.models.InstantDeliveryGamificationPostModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CheckDynamicsModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ClaimMemberShipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ClaimMemberShipRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CouponResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipCouponApplyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipPurchaseConfirmationResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.NonVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipBenefitsResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipExtensionResponseModel
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.MiniAppDataResponse
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.ScreenTrackingRequestModel
import app.velronia.`in`.countrydelight.modules.mini_app.model.MilkTestReportResponse
import app.velronia.`in`.countrydelight.modules.products.data.models.BlockingOfferResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CategoryRecommendationResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CheckInventoryRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CheckInventoryResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.FreeZoneCategoryResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.FreeZoneProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GSTChargesRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GSTChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.MilkSubOfferInterstitialResponse
import app.velronia.`in`.countrydelight.modules.products.data.models.MilkSubscriptionInterstitialResponse
import app.velronia.`in`.countrydelight.modules.products.data.models.OfferZoneProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderConfirmationScreenResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.PauseSubscriptionModel
import app.velronia.`in`.countrydelight.modules.products.data.models.PlpWidgetModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductDetailsRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductDetailsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductRecommendationResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSearchResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ReasonCancelSubscriptionResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ReferralDataModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SaveSpinWheelResult
import app.velronia.`in`.countrydelight.modules.products.data.models.SearchResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SpinWheelConfigAPIResponse
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.UpdateRecentKeyRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VipDailyInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VpaVerifyResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.WidgetRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.WidgetResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferAndEarnModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsResponseModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderHistoryModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel
import app.velronia.`in`.countrydelight.new_home.data.models.AppNotificationModel
import app.velronia.`in`.countrydelight.new_home.data.models.AppUpdateModel
import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel
import app.velronia.`in`.countrydelight.new_home.data.models.CaptureViewTrackingRequest
import app.velronia.`in`.countrydelight.new_home.data.models.CartPersistResponseModel
import app.velronia.`in`.countrydelight.new_home.data.models.FormResponse
import app.velronia.`in`.countrydelight.new_home.data.models.RegisterDeviceModel
import app.velronia.`in`.countrydelight.new_home.data.models.SaveDeviceRequestModel
import app.velronia.`in`.countrydelight.new_home.data.models.SendFcmTokenModel
import app.velronia.`in`.countrydelight.new_home.data.models.SubmitProfileSurveyRequest
import app.velronia.`in`.countrydelight.new_home.data.models.ViewCaptureResponse
import app.velronia.`in`.countrydelight.new_home.data.models.WalletResponseModel
import app.velronia.`in`.countrydelight.new_login.data.model.ApplyReferralResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayCashBackEstimationRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayCashBackEstimationResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayData
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayOffers
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayTiles
import app.velronia.`in`.countrydelight.new_wallet.data.model.CashbackModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialConfigResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.SingleAutoPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletDetailsAPIResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletScreenResponseModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.EstimateCashbackRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.RecentPaymentMethodRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ValidateJusPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.JusPayOfferResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.EstimateCashbackResponse
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ValidateJusPayOfferResponse
import app.velronia.`in`.countrydelight.offers.data.model.AvailOfferRequestModel
import app.velronia.`in`.countrydelight.offers.data.model.AvailOfferResponseModel
import app.velronia.`in`.countrydelight.offers.data.model.BaseResponseModel
import app.velronia.`in`.countrydelight.offers.data.model.CheckOfferModel
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesResponseModel
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetRequestModel
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetResponseModel
import app.velronia.`in`.countrydelight.recharge_confirm.data.models.UpdatedWalletResponseModel
import app.velronia.`in`.countrydelight.payment.data.models.DeleteCardModel
import app.velronia.`in`.countrydelight.payment.data.models.JusPayQRResponse
import app.velronia.`in`.countrydelight.payment.data.models.GenerateTransactionModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentResponseData
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData
import app.velronia.`in`.countrydelight.products.data.models.PlanSubscriptionResponseModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutopayCashbackModel
import app.velronia.`in`.countrydelight.profile.data.models.AutopayLastTransactionResponseData
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel1
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestV1Model
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelRequest
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductDetailPageModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidMainModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelDetailsResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.VirtualCategoryModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.PageWiseRecommendationResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderRequestModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderTrackingResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSearchResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RecomResponseModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.AppApiResModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.PlayStoreReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ProductFeedbackResponseModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RateProductModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewModel
import app.velronia.`in`.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta
import app.velronia.`in`.countrydelight.vacation.data.models.VacationResponseModel
import app.velronia.`in`.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel
import com.google.gson.JsonObject
import java.math.BigInteger
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's main API. ApiModule builds one instance per qualifier from this same interface: the
 * unqualified one sends the customer token (AuthInterceptor), @NonAuthUserService sends none, and
 * the @RapidAuthService / @RapidNonAuthService ones talk to the rapid (instant delivery) host, which
 * is why the rapid calls below use that host's `api/...` paths. Paths are relative, so they resolve
 * against whichever base URL the instance was built with.
 *
 * Calls returning Response<T> are wrapped by the repositories in toResponse; calls returning the
 * bare model throw on a non-2xx answer; LiveData<ApiResponse<T>> calls go through
 * LiveDataCallAdapterFactory.
 */
interface UserRestService {

    // ---- Home, profile and device ----

    @GET("v1/customer/walletSummary")
    suspend fun getWalletData(): Response<WalletResponseModel>

    /**
     * This is the same bare GET that getMilkTestReport sends; only the model the body is parsed
     * into differs, here MilkTestReportResponse.
     */
    @GET("v1/customer/milkTestReport")
    suspend fun getMilkTestReportData(): Response<MilkTestReportResponse>

    /** The same report read into the milk-test screen's own model (MilkTestReportRepository). */
    @GET("v1/customer/milkTestReport")
    suspend fun getMilkTestReport(): Response<app.velronia.`in`.countrydelight.milktestreport.data.models.MilkTestReportModel>

    /**
     * The whole list goes as one request body, so a batch of view events costs a single call.
     */
    @POST("v1/customer/viewCapture")
    suspend fun sendViewCaptureEvent(
        @Body captureViewTrackingRequest: ArrayList<CaptureViewTrackingRequest>
    ): Response<ViewCaptureResponse>

    /**
     * The answer comes back as a raw ResponseBody, which the caller has to read or close to free
     * the connection.
     */
    @POST("v1/customer/inAppNotification")
    suspend fun inAppNotification(@Body notificationModel: AppNotificationModel): Response<ResponseBody>

    /**
     * Sends no query or body; the request is the bare path plus whatever headers the instance's
     * client adds.
     */
    @GET("v1/customer/appUpdate")
    suspend fun getAppUpdateInfo(): Response<AppUpdateModel>

    /**
     * Posts SaveDeviceRequestModel and returns the answer raw; nothing in the return type parses
     * it.
     */
    @POST("v1/customer/saveDevice")
    suspend fun saveDevice(@Body saveDataRequestModel: SaveDeviceRequestModel): Response<ResponseBody>

    /**
     * Sends RegisterDeviceModel to registerDevice and parses the answer as SendFcmTokenModel.
     */
    @POST("v1/customer/registerDevice")
    suspend fun sendfcmTokenToServer(@Body registerDeviceModel: RegisterDeviceModel): Response<SendFcmTokenModel>

    /**
     * Reads the v1 profile into ProfileModel. getProfileDetailsAPi uses a different path and
     * model, so the two are not interchangeable.
     */
    @GET("v1/customer/profile")
    suspend fun getProfileDetails(): Response<ProfileModel>

    /**
     * A separate endpoint from getProfileDetails. A non-2xx answer arrives as an unsuccessful
     * Response with a null body, not as an exception.
     */
    @GET("v1/customer/getProfileDetails")
    suspend fun getProfileDetailsAPi(): Response<GetProfileDetailsModel>

    /**
     * The v1 save. saveProfileV1 posts the v2 path with its own request model; both parse the
     * answer as ProfileResponse.
     */
    @POST("v1/customer/saveProfile")
    suspend fun saveProfile(@Body requestModel: ProfileRequestModel): Response<ProfileResponse>

    /**
     * Returns the same ProfileResponse as saveProfile, but on v2 with ProfileRequestV1Model, so
     * the request models of the two must not be mixed.
     */
    @POST("v2/customer/saveProfile")
    suspend fun saveProfileV1(@Body requestModel: ProfileRequestV1Model): Response<ProfileResponse>

    /**
     * Sends ProfileRequestModel1 and gets the answer back raw, unlike saveProfile, which parses
     * ProfileResponse.
     */
    @POST("v1/customer/editProfile")
    suspend fun saveEditProfileWithMap(@Body profileRequestModel1: ProfileRequestModel1?): Response<ResponseBody>

    /** Skipping the address step during onboarding. */
    @POST("v1/customer/skipProfile")
    suspend fun skipProfile(@Body requestMap: HashMap<String, Boolean>): Response<ProfileResponse>

    /**
     * Returns the model itself rather than Response, so an HTTP error surfaces as an exception
     * from the suspend call and callers must catch it.
     */
    @GET("v1/customer/profileSurvey")
    suspend fun getProfileSurveyData(): UserFamilyProfileFormModel

    /**
     * POSTs the filled survey. Like the GET above it returns the bare FormResponse, so a non-2xx
     * status throws.
     */
    @POST("v1/customer/profileSurvey")
    suspend fun getSubmitProfileSurveyData(@Body requestData: SubmitProfileSurveyRequest): FormResponse

    /**
     * A plain GET with no parameters, parsed into MiniAppDataResponse.
     */
    @GET("v1/customer/miniApp")
    suspend fun getMiniAppData(): Response<MiniAppDataResponse>

    @POST("v1/customer/feedback/closeDrawer")
    suspend fun closeFeedbackDrawer(@QueryMap queryMap: HashMap<String, Any>): Response<ResponseBody>

    /**
     * The map is sent as the body. Null values, such as a missing device token, stay in the map,
     * and the converter decides whether to write or drop them.
     */
    @POST("v1/customer/logout")
    suspend fun logoutUser(@Body params: HashMap<String, String?>): Response<ResponseBody>

    /** Token refresh on the rapid host (called through the @RapidNonAuthService instance). */
    @POST("auth/customerApp")
    suspend fun refreshToken(@Body body: HashMap<String, String>): Response<ResponseBody>

    /**
     * A multipart POST carrying one prebuilt part; its form name, file name and media type come
     * entirely from the caller that built it.
     */
    @Multipart
    @POST("v1/customer/fileUpload")
    suspend fun fileUpload(@Part fileData: MultipartBody.Part?): Response<CommonFileUploadResponse>

    /**
     * The answer is a list at the top level, read straight into ArrayList<RegionModel>.
     */
    @GET("v1/customer/cities")
    suspend fun getCities(): Response<ArrayList<RegionModel>>

    /** A server-given link (offer deep links); the token goes along as the Authorization header. */
    @GET
    fun hitGenericAPI(
        @Url url: String,
        @Header("Authorization") token: String?
    ): Call<GenericAPIResponseModel>

    // ---- Address ----

    @GET("v1/customer/locationFromLatLng")
    suspend fun getDataFromLatLng(
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): Response<LocalityCityResponseModel>

    /**
     * Takes the same lat/lng pair as getDataFromLatLng, but nullable: a null coordinate drops that
     * parameter from the URL instead of sending a value.
     */
    @GET("v1/customer/localityCustomerCount")
    suspend fun getCustomerCountInLocality(
        @Query("lat") latitude: String?,
        @Query("lng") longitude: String?
    ): Response<UserCountResponse>

    /**
     * Reads the saved location details with a bare GET.
     */
    @GET("v1/customer/locationDetails")
    suspend fun getCustomerLocationDetails(): Response<CustomerLocationDataResponse>

    // ---- Dashboard ----

    /** startDate is the earlier date of the window, endDate the later one. */
    @GET("v1/customer/dashboard/dayStatus")
    suspend fun getDashboardDayStatus(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("forceUpdate") isForceUpdateRequired: Boolean
    ): Response<DashboardDaysModel>

    /**
     * forceUpdate is always sent, as the text true or false.
     */
    @GET("v1/customer/dashboard/nextDelivery")
    suspend fun getDashboardNextDelivery(
        @Query("forceUpdate") isForceUpdateRequired: Boolean
    ): Response<NextDelModel>

    /**
     * The nullable backFromWallet and lastUpdated are omitted when null, so they appear only when
     * the caller has a value. isNewHome, forceUpdate and includeVideoElement are always sent.
     */
    @GET("v1/customer/dashboard/home")
    suspend fun getDashboardBanners(
        @Query("backFromWallet") isUserNavigatedBackFromWallet: Boolean?,
        @Query("isNewHome") isNewHome: Boolean,
        @Query("lastUpdated") currentTimeMillis: Long?,
        @Query("forceUpdate") isForceUpdateRequired: Boolean,
        @Query("includeVideoElement") includeVideoElement: Boolean
    ): Response<HomeResponseModel>

    /**
     * A bare GET for the gamification splash content.
     */
    @GET("v1/customer/gamification/splash")
    suspend fun getGameSplashData(): Response<GamificationSplashDataModel>

    // ---- Products, cart and subscriptions ----

    @GET("v3/customer/products")
    suspend fun getProducts(
        @Query("date") date: String?,
        @Query("customSkuId") customSkuId: String?
    ): Response<ProductResponseModel>

    /**
     * Same v3 path as getProducts, but with productIdList instead of customSkuId. Each element
     * becomes its own parameter, so [3, 7] gives productIdList=3&productIdList=7.
     */
    @GET("v3/customer/products")
    suspend fun getProductsForOtherDay(
        @Query("date") date: String?,
        @Query("productIdList") productIdList: List<Int>
    ): Response<ProductResponseModel>

    /**
     * A bare GET for the extra charges model.
     */
    @GET("v1/customer/products/extraCharges")
    suspend fun getProductsExtraCharges(): Response<ExtraChargesResponseModel>

    /**
     * The product search data comes from products/search; getSearchProducts reads a different path
     * into a different model.
     */
    @GET("v1/customer/products/search")
    suspend fun getProductsForSearch(): Response<ProductSearchResponseModel>

    /**
     * Uses the filter module's search path, parsed into SearchProductModel.
     */
    @GET("v1/customer/filter/searchProducts")
    suspend fun getSearchProducts(): Response<SearchProductModel>

    /**
     * A POST used as a read: the product request goes in the body and the details come back.
     */
    @POST("v3/customer/getPDPDetails")
    suspend fun getProductDetails(@Body requestModel: ProductDetailsRequestModel): Response<ProductDetailsResponseModel>

    /**
     * All four queries are nullable and dropped when null. A null list and an empty list both add
     * no productIdList at all.
     */
    @GET("v2/customer/product/recommendation")
    suspend fun getRecommendedProducts(
        @Query("productIdList") productIdList: List<Int>?,
        @Query("date") date: String?,
        @Query("screenName") screenName: String?,
        @Query("categoryId") categoryId: String?
    ): Response<RecommendedProductsResponseModel>

    /**
     * Takes the same four optional queries as getRecommendedProducts, but calls
     * categoryRecommendation and parses CategoryRecommendationResponseModel.
     */
    @GET("v2/customer/product/categoryRecommendation")
    suspend fun getRecommendedProductsForSingleDayCategoryApi(
        @Query("productIdList") productIdList: List<Int>?,
        @Query("date") date: String?,
        @Query("screenName") screenName: String?,
        @Query("categoryId") categoryId: String?
    ): Response<CategoryRecommendationResponseModel>

    /**
     * Here productIdList and date are non-null, so the date is always sent, while an empty list
     * still adds no productIdList. Only screenName can be dropped.
     */
    @GET("v2/customer/product/interstitialRecommendation")
    suspend fun getRecommendedProductsForInterstitial(
        @Query("productIdList") productIdList: List<Int>,
        @Query("date") date: String,
        @Query("screenName") screenName: String?
    ): Response<RecommendedProductsInterstitialResponseModel>

    /**
     * The v1 recommendation takes no filters, unlike the v2 getRecommendedProducts.
     */
    @GET("v1/customer/product/recommendation")
    suspend fun getProductRecommendation(): Response<ProductRecommendationResponseModel>

    /** Rapid host (called through the @RapidAuthService instance). */
    @GET("api/product/recommendation")
    fun getRecommendedProducts(
        @QueryMap queryMap: HashMap<String, Any>
    ): LiveData<ApiResponse<RecomResponseModel?>>

    /**
     * A non-suspend call: the request goes out only when the returned LiveData first gets an
     * active observer, and later observers do not resend it.
     */
    @GET("v1/customer/product/pageWiseRecommendation")
    fun getPageWiseRecommendedProducts(
        @Query("productIdList") productListIds: List<Int>,
        @Query("screenName") screenName: String,
        @Query("date") date: String
    ): LiveData<ApiResponse<PageWiseRecommendationResponse?>>

    /**
     * Both parameters are required; isFutureOnetimeRequired always goes as true or false.
     */
    @GET("v1/customer/subscriptions/day/v2")
    suspend fun getSubscriptionForDate(
        @Query("date") date: String,
        @Query("isFutureOnetimeRequired") isFutureOnetimeRequired: Boolean
    ): Response<SubscriptionResponseModel>

    /**
     * A v3 GET with no parameters, parsed into SubscriptionListResponseModel.
     */
    @GET("v3/customer/getSubscriptions")
    suspend fun getSubscriptionList(): Response<SubscriptionListResponseModel>

    /**
     * Reads every subscription plan into PlanSubscriptionResponseModel.
     */
    @GET("v1/customer/allSubscriptions")
    suspend fun getAllSubs(): Response<PlanSubscriptionResponseModel>

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("v1/customer/subscriptions/")
    suspend fun postSubscriptionOrders(@Body orders: ProductSubscriptionRequestModel?): Response<GeneralResponseModel>

    /**
     * The map is serialized as the body, so its keys are the field names the server receives.
     */
    @POST("v1/customer/subscriptions/pauseResume")
    suspend fun getPauseResumeSubscription(@Body requestMap: HashMap<String, Any>): Response<PauseSubscriptionModel>

    /**
     * offerId is a BigInteger sent as its decimal digits, and left out when null; type is always
     * sent.
     */
    @GET("v1/customer/reasons")
    suspend fun getReasonList(
        @Query("type") type: String,
        @Query("offerId") offerId: BigInteger?
    ): Response<ReasonsResponseModel>

    /**
     * The cancel reason goes as a ReasonCancelSubscriptionResponseModel body, and the answer is a
     * GeneralResponseModel.
     */
    @POST("v1/customer/subscriptions/cancelReason")
    suspend fun postSubscriptionReason(
        @Body cancelReasonRequestModel: ReasonCancelSubscriptionResponseModel
    ): Response<GeneralResponseModel>

    /**
     * A POST used to fetch widgets: the request model selects them and the answer's body holds
     * them.
     */
    @POST("v1/customer/getWidgets")
    suspend fun getWidgets(@Body requestModel: WidgetRequestModel): Response<WidgetResponseModel>

    /**
     * screenName is dropped from the URL when null.
     */
    @GET("v3/customer/plpWidget")
    suspend fun getCarouselData(@Query("screenName") screenName: String?): Response<PlpWidgetModel>

    /**
     * Both IDs are non-null strings, so both are always in the URL.
     */
    @GET("v3/customer/getReferralData")
    suspend fun getReferralData(
        @Query("productId") productId: String,
        @Query("cityId") cityId: String
    ): Response<ReferralDataModel>

    /**
     * Response<Unit> has Retrofit discard the body, so only the status (isSuccessful, code) tells
     * whether the cart was saved.
     */
    @POST("v1/customer/cart")
    suspend fun saveCart(@Body requestModel: CartPersistRequestModel): Response<Unit>

    /**
     * screenName defaults to null, so getCart() called with no argument requests the cart without
     * that parameter.
     */
    @GET("v1/customer/cart")
    suspend fun getCart(@Query("screenName") screenName: String? = null): Response<CartPersistResponseModel>

    /**
     * The answer is a top-level list with one CheckInventoryResponseModel per entry the server
     * returns.
     */
    @POST("v1/customer/cart/checkInventory")
    suspend fun checkCartInventory(
        @Body cartProducts: CheckInventoryRequestModel
    ): Response<ArrayList<CheckInventoryResponseModel>>

    /**
     * cartOfferId is dropped from the URL when null.
     */
    @GET("v1/customer/cartOffers")
    suspend fun getCartOffer(@Query("cartOfferId") cartOfferId: String?): Response<CartOffersResponseModel>

    /**
     * Posts GSTChargesRequestModel and reads the split into GSTChargesResponseModel.
     */
    @POST("v1/customer/gstCharges")
    suspend fun getGSTChargesSplit(@Body requestModel: GSTChargesRequestModel): Response<GSTChargesResponseModel>

    /**
     * isFirstOrder is sent only when non-null.
     */
    @GET("v1/customer/orderConfirmationScreen")
    suspend fun getOrderConfirmationScreenData(
        @Query("isFirstOrder") isFirstOrder: Boolean?
    ): Response<OrderConfirmationScreenResponseModel>

    /**
     * freeZoneId is required and always sent.
     */
    @GET("v1/customer/freeZone")
    suspend fun getEligibleFreeZone(@Query("freeZoneId") freeZoneId: String): Response<FreeZoneCategoryResponseModel>

    /**
     * Both IDs are non-null Ints, so both are always sent as digits.
     */
    @GET("v1/customer/freeZone/products")
    suspend fun getFreeZoneCartOfferProducts(
        @Query("freeZoneId") freeZoneId: Int,
        @Query("cartOfferId") cartOfferId: Int
    ): Response<FreeZoneProductsResponseModel>

    /**
     * The query parameter is literally named param, and it is omitted when null.
     */
    @GET("v1/customer/offerZone/products")
    suspend fun getOfferZoneProducts(@Query("param") param: String?): Response<OfferZoneProductsResponseModel>

    /**
     * screenName is dropped when null.
     */
    @GET("v1/customer/blockingOffers")
    suspend fun getBlockingOffers(@Query("screenName") screenName: String?): Response<BlockingOfferResponseModel>

    /**
     * screenName is required here, unlike getBlockingOffers.
     */
    @GET("v1/customer/search/details")
    suspend fun getSearchDetails(@Query("screenName") screenName: String): Response<SearchResponseModel>

    /**
     * The answer is returned raw as ResponseBody and must be read or closed.
     */
    @POST("v1/customer/search/recentKeyword")
    suspend fun updateRecentSearchedKeyword(
        @Body updateRecentKeyRequestModel: UpdateRecentKeyRequestModel
    ): Response<ResponseBody>

    /**
     * Same spinWheel path as saveSpinWheelResult; this GET reads the configuration.
     */
    @GET("v1/customer/spinWheel")
    suspend fun getSpinWheelConfig(): Response<SpinWheelConfigAPIResponse>

    /**
     * POST to the path getSpinWheelConfig reads. Response<Unit> drops the body, so success shows
     * only in the status code.
     */
    @POST("v1/customer/spinWheel")
    suspend fun saveSpinWheelResult(@Body result: SaveSpinWheelResult): Response<Unit>

    /**
     * A bare GET parsed into MilkSubscriptionInterstitialResponse.
     */
    @GET("v1/customer/milkSubscription/interstitial")
    suspend fun getMilkSubscriptionInterstitialData(): Response<MilkSubscriptionInterstitialResponse>

    /**
     * id is dropped when null.
     */
    @GET("v1/customer/milkSubscription/offerInterstitial")
    suspend fun getMilSubOfferInterstitialData(@Query("id") id: String?): Response<MilkSubOfferInterstitialResponse>

    /**
     * The string map becomes the body, and the answer is returned raw.
     */
    @POST("v1/customer/offers/redirection")
    suspend fun addOffer(@Body requestMap: HashMap<String, String>): Response<ResponseBody>

    /**
     * url may be absolute, replacing the base URL, or relative to it. Either way home and device
     * are appended as query parameters.
     */
    @GET
    suspend fun applyUrl(
        @Url url: String,
        @Query("home") home: String,
        @Query("device") device: String
    ): Response<ResponseBody>

    // ---- Orders, bills, deliveries, transactions ----

    @GET("v2/customer/orderHistory")
    suspend fun getRegularOrderHistory(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<OrderHistoryModel>

    /**
     * date is required and always sent.
     */
    @GET("v1/customer/deliveries")
    suspend fun getDeliveredData(@Query("date") date: String): Response<DeliveryDataModel>

    /**
     * monthYear is required and always sent.
     */
    @GET("v1/customer/monthlyBill")
    suspend fun getMonthlyBill(@Query("monthYear") monthYear: String): Response<MonthlyBillModel>

    /**
     * Headers come per call from the map, on top of any the client adds. page and page_size are
     * both required ints. The path has no v1/customer prefix.
     */
    @GET("wallet/transactionsHistory")
    suspend fun getTransactionHistoryData(
        @HeaderMap header: HashMap<String, String>,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<TransactionHistoryResponseModel>

    /**
     * Takes the same per-call header map as getTransactionHistoryData, plus a required
     * transactionId.
     */
    @GET("wallet/transactionDetail")
    suspend fun getTransactionDetail(
        @HeaderMap header: HashMap<String, String>,
        @Query("transactionId") transactionId: String
    ): Response<TransactionDetailModel>

    /**
     * Posts OrderConfirmWidgetRequestModel and parses OrderConfirmWidgetResponseModel.
     */
    @POST("v1/customer/orderConfirmWidgets")
    suspend fun getOrderConfirmWidgets(
        @Body model: OrderConfirmWidgetRequestModel
    ): Response<OrderConfirmWidgetResponseModel>

    /**
     * transactionId is required and sent in the query.
     */
    @GET("v1/customer/wallet/updatedBalance")
    suspend fun getUpdatedBalance(@Query("transactionId") transactionId: String): Response<UpdatedWalletResponseModel>

    // ---- Vacations ----

    @POST("v1/customer/vacations")
    suspend fun addVacation(@Body vacationModel: VacationMeta): Response<VacationMeta>

    /**
     * The id fills {id}, so updateVacation(12, model) PUTs model to v1/customer/vacations/12.
     */
    @PUT("v1/customer/vacations/{id}")
    suspend fun updateVacation(
        @Path("id") vacationId: Int,
        @Body vacationModel: VacationMeta
    ): Response<VacationMeta>

    /**
     * Reads all vacations into VacationResponseModel.
     */
    @GET("v1/customer/vacations")
    suspend fun getVacations(): Response<VacationResponseModel>

    /**
     * A DELETE to vacations/{id} with no body; the raw answer must be read or closed.
     */
    @DELETE("v1/customer/vacations/{id}")
    suspend fun removeVacation(@Path("id") vacationId: Int): Response<ResponseBody>

    // ---- Wallet, recharge offers and AutoPay ----

    @GET("v1/customer/wallet/details")
    suspend fun getWalletDetails(@Query("action") action: String?): Response<WalletDetailsAPIResponseModel>

    /**
     * Returns the bare model, so an HTTP error throws from the suspend call instead of giving an
     * unsuccessful Response.
     */
    @GET("v1/customer/wallet/screen")
    suspend fun getWalletScreenData(@Query("action") action: String?): WalletScreenResponseModel

    /**
     * A GET with no parameters, wrapped in Response.
     */
    @GET("v1/customer/wallet/rechargeOffers")
    suspend fun getRechargeOffers(): Response<RechargeOfferResponseModel>

    /**
     * Returns the bare model, so a non-2xx status throws.
     */
    @GET("v1/customer/wallet/rechargeOnceOffers")
    suspend fun getRechargeOnceOffers(): RechargeOnceTileModel

    /**
     * Same applyOffer path as applyRechargeOffersGET, but a POST with a string-map body.
     */
    @POST("v1/customer/wallet/applyOffer")
    suspend fun applyWalletRechargeOffer(@Body body: HashMap<String, String>): Response<RechargeApplyOfferResponseModel>

    /**
     * A GET to the same applyOffer path, with coupon_code in the query; both forms parse
     * RechargeApplyOfferResponseModel.
     */
    @GET("v1/customer/wallet/applyOffer")
    suspend fun applyRechargeOffersGET(@Query("coupon_code") code: String): Response<RechargeApplyOfferResponseModel>

    /**
     * A separate applyRechargeOffer path with a typed request. The bare return type means errors
     * arrive as exceptions.
     */
    @POST("v1/customer/wallet/applyRechargeOffer")
    suspend fun applyRechargeOffer(@Body applyOfferRequest: ApplyOfferRequest): RechargeApplyOfferResponseModel

    /**
     * Removing an offer answers with RechargeOfferResponseModel, the same model getRechargeOffers
     * reads.
     */
    @POST("v1/customer/wallet/removeOffer")
    suspend fun removeRechargeOffers(@Body body: HashMap<String, String>): Response<RechargeOfferResponseModel>

    /**
     * The string map is the body; the answer is parsed into CashbackModel.
     */
    @POST("v1/customer/wallet/cashback")
    suspend fun getCashbackData(@Body body: HashMap<String, String>): Response<CashbackModel>

    /**
     * Same GET as getWalletInterstitialConfig; this one is wrapped in Response.
     */
    @GET("v1/customer/wallet/interstitialConfig")
    suspend fun getInterstitialConfig(): Response<InterstitialConfigResponse>

    /**
     * Same request as getInterstitialConfig, but the body is returned directly and an HTTP error
     * throws.
     */
    @GET("v1/customer/wallet/interstitialConfig")
    suspend fun getWalletInterstitialConfig(): InterstitialConfigResponse

    /**
     * Reads the AutoPay state into AutoPayResponseModel.
     */
    @GET("v1/customer/autopay")
    suspend fun getAutoPay(): Response<AutoPayResponseModel>

    /**
     * A HashMap<String, Any> body: values of any type are written by the converter as they are.
     */
    @POST("v1/customer/autopay/change")
    suspend fun changeAutoPay(@Body map: HashMap<String, Any>): Response<GeneralResponseModel>

    /**
     * The string map is the body; the answer is a GeneralResponseModel.
     */
    @POST("v1/customer/autopay/revoke")
    suspend fun revokeAutoPay(@Body map: HashMap<String, String>): Response<GeneralResponseModel>

    /**
     * The string map is the body; the answer is parsed into AutopayCashbackModel.
     */
    @POST("v1/customer/autopay/cashback")
    suspend fun autopayCashback(@Body map: HashMap<String, String>): Response<AutopayCashbackModel>

    /**
     * A POST that returns AutopayTiles for the map it sends.
     */
    @POST("v1/customer/autopay/details")
    suspend fun getAutopayDetails(@Body body: HashMap<String, Any>): Response<AutopayTiles>

    /**
     * id and type are each dropped when null.
     */
    @GET("v1/customer/autopay/info")
    suspend fun getAutopayInfo(
        @Query("id") id: String?,
        @Query("type") type: String?
    ): Response<AutopayResponse>

    /**
     * A bare GET, wrapped in Response.
     */
    @GET("v1/customer/autopay/data")
    suspend fun getAutoPayData(): Response<AutoPayData>

    /**
     * Posts SingleAutoPayOfferRequest and parses AutoPayOffers.
     */
    @POST("v1/customer/autopay/offer")
    suspend fun getSingleAutoPayData(
        @Body singleAutoPayOfferRequest: SingleAutoPayOfferRequest
    ): Response<AutoPayOffers>

    /**
     * Posts the estimation request and parses AutoPayCashBackEstimationResponse.
     */
    @POST("v1/customer/autopay/cashbackInterstitial")
    suspend fun autoPayCashbackInterstitial(
        @Body autoPayCashBackEstimationRequest: AutoPayCashBackEstimationRequest
    ): Response<AutoPayCashBackEstimationResponse>

    /**
     * Returns the bare model, so a failed estimate throws.
     */
    @POST("v1/customer/autopay/estimateCashback")
    suspend fun estimateCashbackForAutoPay(@Body estimationRequest: EstimateCashbackRequest): EstimateCashbackResponse

    /**
     * Returns the bare model, so a non-2xx status throws.
     */
    @GET("v1/customer/autopay/lastTransaction")
    suspend fun getAutoPayLastTransactionDetail(): AutopayLastTransactionResponseData

    // ---- Payments ----

    @POST("v1/customer/payment/methods")
    suspend fun getPaymentOptionData(
        @Query("lastUpdate") lastUpdate: String,
        @Body body: HashMap<String, Any>
    ): Response<PaymentResponseData>

    /**
     * Same request as getPaymentOptionData: a lastUpdate query plus a map body. This one returns
     * the bare model and throws on HTTP errors.
     */
    @POST("v1/customer/payment/methods")
    suspend fun getPaymentMethods(
        @Query("lastUpdate") lastUpdate: String,
        @Body mandateDetail: HashMap<String, Any>
    ): PaymentResponseData

    /**
     * Returns the bare SavedCardData, so errors throw.
     */
    @POST("v1/customer/payment/recentMethod")
    suspend fun getRecentPaymentMethod(@Body recentPaymentMethodRequest: RecentPaymentMethodRequest): SavedCardData

    /**
     * The map is the body; the answer is SavedCardData wrapped in Response.
     */
    @POST("v1/customer/payment/savedCards")
    suspend fun getSavedCardData(@Body body: HashMap<String, Any>): Response<SavedCardData>

    /**
     * Same payment/cashback request as getAmountAndCashback, but kept in Response so errors can be
     * inspected without a try.
     */
    @POST("v1/customer/payment/cashback")
    suspend fun getCashback(@Body body: PaymentRequestModel?): Response<SavedCardData>

    /**
     * Same request as getCashback, returning the bare model.
     */
    @POST("v1/customer/payment/cashback")
    suspend fun getAmountAndCashback(@Body paymentRequest: PaymentRequestModel?): SavedCardData

    /**
     * Same payment/transaction request as generateTransaction, wrapped in Response.
     */
    @POST("v1/customer/payment/transaction")
    suspend fun getPaymentTransaction(@Body body: PaymentRequestModel?): Response<GenerateTransactionModel>

    /**
     * Same request as getPaymentTransaction, returning the bare model, so an HTTP error throws.
     */
    @POST("v1/customer/payment/transaction")
    suspend fun generateTransaction(@Body paymentRequest: PaymentRequestModel?): GenerateTransactionModel

    /**
     * The status comes back as a raw Gson JsonObject, and the caller reads the fields.
     */
    @GET("v1/customer/payment/status")
    suspend fun getPaymentStatus(@Query("orderId") orderId: String?): Response<JsonObject>

    /**
     * Posts DeleteCardModel and returns the raw answer.
     */
    @POST("v1/customer/payment/deleteCard")
    suspend fun deleteCard(@Body cardModel: DeleteCardModel?): Response<ResponseBody>

    /**
     * vpa is dropped when null. This form wraps the answer in Response; verifyVpa sends the same
     * request.
     */
    @GET("v1/customer/payment/verifyVpa")
    suspend fun verifyVPA(@Query("vpa") vpa: String?): Response<VpaVerifyResponseModel>

    /**
     * Same request as verifyVPA, but the bare model is returned and HTTP errors throw.
     */
    @GET("v1/customer/payment/verifyVpa")
    suspend fun verifyVpa(@Query("vpa") vpa: String?): VpaVerifyResponseModel

    /**
     * Each null one of the eight queries is left out, and the Booleans go as true or false. A call
     * with only merchant_id and order_id set sends just those two.
     */
    @GET("v1/customer/payment/qr")
    suspend fun getJusPayQRdata(
        @Query("merchant_id") merchantId: String?,
        @Query("order_id") orderId: String?,
        @Query("payment_method_type") paymentMethodType: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("txn_type") txnType: String?,
        @Query("redirect_after_payment") redirectAfterPayment: Boolean?,
        @Query("format") format: String?,
        @Query("sdk_params") sdkParams: Boolean?
    ): Response<JusPayQRResponse>

    /**
     * Returns the bare model, so a non-2xx status throws.
     */
    @GET("v1/customer/payment/offers")
    suspend fun getJusPayOffers(): JusPayOfferResponse

    /**
     * Posts the validation request and returns the bare model, so errors throw.
     */
    @POST("v1/customer/payment/validateOffer")
    suspend fun validateJusPayOffer(
        @Body validateJusPayOfferRequest: ValidateJusPayOfferRequest
    ): ValidateJusPayOfferResponse

    // ---- Membership and VIP Daily ----

    @GET("v1/customer/membership/plans")
    suspend fun getMembershipPlans(
        @Query("membershipConfigurationId") id: Int?,
        @Query("isRenewClicked") isRenewClicked: Boolean?,
        @Query("showPlans") showPlans: Boolean? = null
    ): Response<GetMembershipPlansModel>

    /**
     * Posts ApplyMembershipModel and parses ApplyMembershipResponseModel.
     */
    @POST("v1/customer/membership/apply")
    suspend fun applyMembershipPlans(@Body applyModel: ApplyMembershipModel): Response<ApplyMembershipResponseModel>

    /**
     * Returns the same response model as applyMembershipPlans, but on the renew path with
     * RenewMembershipModel.
     */
    @POST("v1/customer/membership/renew")
    suspend fun renewMembershipPlans(@Body renewModel: RenewMembershipModel): Response<ApplyMembershipResponseModel>

    /**
     * Posts ClaimMemberShipRequestModel and parses ClaimMemberShipModel.
     */
    @POST("v1/customer/membership/claimSavingsGoal")
    suspend fun claimSavingsBasedGoal(
        @Body claimSavingsMap: ClaimMemberShipRequestModel
    ): Response<ClaimMemberShipModel>

    /**
     * fromHome defaults to false and, being non-null, is always sent. isAppNotification must be
     * given.
     */
    @GET("v1/customer/membership/dynamicScreen")
    suspend fun getMembershipDynamicScreen(
        @Query("isAppNotification") isAppNotification: Boolean,
        @Query("fromHome") fromHome: Boolean = false
    ): Response<CheckDynamicsModel>

    /**
     * Posts the auto-renew switch request and parses its response model.
     */
    @POST("v1/customer/membership/autoRenew")
    suspend fun switchAutoMembership(
        @Body reqModel: SwitchAutoMembershipAPIRequestModel
    ): Response<SwitchAutoMembershipAPIResponseModel>

    /**
     * Both parameters are non-null, so both are always in the URL.
     */
    @GET("v1/customer/membership/coupons")
    suspend fun getMembershipCouponData(
        @Query("membershipConfigurationId") mbsConfigId: Int,
        @Query("showPlans") showPlans: Boolean
    ): Response<CouponResponseModel>

    /**
     * The string map is the body; the answer is parsed into MembershipCouponApplyResponseModel.
     */
    @POST("v1/customer/membership/applyCoupon")
    suspend fun applyCouponMembership(@Body body: HashMap<String, String>): Response<MembershipCouponApplyResponseModel>

    /**
     * Each nullable parameter is omitted when null, so days=30 with both flags null sends only
     * days=30.
     */
    @GET("v1/customer/membership/purchaseConfirmation")
    suspend fun getMembershipPurchaseConfirmation(
        @Query("days") days: Int?,
        @Query("isUnlimited") isUnlimited: Boolean?,
        @Query("isAutoRenew") isAutoRenew: Boolean?
    ): Response<MembershipPurchaseConfirmationResponseModel>

    /**
     * A POST whose parameters ride in the query; there is no body parameter, and null values are
     * dropped.
     */
    @POST("v1/customer/membership/extend")
    suspend fun membershipExtendDays(
        @Query("plan") plan: Int?,
        @Query("turnOnRecurring") turnOnRecurring: Boolean?
    ): Response<VipExtensionResponseModel>

    /**
     * A bare GET parsed into VipBenefitsResponseModel.
     */
    @GET("v1/customer/membership/benefits")
    suspend fun getVipBenefitDetails(): Response<VipBenefitsResponseModel>

    /**
     * Uses the membership interstitial path; getVIPInterstitialData reads interstitial_screen
     * instead.
     */
    @GET("v1/customer/membership/interstitial")
    suspend fun getInterstitialVipMembershipData(): Response<InterstitialVipMembershipModel>

    /**
     * The Doubles go through Retrofit's default string form, so 50 is sent as 50.0. isTrialPlan
     * defaults to false and is sent unless null is passed.
     */
    @GET("v1/customer/membership/interstitial_screen")
    suspend fun getVIPInterstitialData(
        @Query("actualMembershipBenefit") actualMembershipBenefit: Double,
        @Query("discount") discount: Double,
        @Query("isTrialPlan") isTrialPlan: Boolean? = false
    ): Response<VIPInterstitialResponseModel>

    /**
     * A bare GET parsed into VipDailyResponseModel.
     */
    @GET("v1/customer/vipDaily")
    suspend fun getVipDailyDetail(): Response<VipDailyResponseModel>

    /**
     * The non-member view, parsed into NonVipDailyResponseModel.
     */
    @GET("v1/customer/vipDaily/nonMember")
    suspend fun getVipDailyForNonMember(): Response<NonVipDailyResponseModel>

    /**
     * Its model, VipDailyForOneDayResponseModel, is also the answer to stopVipDaily.
     */
    @GET("v1/customer/vipDaily/oneDay")
    suspend fun getVipDailyForOneDay(): Response<VipDailyForOneDayResponseModel>

    /**
     * Posts ApplyVipDailyRequestModel and parses ApplyVipDailyResponseModel.
     */
    @POST("v1/customer/vipDaily/apply")
    suspend fun applyVipDaily(@Body body: ApplyVipDailyRequestModel): Response<ApplyVipDailyResponseModel>

    /**
     * A POST with no body parameter; the answer reuses the one-day model.
     */
    @POST("v1/customer/vipDaily/stop")
    suspend fun stopVipDaily(): Response<VipDailyForOneDayResponseModel>

    /**
     * A bare GET parsed into VipDailyInterstitialResponseModel.
     */
    @GET("v1/customer/vipDaily/interstitial")
    suspend fun getVipDailyVipInterstitials(): Response<VipDailyInterstitialResponseModel>

    // ---- Offers, referral and rewards ----

    @GET("v1/customer/offers")
    suspend fun getOffers(): Response<CheckOfferModel>

    /**
     * A bare GET parsed into ThirdPartiesResponseModel.
     */
    @GET("v1/customer/offers/thirdParties")
    suspend fun getThirdPartiesOffers(): Response<ThirdPartiesResponseModel>

    /**
     * Posts AvailOfferRequestModel and parses AvailOfferResponseModel.
     */
    @POST("v1/customer/offers/avail")
    suspend fun availOffer(@Body requestModel: AvailOfferRequestModel): Response<AvailOfferResponseModel>

    /**
     * promo travels in the query string of a POST that has no body parameter.
     */
    @POST("v1/customer/offers/promotion")
    suspend fun addPromotion(@Query("promo") promo: String): Response<BaseResponseModel>

    /**
     * A POST with neither body nor query; only the path and the client's headers make up the
     * request.
     */
    @POST("v1/customer/applyWelcomeOffer")
    suspend fun applyWelcomeOffer(): Response<ResponseBody>

    /**
     * deviceId goes in the query and the referral details in the body; both are required.
     */
    @POST("v1/customer/applyReferral")
    suspend fun applyReferral(
        @Query("deviceId") deviceId: String,
        @Body requestModel: ApplyReferralRequestModel
    ): Response<ApplyReferralResponseModel>

    /**
     * screenName is required and always sent.
     */
    @GET("v1/customer/referInfo")
    suspend fun getReferInfo(@Query("screenName") screenName: String): Response<ReferAndEarnModel>

    /**
     * screenName is required and always sent.
     */
    @GET("v1/customer/rewards")
    suspend fun getRewards(@Query("screenName") screenName: String): Response<RewardsResponseModel>

    /**
     * Posts ClaimRewardRequestModel and parses ClaimRewardResponseModel.
     */
    @POST("v1/customer/rewards/claim")
    suspend fun applyCollectRewards(@Body model: ClaimRewardRequestModel): Response<ClaimRewardResponseModel>

    /**
     * Posts RetrievePhonebookRequestModel and parses RetrievePhonebookResponseModel.
     */
    @POST("v1/customer/phoneBook")
    suspend fun retrievePhoneBook(@Body model: RetrievePhonebookRequestModel): Response<RetrievePhonebookResponseModel>

    // ---- Ratings and reviews ----

    @POST("v1/customer/review")
    suspend fun submitReview(@Body requestModel: SubmitReviewModel): Response<SubmitReviewResponseAPIModel>

    /**
     * POSTs PlayStoreReviewModel and parses AppApiResModel.
     */
    @POST("v1/customer/review/playStore")
    suspend fun getPlayStoreReview(@Body requestModel: PlayStoreReviewModel): Response<AppApiResModel>

    /**
     * reviewConfigurationId is a required Int, sent as digits.
     */
    @GET("v1/customer/review")
    suspend fun getRatingData(@Query("reviewConfigurationId") reviewConfigurationId: Int): Response<ReviewAPIModel>

    /**
     * Every map entry becomes a query parameter. The form is read into RateProductModel, the same
     * type submitProductsRatingForm posts.
     */
    @GET("v1/customer/productFeedback")
    suspend fun getProductsRatingForm(@QueryMap queryMap: HashMap<String, Any>): Response<RateProductModel>

    /**
     * The form read by getProductsRatingForm can be posted back unchanged, since both use
     * RateProductModel.
     */
    @POST("v1/customer/productFeedback")
    suspend fun submitProductsRatingForm(
        @Body rateProductRequestModel: RateProductModel
    ): Response<ProductFeedbackResponseModel>

    /**
     * The map is the body, and the answer comes back raw.
     */
    @POST("v1/customer/rating")
    suspend fun submitRatingNew(@Body requestMap: HashMap<String, Any>): Response<ResponseBody>

    // ---- Support chat (regular host, plus the rapid host's api/support paths) ----

    @GET("v1/customer/support/recentOrders")
    suspend fun getRegularRecentOrdersList(
        @Query("date") date: String?,
        @Query("page") page: Int? = null
    ): Response<SupportOrderDetailsModel>

    /**
     * An api/support path, unlike the v1/customer/support one above; date is dropped when null.
     */
    @GET("api/support/recentOrders")
    suspend fun getSupportRapidRecentOrderDetails(@Query("date") date: String?): Response<SupportOrderDetailsModel>

    /**
     * A bare GET parsed into ChatbotMenusModel.
     */
    @GET("v1/customer/support/menus")
    suspend fun getChatbotMenusList(): Response<ChatbotMenusModel>

    /**
     * The x-rapid-token header is added only when rapidToken is non-null. page and pageSize are
     * strings and are dropped when null.
     */
    @GET("v1/customer/support/conversations")
    suspend fun getChatBotConversationHistory(
        @Query("page") page: String?,
        @Query("pageSize") pageSize: String?,
        @Header("x-rapid-token") rapidToken: String?
    ): Response<ConversationResModel>

    /**
     * Sends the same request as getChatBotConversationHistory, but parses it into
     * ConversationHistoryResponse instead of ConversationResModel.
     */
    @GET("v1/customer/support/conversations")
    suspend fun getChatBotConversationHistoryResponse(
        @Query("page") page: String?,
        @Query("pageSize") pageSize: String?,
        @Header("x-rapid-token") rapidToken: String?
    ): Response<ConversationHistoryResponse>

    /**
     * Posts a ChatRequestModel to the v1 reply path; the replyChat overload with that argument
     * type uses the api/support path.
     */
    @POST("v1/customer/support/reply")
    suspend fun replyLoadChat(@Body chatRequest: ChatRequestModel?): Response<StartChatResponseModel>

    /**
     * Kotlin picks this replyChat overload for a DateChatRequestModel and sends it to startChat. A
     * ChatRequestModel picks the overload below.
     */
    @POST("v1/customer/support/startChat")
    suspend fun replyChat(@Body dateChatRequestModel: DateChatRequestModel?): Response<StartChatResponseModel>

    /**
     * The overload for a ChatRequestModel, posted to api/support/reply.
     */
    @POST("api/support/reply")
    suspend fun replyChat(@Body chatRequest: ChatRequestModel?): Response<StartChatResponseModel>

    /**
     * Also posts to api/support/reply, but with a DateChatRequestModel body, so two body types
     * reach the same path.
     */
    @POST("api/support/reply")
    suspend fun startChat(@Body dateChatRequestModel: DateChatRequestModel?): Response<StartChatResponseModel>

    /**
     * queryParams is one string passed as a single encoded parameter, and omitted when null.
     */
    @GET("v1/customer/support/conversation")
    suspend fun loadConversationFromDeepLink(
        @Query("queryParams") requestParam: String?
    ): Response<StartChatResponseModel>

    /**
     * The v1 chatbot reply. The v3 and api/support variants take and return the same
     * ChatbotReplyModel, so they differ only in path.
     */
    @POST("v1/customer/support/chatbotReply")
    suspend fun getChatbotReplayData(@Body data: ChatbotReplyModel?): Response<ChatbotReplyModel>

    /**
     * Same model in and out as getChatbotReplayData, on the v3 path.
     */
    @POST("v3/customer/support/chatbotReply")
    suspend fun getChatbotReplayDataV3(@Body data: ChatbotReplyModel?): Response<ChatbotReplyModel>

    /**
     * The api/support form of the chatbot reply, with the same model in and out.
     */
    @POST("api/support/chatbotReply")
    suspend fun getRapidChatbotReplay(@Body data: ChatbotReplyModel?): Response<ChatbotReplyModel>

    /**
     * The v3 api/support form, with the same model in and out.
     */
    @POST("api/support/v3/chatbotReply")
    suspend fun getRapidChatbotReplayV3(@Body data: ChatbotReplyModel?): Response<ChatbotReplyModel>

    /** The server hands the endpoint to call in the chat's call-back option. */
    @GET
    suspend fun getCallbackSchedule(@Url url: String?): Response<CallbackScheduleResponseModel>

    /** The server hands the endpoint to call in the chat's reopen option. */
    @POST
    suspend fun reopenChat(
        @Url url: String?,
        @Body model: ReopenChatRequestModal?
    ): Response<ReopenTicketResponse>

    /**
     * A bare GET parsed into FeedbackFormModel.
     */
    @GET("v1/customer/support/feedbackForm")
    suspend fun getFeedbackForm(): Response<FeedbackFormModel>

    /**
     * The same rating request type also goes to submitFeedbackRapid on the api/support path.
     */
    @POST("v1/customer/support/rating")
    suspend fun submitFeedback(@Body data: ChatbotRatingRequestModel): Response<ChatbotRatingResponseModel>

    /**
     * Takes the same request and answer types as submitFeedback, on api/support/customerRating.
     */
    @POST("api/support/customerRating")
    suspend fun submitFeedbackRapid(@Body data: ChatbotRatingRequestModel): Response<ChatbotRatingResponseModel>

    /**
     * A null token sends the request without the x-rapid-token header.
     */
    @POST("v1/customer/support/whatsApp")
    suspend fun postWhatsAppData(
        @Header("x-rapid-token") rapidToken: String?,
        @Body whatsAppData: ChatBotWhatsAppRequestModel?
    ): Response<ChatBotWhatsAppResponseModel>

    // ---- Gamification ----

    @GET("v1/customer/gamification")
    suspend fun getGamificationData(
        @Query("gameConfigId") gameConfigId: String?,
        @Query("stepNumber") stepNumber: String?
    ): Response<GamificationAPIResponseModel>

    /**
     * Takes the same two optional queries as getGamificationData; each is dropped when null.
     */
    @GET("v1/customer/gamification/rewardHistory")
    suspend fun getGamificationRewardHistory(
        @Query("gameConfigId") gameConfigId: String?,
        @Query("stepNumber") stepNumber: String?
    ): Response<GamificationAPIRewardsHistoryModel>

    /**
     * Takes the same two optional queries; the answer is parsed into
     * GamificationAPIMysteryRewardModel.
     */
    @GET("v1/customer/gamification/mysteryReward")
    suspend fun getGamificationMysteryReward(
        @Query("gameConfigId") gameConfigId: String?,
        @Query("stepNumber") stepNumber: String?
    ): Response<GamificationAPIMysteryRewardModel>

    /**
     * A POST whose three IDs go in the query; the answer is returned raw.
     */
    @POST("v1/customer/gamification/virtualTaskReward")
    suspend fun getGamificationVirtualTaskReward(
        @Query("gameConfigId") gameConfigId: String?,
        @Query("stepNumber") stepNumber: String?,
        @Query("virtualTaskId") virtualTaskId: String?
    ): Response<ResponseBody>

    /**
     * Six optional queries plus an optional x-rapid-token header, each dropped when null.
     * productIds is one string, not a list.
     */
    @GET("v1/customer/gamification/expressCheckout/products")
    suspend fun getGamificationExpressCheckOutProducts(
        @Query("gameConfigId") gameConfigId: String?,
        @Query("stepNumber") stepNumber: String?,
        @Query("gameTaskId") gameTaskId: String?,
        @Query("productOfferId") productOfferId: String?,
        @Query("deliveryDate") deliveryDate: String?,
        @Query("productIds") productIds: String?,
        @Header("x-rapid-token") rapidAuthToken: String?
    ): Response<GamificationExpressCheckoutProductResponseModel>

    /**
     * Posts the express checkout request and parses GamificationExpressCheckoutResponseModel.
     */
    @POST("v1/customer/gamification/expressCheckout")
    suspend fun postGamificationExpressCheckOut(
        @Body model: GamificationExpressCheckoutRequestModel
    ): Response<GamificationExpressCheckoutResponseModel>

    /**
     * The rapid token header is non-null here, so every call carries it.
     */
    @POST("v1/customer/gamification/expressCheckout/instant")
    suspend fun postGamificationExpressCheckOutForInstant(
        @Header("x-rapid-token") rapidAuthToken: String,
        @Body model: InstantDeliveryGamificationPostModel
    ): Response<GamificationExpressCheckoutResponseModel>

    // ---- AI diet plan ----

    @GET("v1/customer/aiDietPlan/questionnaires")
    suspend fun getAiRecommendationQuestionnaires(
        @Query("resetRecommendation") resetRecommendation: String?
    ): Response<AiDietPlanQuestionnairesResponseModel>

    /**
     * Posts AiDietPlanRecommendationRequestModel and parses its response model.
     */
    @POST("v1/customer/aiDietPlan/recommendation")
    suspend fun getAiDietPlanRecommendation(
        @Body requestModel: AiDietPlanRecommendationRequestModel
    ): Response<AiDietPlanRecommendationResponseModel>

    /**
     * The same multipart shape as fileUpload, plus a required bucketName query.
     */
    @Multipart
    @POST("v1/customer/aiDietPlan/fileUpload")
    suspend fun fileUploadAIDietPlan(
        @Part fileData: MultipartBody.Part?,
        @Query("bucketName") bucketName: String
    ): Response<CommonFileUploadResponse>

    // ---- Events ----

    /** Sent through the @ScreenTrackingService instance (events host); rt is its API key. */
    @POST("v1/events")
    suspend fun insertScreenTrackingDataWithAPiKey(
        @Query("rt") authToken: String,
        @Body eventRequest: ScreenTrackingRequestModel
    ): Response<ResponseBody>

    /**
     * eventName is omitted when null; firebaseAppInstanceId is always sent.
     */
    @POST("v1/customer/appsFlyerEvent")
    suspend fun sendAppsFlyerEvent(
        @Query("eventName") eventName: String?,
        @Query("firebaseAppInstanceId") firebaseAppInstanceId: String
    ): Response<ResponseBody>

    // ---- Rapid (instant delivery) host ----

    @POST("api/order")
    fun placeOrder(@Body requestModel: PlaceOrderRequestModel): LiveData<ApiResponse<PlaceOrderResponseModel?>>

    /**
     * Each map entry becomes a query parameter. The call starts on the first active observer of
     * the returned LiveData.
     */
    @GET("api/order/tracking")
    fun getOrderDetail(@QueryMap query: HashMap<String, Any>): LiveData<ApiResponse<RapidOrderTrackingResponseModel?>>

    /**
     * An answer with no body, or a 204, is delivered as ApiEmptyResponse rather than
     * ApiSuccessResponse.
     */
    @GET("api/product/v2")
    fun getRapidProducts(): LiveData<ApiResponse<RapidMainModel?>>

    /**
     * A failed call is delivered as ApiErrorResponse, carrying the HTTP code, or an ErrorType code
     * when the host was not reached.
     */
    @GET("api/product/virtualCategories")
    fun getRapidVirtualCategories(): LiveData<ApiResponse<VirtualCategoryModel?>>

    /**
     * productId is a Long, written as its digits.
     */
    @GET("api/product/detail")
    fun getRapidProductDetail(@Query("productId") productId: Long): LiveData<ApiResponse<ProductDetailPageModel?>>

    /**
     * Sends no parameters; the one posted ApiResponse is all observers get.
     */
    @GET("api/order/offersAndCharges")
    fun getRapidOffersAndCharges(): LiveData<ApiResponse<RapidOffersModel?>>

    /**
     * Each map entry becomes a query parameter of the preview request.
     */
    @GET("api/order/preview")
    fun getRapidOrdersWithTimer(@QueryMap query: HashMap<String, Any>): LiveData<ApiResponse<RapidReviewResponseModel?>>

    /**
     * A bare GET delivered through LiveData.
     */
    @GET("api/spinWheel/details")
    fun getRapidSpinWheelDetails(): LiveData<ApiResponse<SpinWheelDetailsResponse?>>

    /**
     * The id fills {id} as its decimal digits, so 42 gives api/spinWheel/42/claim; the claim
     * request is the body.
     */
    @POST("api/spinWheel/{id}/claim")
    fun claimRapidSpinWheelOffer(
        @Path("id") id: BigInteger,
        @Body requestModel: ClaimSpinWheelRequest
    ): LiveData<ApiResponse<ClaimSpinWheelResponse?>>

    /**
     * Same orderList path as getRapidOrderHistory. This LiveData form takes free query pairs; the
     * suspend one takes fixed page and pageSize.
     */
    @GET("api/order/orderList")
    fun getRapidOrderList(@QueryMap query: HashMap<String, Any>): LiveData<ApiResponse<BufferResponseModel?>>

    /**
     * page and pageSize are required ints, and the answer is wrapped in Response.
     */
    @GET("api/order/orderList")
    suspend fun getRapidOrderHistory(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<BufferResponseModel>

    /**
     * query, page and pageSize are all required and always sent.
     */
    @GET("api/product/search")
    suspend fun rapidSearch(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<RapidSearchResponseModel>
}
