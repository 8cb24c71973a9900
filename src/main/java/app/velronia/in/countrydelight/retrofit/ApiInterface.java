/*
 * Declares the older screens' HTTP endpoints for Retrofit, grouped by area: login, profile,
 * dashboard and home, products and orders, bills, vacations, wallet and AutoPay, membership,
 * offers and rewards, and support. Retrofit builds the implementation from the annotations. Paths
 * resolve against the base URL of the Retrofit instance; @Query values go into the query string
 * and @Path values into the path. @Body objects and maps are written by that instance's converter,
 * which is Gson in ApiClient. The two OTP requests, verifyOTP and getCities are the only calls
 * without a token argument. Several paths are declared more than once, with extra parameters or
 * another answer type.
 */
package app.velronia.in.countrydelight.retrofit;

import java.util.List;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.velronia.in.countrydelight.address.data.models.RegionModel;
import app.velronia.in.countrydelight.dashboard.DayGreatBackend;
import app.velronia.in.countrydelight.dashboard.NextDeliveryModel;
import app.velronia.in.countrydelight.dashboard_v1.models.DashboardDaysModel;
import app.velronia.in.countrydelight.dashboard_v1.models.HomeResponseModel;
import app.velronia.in.countrydelight.dashboard_v1.models.NextDelModel;
import app.velronia.in.countrydelight.data.response.autopay.AutopayResponse;
import app.velronia.in.countrydelight.juspayModel.OrderIdModel;
import app.velronia.in.countrydelight.model.FreeTrial;
import app.velronia.in.countrydelight.model.GenericAPIResponseModel;
import app.velronia.in.countrydelight.model.TransactionHistoryModel;
import app.velronia.in.countrydelight.modules.membership.models.GetMembershipPlansModel;
import app.velronia.in.countrydelight.modules.membership.models.SwitchAutoMembershipAPIRequestModel;
import app.velronia.in.countrydelight.modules.membership.models.SwitchAutoMembershipAPIResponseModel;
import app.velronia.in.countrydelight.modules.pause_subscription.models.PauseSubscriptionModel;
import app.velronia.in.countrydelight.modules.pause_subscription.models.ReasonsResponseModel;
import app.velronia.in.countrydelight.modules.profile.models.GetProfileDetailsModel;
import app.velronia.in.countrydelight.modules.refer_and_earn.data.models.ClaimRewardRequestModel;
import app.velronia.in.countrydelight.modules.refer_and_earn.data.models.ClaimRewardResponseModel;
import app.velronia.in.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookRequestModel;
import app.velronia.in.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookResponseModel;
import app.velronia.in.countrydelight.modules.refer_and_earn.data.models.RewardsResponseModel;
import app.velronia.in.countrydelight.new_bill.BillResultModel;
import app.velronia.in.countrydelight.new_day_subs.UpdateSingleDayRequestModel;
import app.velronia.in.countrydelight.new_home.home_option.BannerResponseModel;
import app.velronia.in.countrydelight.new_home.new_models.CategorizedProduct;
import app.velronia.in.countrydelight.new_home.new_models.ReferralModel;
import app.velronia.in.countrydelight.new_home.product_with_grocery.BasketResponseModel;
import app.velronia.in.countrydelight.new_home.product_with_grocery.BasketResponseModelWithSuggestion;
import app.velronia.in.countrydelight.new_home.product_with_grocery.GroceryMainModel;
import app.velronia.in.countrydelight.new_home.product_with_grocery.GroceryRequestModel;
import app.velronia.in.countrydelight.new_home.refer_option.ReferAndEarnModel;
import app.velronia.in.countrydelight.new_login.OTPResponseModel;
import app.velronia.in.countrydelight.new_login.VerifyRequestModel;
import app.velronia.in.countrydelight.new_login.VerifyResponseModel;
import app.velronia.in.countrydelight.new_login.data.model.ApplyReferralResponseModel;
import app.velronia.in.countrydelight.new_login.data.model.OTPRequestModel;
import app.velronia.in.countrydelight.new_payment.DeleteCardModel;
import app.velronia.in.countrydelight.new_profile.AutoPayResponseModel;
import app.velronia.in.countrydelight.new_profile.ProfileRequestModel;
import app.velronia.in.countrydelight.new_support.models.ChatRequestModel;
import app.velronia.in.countrydelight.new_support.models.ComplaintModel;
import app.velronia.in.countrydelight.new_support.models.ConversationsHistoryModel;
import app.velronia.in.countrydelight.new_support.models.StartChatResponseModel;
import app.velronia.in.countrydelight.new_wallet.CashbackModel;
import app.velronia.in.countrydelight.new_wallet.RechargeApplyOfferResponseModel;
import app.velronia.in.countrydelight.new_wallet.RechargeOfferResponseModel;
import app.velronia.in.countrydelight.new_wallet.data.model.WalletDetailsAPIResponseModel;
import app.velronia.in.countrydelight.offers.data.model.CheckOfferModel;
import app.velronia.in.countrydelight.offers.offer_v1.ThirdPartiesResponseModel;
import app.velronia.in.countrydelight.products.GeneralResponseModel;
import app.velronia.in.countrydelight.products.GreatBackend;
import app.velronia.in.countrydelight.products.PlanSubscriptionResponseModel;
import app.velronia.in.countrydelight.products.baskets.BasketsResponseModel;
import app.velronia.in.countrydelight.products.data.models.SubscriptionRequest;
import app.velronia.in.countrydelight.products.data.models.SubscriptionResponseModel;
import app.velronia.in.countrydelight.vacation.data.models.VacationMeta;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The older screens' view of the same backend, used through ApiClient.getClient(): every call is
 * a Call the screen enqueues itself, and the customer's token (AppSettings.getTokenValue()) is
 * passed in as the Authorization header. Where an older screen asks for the same thing as the
 * newer code, the path is the one UserRestService uses.
 */
public interface ApiInterface {

    // ---- Login ----

    @POST("v1/customer/requestOtp")
    Call<OTPResponseModel> requestOTP(@Body OTPRequestModel requestModel);

    /**
     * This hits the same path with the same body as requestOTP; only the model the answer is
     * parsed into differs.
     */
    @POST("v1/customer/requestOtp")
    Call<GeneralResponseModel> requestOtp(@Body OTPRequestModel requestModel);

    /**
     * Like the OTP requests, this takes no token, so the body is its whole input.
     */
    @POST("v1/customer/verifyOtp")
    Call<VerifyResponseModel> verifyOTP(@Body VerifyRequestModel requestModel);

    @POST("v1/customer/logout")
    Call<ResponseBody> logoutUser(@Header("Authorization") String token, @Body Map<String, String> params);

    /**
     * The answer is a JSON array, parsed into an ArrayList of regions.
     */
    @GET("v1/customer/cities")
    Call<ArrayList<RegionModel>> getCities();

    // ---- Profile ----

    /** Answers {"profile": {...}}, which the screens parse themselves. */
    @GET("v1/customer/profile")
    Call<ResponseBody> getProfile(@Header("Authorization") String token);

    /**
     * Unlike getProfile, the converter parses this straight into GetProfileDetailsModel.
     */
    @GET("v1/customer/getProfileDetails")
    Call<GetProfileDetailsModel> getProfileDetails(@Header("Authorization") String token);

    /**
     * The answer comes back as a raw ResponseBody that the caller reads itself.
     */
    @POST("v1/customer/saveProfile")
    Call<ResponseBody> saveProfile(@Header("Authorization") String token, @Body ProfileRequestModel profile);

    // ---- Dashboard and home ----

    @GET("v1/customer/dashboard/home")
    Call<HomeResponseModel> getDashboardBanners(@Header("Authorization") String token);

    @GET("v1/customer/dashboard/dayStatus")
    Call<DashboardDaysModel> getDashboardDayStatus(@Header("Authorization") String token,
                                                   @Query("startDate") String startDate,
                                                   @Query("endDate") String endDate);

    /**
     * This is the dashboard path of the next delivery, separate from getNextDelivery's path and
     * parsed into another model.
     */
    @GET("v1/customer/dashboard/nextDelivery")
    Call<NextDelModel> getDashboardNextDelivery(@Header("Authorization") String token);

    /**
     * It takes the same date-range query as getDashboardDayStatus, but on the non-dashboard path
     * and into DayGreatBackend.
     */
    @GET("v1/customer/daysStatus")
    Call<DayGreatBackend> getDaysStatus(@Header("Authorization") String token,
                                        @Query("startDate") String startDate,
                                        @Query("endDate") String endDate);

    @GET("v1/customer/nextDelivery")
    Call<NextDeliveryModel> getNextDelivery(@Header("Authorization") String token);

    /**
     * getBannerCards and getBannerCardsV1 share the model; the first reads the v1 path and
     * getBannerCardsV1 reads the v2 path.
     */
    @GET("v1/customer/cards")
    Call<BannerResponseModel> getBannerCards(@Header("Authorization") String token);

    @GET("v2/customer/cards")
    Call<BannerResponseModel> getBannerCardsV1(@Header("Authorization") String token);

    /** A server-given link (offer deep links). */
    @GET
    Call<GenericAPIResponseModel> hitGenericAPI(@Url String url, @Header("Authorization") String token);

    // ---- Products, subscriptions and orders ----

    @GET("v1/customer/products")
    Call<GreatBackend> getProducts(@Header("Authorization") String token);

    /**
     * This uses the same path as getProducts plus a date query; with a null date it builds the
     * same URL as getProducts.
     */
    @GET("v1/customer/products")
    Call<GreatBackend> getProductsForDate(@Header("Authorization") String token, @Query("date") String date);

    /**
     * notify and subscription go into the query as strings, and getCategorizedProductForDate adds
     * date on the same path.
     */
    @GET("v1/customer/categorizedProducts")
    Call<List<CategorizedProduct>> getCategorizedProduct(@Header("Authorization") String token,
                                                         @Query("notify") String notify,
                                                         @Query("subscription") String subscription);

    /**
     * Retrofit leaves a null date out of the query, which gives the URL of getCategorizedProduct
     * with the same flags.
     */
    @GET("v1/customer/categorizedProducts")
    Call<List<CategorizedProduct>> getCategorizedProductForDate(@Header("Authorization") String token,
                                                                @Query("notify") String notify,
                                                                @Query("subscription") String subscription,
                                                                @Query("date") String date);

    /** The trial order's terms (utils.NetworkRefresh). */
    @GET("v1/customer/freeTrial")
    Call<FreeTrial> getFreeTrial(@Header("Authorization") String token);

    @GET("v1/customer/groceryProducts")
    Call<List<GroceryMainModel>> getAllProducts(@Header("Authorization") String token);

    /**
     * The day is passed as the date query, in whatever string form the caller supplies.
     */
    @GET("v1/customer/subscriptions/day")
    Call<SubscriptionResponseModel> getSubscription(@Header("Authorization") String token, @Query("date") String date);

    /**
     * getAllSubs has two overloads on one path. Without detailed, the answer is parsed into
     * PlanSubscriptionResponseModel; with it, the raw body comes back for the caller to parse.
     */
    @GET("v1/customer/allSubscriptions")
    Call<PlanSubscriptionResponseModel> getAllSubs(@Header("Authorization") String token);

    /**
     * Java picks this overload whenever a detailed argument is passed, even a null one, which
     * Retrofit then drops from the query.
     */
    @GET("v1/customer/allSubscriptions")
    Call<ResponseBody> getAllSubs(@Header("Authorization") String token, @Query("detailed") String detailed);

    /**
     * The division id goes into the query as a string.
     */
    @GET("v1/customer/subscriptions/division")
    Call<PlanSubscriptionResponseModel> getSubscriptionForSeg(@Header("Authorization") String token,
                                                              @Query("divisionId") String divisionId);

    /**
     * productId is sent as a query string, and the answer is returned unparsed.
     */
    @GET("v1/customer/preOrders")
    Call<ResponseBody> getPreOrders(@Header("Authorization") String token, @Query("productId") String productId);

    /**
     * The SubscriptionRequest is written as the JSON body of the POST.
     */
    @POST("v1/customer/subscriptions/order")
    Call<GeneralResponseModel> placeOrderModeled(@Header("Authorization") String token,
                                                 @Body SubscriptionRequest request);

    @POST("v1/customer/subscriptions/singleDay")
    Call<ResponseBody> updateSingleDaySubscription(@Header("Authorization") String token,
                                                   @Body UpdateSingleDayRequestModel requestModel);

    /**
     * The map is written as a JSON object, with each value serialised as the type the screen put
     * in.
     */
    @POST("v1/customer/subscriptions/pauseResume")
    Call<PauseSubscriptionModel> getPauseResumeSubscription(@Header("Authorization") String token,
                                                            @Body Map<String, Object> map);

    /**
     * type is sent as given and returns that kind of reasons list.
     */
    @GET("v1/customer/reasons")
    Call<ReasonsResponseModel> getReasonList(@Header("Authorization") String token, @Query("type") String type);

    /**
     * Both addPushOffer overloads build the same POST. Java picks this one for a HashMap<String,
     * String> argument and the other for a Map<String, Object>.
     */
    @POST("v1/customer/pushOffer")
    Call<ResponseBody> addPushOffer(@Header("Authorization") String token, @Body HashMap<String, String> body);

    /** The same request for a screen that hands its map over as Map<String, Any>. */
    @POST("v1/customer/pushOffer")
    Call<ResponseBody> addPushOffer(@Header("Authorization") String token, @Body Map<String, Object> body);

    /**
     * suggestion goes into the query as a string, and the answer carries the baskets with their
     * suggestion data.
     */
    @GET("v1/customer/baskets")
    Call<BasketResponseModelWithSuggestion> getAllBaskets(@Header("Authorization") String token,
                                                          @Query("suggestion") String suggestion);

    /**
     * The date is a query parameter, and the answer is a JSON array of baskets.
     */
    @GET("v1/customer/baskets/day")
    Call<List<BasketResponseModel>> getAllBasketsForDate(@Header("Authorization") String token,
                                                         @Query("date") String date);

    @GET("v1/customer/baskets/plans")
    Call<BasketsResponseModel> getBaskets(@Header("Authorization") String token);

    /**
     * The grocery order goes as the JSON body, and the answer is returned unparsed.
     */
    @POST("v1/customer/groceryOrder")
    Call<ResponseBody> placeGroceryOrder(@Header("Authorization") String token, @Body GroceryRequestModel request);

    // ---- Bills and transactions ----

    @GET("v1/customer/bill")
    Call<BillResultModel> getBill(@Header("Authorization") String token,
                                  @Query("format") String format,
                                  @Query("month") String monthYear,
                                  @Query("detailed") String detailed);

    /**
     * This takes only the token: no query narrows the list.
     */
    @GET("v1/customer/transactions")
    Call<TransactionHistoryModel> getTransactionHistory(@Header("Authorization") String token);

    // ---- Vacations ----

    @GET("v1/customer/vacationList")
    Call<List<VacationMeta>> getVacations(@Header("Authorization") String token);

    /**
     * The VacationMeta is written as the JSON body of the new vacation.
     */
    @POST("v1/customer/vacations")
    Call<ResponseBody> addVacation(@Header("Authorization") String token, @Body VacationMeta vacationMeta);

    /**
     * id fills {id}, so an id of 12 targets v1/customer/vacations/12, with the new VacationMeta as
     * the body.
     */
    @PUT("v1/customer/vacations/{id}")
    Call<ResponseBody> updateVacation(@Header("Authorization") String token, @Path("id") int id,
                                      @Body VacationMeta vacationMeta);

    /**
     * This uses the same {id} path as updateVacation, but with DELETE and no body.
     */
    @DELETE("v1/customer/vacations/{id}")
    Call<ResponseBody> removeVacation(@Header("Authorization") String token, @Path("id") int id);

    // ---- Wallet, payments and AutoPay ----

    @GET("v1/customer/wallet/details")
    Call<WalletDetailsAPIResponseModel> getWalletDetails(@Header("Authorization") String token);

    /**
     * removeRechargeOffers answers with this same model.
     */
    @GET("v1/customer/wallet/rechargeOffers")
    Call<RechargeOfferResponseModel> getRechargeOffers(@Header("Authorization") String token);

    /**
     * applyWalletRechargeOffer and applyRechargeOffersGET reach the same path. The first POSTs a
     * JSON map; the second sends the coupon as coupon_code in the query.
     */
    @POST("v1/customer/wallet/applyOffer")
    Call<RechargeApplyOfferResponseModel> applyWalletRechargeOffer(@Header("Authorization") String token,
                                                                   @Body Map<String, String> body);

    @GET("v1/customer/wallet/applyOffer")
    Call<RechargeApplyOfferResponseModel> applyRechargeOffersGET(@Header("Authorization") String token,
                                                                 @Query("coupon_code") String couponCode);

    /**
     * The body map is written as a JSON object, and the answer is parsed into the same model as
     * getRechargeOffers.
     */
    @POST("v1/customer/wallet/removeOffer")
    Call<RechargeOfferResponseModel> removeRechargeOffers(@Header("Authorization") String token,
                                                          @Body Map<String, String> body);

    @POST("v1/customer/wallet/cashback")
    Call<CashbackModel> getCashbackData(@Header("Authorization") String token, @Body Map<String, String> body);

    /**
     * The body map's string pairs are sent as JSON, and the answer is parsed into OrderIdModel.
     */
    @POST("v1/customer/payment/orderId")
    Call<OrderIdModel> getOrderId(@Header("Authorization") String token, @Body Map<String, String> body);

    /**
     * The DeleteCardModel is the JSON body, and the answer is returned unparsed.
     */
    @POST("v1/customer/payment/deleteCard")
    Call<ResponseBody> deleteCard(@Header("Authorization") String token, @Body DeleteCardModel deleteCardModel);

    @GET("v1/customer/autopay")
    Call<AutoPayResponseModel> getAutoPay(@Header("Authorization") String token);

    /**
     * The body map goes as JSON, and the answer is read as a GeneralResponseModel.
     */
    @POST("v1/customer/autopay/change")
    Call<GeneralResponseModel> changeAutoPay(@Header("Authorization") String token, @Body Map<String, String> body);

    /**
     * Both id and type are query strings, and a null one is left out of the URL.
     */
    @GET("v1/customer/autopay/info")
    Call<AutopayResponse> getAutopayInfo(@Header("Authorization") String token,
                                         @Query("id") String id,
                                         @Query("type") String type);

    // ---- Membership ----

    @GET("v1/customer/membership/plans")
    Call<GetMembershipPlansModel> getMembershipPlans(@Header("Authorization") String token,
                                                     @Query("membershipConfigurationId") Integer id,
                                                     @Query("isRenewClicked") Boolean isRenewClicked);

    /**
     * This overload adds showPlans. The three-argument form leaves it out, and Retrofit drops a
     * null Integer or Boolean from the query in either form.
     */
    @GET("v1/customer/membership/plans")
    Call<GetMembershipPlansModel> getMembershipPlans(@Header("Authorization") String token,
                                                     @Query("membershipConfigurationId") Integer id,
                                                     @Query("isRenewClicked") Boolean isRenewClicked,
                                                     @Query("showPlans") Boolean showPlans);

    /**
     * The request model is written as the JSON body of the POST.
     */
    @POST("v1/customer/membership/autoRenew")
    Call<SwitchAutoMembershipAPIResponseModel> switchAutoMembership(@Header("Authorization") String token,
                                                                    @Body SwitchAutoMembershipAPIRequestModel requestModel);

    // ---- Offers, referral and rewards ----

    @GET("v1/customer/offers")
    Call<CheckOfferModel> getOffers(@Header("Authorization") String token);

    @GET("v1/customer/offers/thirdParties")
    Call<ThirdPartiesResponseModel> getThirdPartiesOffers(@Header("Authorization") String token);

    @POST("v1/customer/offers/promotion")
    Call<ResponseBody> addPromotion(@Header("Authorization") String token, @Query("promo") String promo);

    /**
     * The device id goes in the query and the map in the JSON body, both in one POST.
     */
    @POST("v1/customer/applyReferral")
    Call<ApplyReferralResponseModel> applyReferral(@Header("Authorization") String token,
                                                   @Query("deviceId") String deviceId,
                                                   @Body Map<String, String> body);

    /**
     * This has no body parameter, so Retrofit sends an empty body and the token is the only input.
     */
    @POST("v1/customer/applyWelcomeOffer")
    Call<ResponseBody> applyWelcomeOffer(@Header("Authorization") String token);

    @GET("v1/customer/referInfo")
    Call<ReferAndEarnModel> getReferInfo(@Header("Authorization") String token);

    @GET("v1/customer/referralLabels")
    Call<ReferralModel> getReferralLabels(@Header("Authorization") String token);

    /**
     * screenName goes into the query as given.
     */
    @GET("v1/customer/rewards")
    Call<RewardsResponseModel> getRewards(@Header("Authorization") String token, @Query("screenName") String screenName);

    /**
     * The ClaimRewardRequestModel is written as the JSON body.
     */
    @POST("v1/customer/rewards/claim")
    Call<ClaimRewardResponseModel> applyCollectRewards(@Header("Authorization") String token,
                                                       @Body ClaimRewardRequestModel requestModel);

    /**
     * The request model is sent as the JSON body, and the answer is parsed into
     * RetrievePhonebookResponseModel.
     */
    @POST("v1/customer/phoneBook")
    Call<RetrievePhonebookResponseModel> retrievePhoneBook(@Header("Authorization") String token,
                                                           @Body RetrievePhonebookRequestModel requestModel);

    // ---- Support ----

    @GET("v1/customer/support/startChat")
    Call<StartChatResponseModel> startChat(@Header("Authorization") String token);

    /** One turn of the help centre's chat (SupportMainActivity): the topic, option or text chosen, or a past conversation to load. */
    @POST("v1/customer/support/reply")
    Call<StartChatResponseModel> replyChat(@Header("Authorization") String token, @Body ChatRequestModel chatRequest);

    /**
     * The complaint list and the conversation history are separate GETs, each taking only the
     * token.
     */
    @GET("v1/customer/support/complaints")
    Call<ComplaintModel> getComplaintHistory(@Header("Authorization") String token);

    @GET("v1/customer/support/conversationHistory")
    Call<ConversationsHistoryModel> getConversationsHistory(@Header("Authorization") String token);
}
