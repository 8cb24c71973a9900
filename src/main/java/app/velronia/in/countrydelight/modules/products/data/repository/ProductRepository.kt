/*
 * Exposes the product, subscription, cart, offer and search calls of the injected UserRestService
 * as suspend functions for use from coroutines. Every method hands exactly one service call to
 * toResponse inside its block and returns whatever toResponse produces from it. Arguments reach
 * the service unchanged, nulls and defaults included; only the order confirmation call adds a
 * value of its own, read from the application's settings. The class holds no state besides the
 * service, so its methods can be called in any order.
 */
package app.velronia.`in`.countrydelight.modules.products.data.repository

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CheckInventoryRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GSTChargesRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductDetailsRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ReasonCancelSubscriptionResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SaveSpinWheelResult
import app.velronia.`in`.countrydelight.modules.products.data.models.UpdateRecentKeyRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.WidgetRequestModel
import java.math.BigInteger
import java.util.HashMap
import javax.inject.Inject

/**
 * The service arrives through the injected constructor and is the only field; no results are
 * cached here, so repeated calls are not deduplicated.
 */
class ProductRepository @Inject constructor(
    private val userService: UserRestService
) {
    /**
     * customSKUId defaults to null so callers asking only by date can omit it; that null is still
     * forwarded to getProducts rather than dropped.
     */
    suspend fun getProductsFromApi(date: String?, customSKUId: String?=null) = toResponse {
        userService.getProducts(date, customSKUId)
    }

    suspend fun getProductsExtraChargesApi() = toResponse {
        userService.getProductsExtraCharges()
    }

    /**
     * The id list is non-null here, unlike the recommendation calls below; an empty list is
     * forwarded as is.
     */
    suspend fun getProductsFromApiForOtherDay(
        date: String?,
        productIdList: List<Int>
    ) = toResponse {
        userService.getProductsForOtherDay(date, productIdList)
    }

    suspend fun getProductDetailsApi(
        requestModel: ProductDetailsRequestModel
    ) = toResponse {
        userService.getProductDetails(requestModel)
    }

    /**
     * All four arguments may be null and go through untouched; the single-day variant below takes
     * the same four and differs only in which service method it calls.
     */
    suspend fun getRecommendedProductsApi(productIdList: List<Int>?, date: String?, screenName: String?, categoryId: String?) = toResponse {
        userService.getRecommendedProducts(productIdList, date, screenName, categoryId)
    }

    suspend fun getRecommendedProductsForSingleDayCategoryApi(productIdList: List<Int>?, date: String?, screenName: String?, categoryId: String?) = toResponse {
        userService.getRecommendedProductsForSingleDayCategoryApi(productIdList, date, screenName, categoryId)
    }

    /**
     * Unlike the two calls above, the id list and date are required here and only screenName may
     * be null.
     */
    suspend fun getRecommendedProductsForInterstitial(productIdList: List<Int>, date: String, screenName: String?) = toResponse {
        userService.getRecommendedProductsForInterstitial(productIdList, date, screenName)
    }

    suspend fun getSubscriptionForDateApi(date: String, isFutureOnetimeRequired: Boolean) = toResponse {
        userService.getSubscriptionForDate(date, isFutureOnetimeRequired)
    }

    suspend fun getSubscriptionListApi() = toResponse {
        userService.getSubscriptionList()
    }

    suspend fun getWidgetsApi(requestModel: WidgetRequestModel) = toResponse {
        userService.getWidgets(requestModel)
    }

    suspend fun getCarouselData(screenName: String?) = toResponse {
        userService.getCarouselData(screenName)
    }


    /**
     * isTrialPlan is a nullable Boolean defaulting to false, so omitting it sends false while an
     * explicit null sends null; getVIPInterstitialData(120.0, 20.0) forwards 120.0, 20.0 and
     * false.
     */
    suspend fun getVIPInterstitialData(
        actualMembershipBenefit: Double,
        discount: Double,
        isTrialPlan: Boolean? = false
    ) = toResponse {
        userService.getVIPInterstitialData(actualMembershipBenefit, discount, isTrialPlan)
    }

    suspend fun getMilkSubscriptionInterstitialData() = toResponse {
        userService.getMilkSubscriptionInterstitialData()
    }

    suspend fun getCartOffer(cartOfferId: String?) = toResponse {
        userService.getCartOffer(cartOfferId)
    }

    suspend fun getReferralData(productId : String, cityId : String) = toResponse {
        userService.getReferralData(productId, cityId)
    }

    /**
     * offerId defaults to null, so a call giving only a type forwards a null offerId.
     */
    suspend fun getReasonListData(type: String, offerId: BigInteger?=null) = toResponse {
        userService.getReasonList(type, offerId)
    }

    /**
     * The map is forwarded without any check of its keys or values, so the caller must build
     * exactly what the service expects.
     */
    suspend fun getPauseResumeSubscriptionData(requestMap: HashMap<String,Any>) = toResponse {
        userService.getPauseResumeSubscription(requestMap)
    }

    suspend fun renewMembershipPlans(renewModel : RenewMembershipModel) = toResponse {
        userService.renewMembershipPlans(renewModel)
    }

    /**
     * A null orders value is forwarded as null; nothing here rejects it.
     */
    suspend fun postSubscriptionOrders(orders: ProductSubscriptionRequestModel?) = toResponse {
        userService.postSubscriptionOrders(orders)
    }

    suspend fun getProductForSearch() = toResponse {
        userService.getProductsForSearch()
    }
    /**
     * saveCart and getCart both go to the service; the repository keeps no local copy, so a cart
     * read back is only what the service returns.
     */
    suspend fun saveCart(requestModel: CartPersistRequestModel) = toResponse {
        userService.saveCart(requestModel)
    }

    suspend fun getCart() = toResponse {
        userService.getCart()
    }

    suspend fun postCancelSubscriptionReason(cancelReasonRequestModel : ReasonCancelSubscriptionResponseModel) = toResponse {
        userService.postSubscriptionReason(cancelReasonRequestModel)
    }
    suspend fun getProductRecommendation() = toResponse {
        userService.getProductRecommendation()
    }

    /**
     * This is the only method that adds data of its own before calling the service.
     */
    suspend fun getOrderConfirmationScreenData() = toResponse {
        // The flag is read inside the block, so each call uses the setting's value at that moment;
        // the application instance must already exist when the block runs.
        val isFirstOrder = CountryDelightApplication.getAppInstance().appSettings.isFirstOrder
        userService.getOrderConfirmationScreenData(isFirstOrder)
    }

    suspend fun getEligibleFreeZone(freeZoneId: String) = toResponse {
        userService.getEligibleFreeZone(freeZoneId)
    }

    /**
     * Both ids are Int here, while getEligibleFreeZone takes its id as a String, so callers moving
     * between the two must convert the same id.
     */
    suspend fun getFreeZoneCartOfferProducts(freeZoneId: Int, cartOfferId: Int) = toResponse {
        userService.getFreeZoneCartOfferProducts(freeZoneId, cartOfferId)
    }

    suspend fun getMilSubOfferInterstitialData(id : String?) = toResponse {
        userService.getMilSubOfferInterstitialData(id)
    }

    suspend fun getBlockingOffers(screenName : String?) = toResponse {
        userService.getBlockingOffers(screenName)
    }

    suspend fun getSearchDetails(screenName : String) = toResponse {
        userService.getSearchDetails(screenName)
    }

    suspend fun updateRecentSearchedKeyword(updateRecentKeyRequestModel :UpdateRecentKeyRequestModel) = toResponse {
        userService.updateRecentSearchedKeyword(updateRecentKeyRequestModel)
    }

    /**
     * param defaults to null, so the plain call forwards null to the service.
     */
    suspend fun getOfferZoneProducts(param : String? = null) = toResponse {
        userService.getOfferZoneProducts(param)
    }

    suspend fun getSpinWheelConfig() = toResponse {
        userService.getSpinWheelConfig()
    }

    /**
     * The result object is forwarded unchanged; nothing here checks it against the config from
     * getSpinWheelConfig.
     */
    suspend fun saveSpinWheelResult(result: SaveSpinWheelResult) = toResponse {
        userService.saveSpinWheelResult(result)
    }
    suspend fun getGSTChargesSplit(requestModel: GSTChargesRequestModel) = toResponse {
        userService.getGSTChargesSplit(requestModel)
    }

    /**
     * The request model is forwarded unchanged; any stock check happens in the service call, not
     * here.
     */
    suspend fun checkCartInventory(cartProducts: CheckInventoryRequestModel) = toResponse {
        userService.checkCartInventory(cartProducts)
    }

    /**
     * The service method is named getVipDailyVipInterstitials, unlike this method, which matters
     * when tracing callers between the two.
     */
    suspend fun getDailyVipInterstitial() = toResponse {
        userService.getVipDailyVipInterstitials()
    }
}
