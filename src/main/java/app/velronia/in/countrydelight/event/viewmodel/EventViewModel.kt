package app.velronia.`in`.countrydelight.event.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.repository.EventRepository
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.ScreenTrackingRequestModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.utils.LoggerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds tracking events for the instant-delivery screens and sends them through EventRepository.
 * Every helper ends in sendEvents, so they share its customer-id check and fire-and-forget
 * behaviour.
 */
class EventViewModel(
    private val eventRepository: EventRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(baseRepository, application) {

    /**
     * Starts false and is writable from outside. Observers should use the read-only
     * isVipExtensionRemindMeLaterEventLogged.
     */
    val _isVipExtensionRemindMeLaterEventLogged = MutableLiveData<Boolean>(false)
    val isVipExtensionRemindMeLaterEventLogged: LiveData<Boolean> =
        _isVipExtensionRemindMeLaterEventLogged

    /**
     * Resolved once on first access and then reused for every AppsFlyer call in this ViewModel.
     */
    val appSettings by lazy { CountryDelightApplication.getAppInstance().appSettings }

    /**
     * The returned Job only covers launching sendEvents, which starts its own viewModelScope
     * coroutine. Joining or cancelling this Job does not wait for or stop the network call.
     */
    fun insertEvent(event: Event) = viewModelScope.launch {
        sendEvents(event)
    }

    fun insertVacationEvent() = viewModelScope.launch {
        val event = Event(
            type = EventType.VIEW.type,
            target = EntityType.PAGE.type,
            targetUrl = TargetEntity.VACATION.type,
            targetId = TargetEntity.VACATION.id,
            location = System.currentTimeMillis().toString(),
            referralId = ReferralPage.HOME_SCREEN.type,
            referralUrl = ReferralPage.HOME_SCREEN.typeValue
        )
        sendEvents(event)

    }

    /**
     * All event sending funnels through here on the IO dispatcher. The customer id is read fresh
     * on every call, not from the lazy appSettings, so a login after the first call is still
     * picked up.
     */
    private fun sendEvents(event: Event) = viewModelScope.launch(Dispatchers.IO) {
        // Without a customer id the event is dropped silently: no request, no log, no retry.
        val clientId = CountryDelightApplication.getAppInstance().appSettings.customerId
            ?: return@launch

        val requestModel = ScreenTrackingRequestModel(clientId = clientId, event = event)
        eventRepository.sendEventApiCall(
            rt = "nwqyzmm5a3ezexowbgq0odbnzmkzntkxcgfpbja1oq",
            eventsScreenTrackingRequestModel = requestModel
        )
            .collect { response ->
                when (response) {
                    is Result.Loading -> {}

                    is Result.Success -> {
                        LoggerUtils.logMessage(message = "Event sent successfully")
                    }

                    is Result.Error -> {
                        // A failed send is only logged. The event is not queued or retried, so it
                        // is lost.
                        LoggerUtils.logMessage(message = "Event sent failed")
                    }
                }
            }
    }

    /**
     * Sends a named event to the AppsFlyer endpoint. Unlike sendEvents, it does not need a
     * customer id.
     */
    fun sendAppsFlyerEvent(screenName: String, eventName: String) {
        // With no token, nothing is sent and the remind-me-later flag never changes.
        if (appSettings.tokenValue.isNullOrEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            // A missing Firebase instance id is sent as an empty string rather than skipping the
            // call.
            eventRepository
                .sendAppsFlyerEvent(
                    eventName = eventName,
                    firebaseId = appSettings.firebaseAppInstanceId ?: ""
                )
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {}
                        is Result.Success -> {

                            // Only this one event name drives the flag, and only after the server
                            // reports success. A failed send leaves observers at false.
                            if (eventName == "HOME_PAGE_VIP_EXTENSION_BOTTOM_SHEET_REMIND_ME_LATER") {
                                // LiveData.value may only be set on the main thread, and this
                                // collector runs on Dispatchers.IO.
                                withContext(Dispatchers.Main) {
                                    // Nothing in this class sets the flag back to false, so it
                                    // stays true for the life of the ViewModel.
                                    _isVipExtensionRemindMeLaterEventLogged.value = true
                                }
                            }
                        }
                        is Result.Error -> {}
                    }
                }
        }

    }

    fun instantBannerClick(trackingText: String?) = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = trackingText,
            targetId = TargetEntity.TRACKING_TEXT.id,
            referralId = ReferralPage.INSTANT_PLP_BANNER.type
        )
        sendEvents(event)
    }

    fun instantPLPLISTClick(productId: String?) = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_PLP_PRODUCT_LIST_CLICKED.type,
            targetId = TargetEntity.INSTANT_PLP_PRODUCT_LIST_CLICKED.id,
            referralId = ReferralPage.INSTANT_PLP.type,
            referralUrl = ReferralPage.INSTANT_PLP.typeValue,
            packetId = productId
        )
        sendEvents(event)
    }

    fun instantPLPTileClick(trackingText: String?, productId: String?) = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = trackingText,
            targetId = TargetEntity.INSTANT_PLP_TILE_CLICKED.id,
            referralId = ReferralPage.INSTANT_PLP_TILE.type,
            packetId = productId
        )
        sendEvents(event)
    }

    fun instantSearchClick() = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_SEARCH_CLICK.type,
            targetId = TargetEntity.INSTANT_SEARCH_CLICK.id,
            referralId = ReferralPage.INSTANT_SEARCH.type
        )
        sendEvents(event)
    }

    fun instantCategoryClick(categoryId: String?) = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_CATEGORY_CLICK.type,
            targetId = TargetEntity.INSTANT_CATEGORY_CLICK.id,
            referralId = categoryId,
        )
        sendEvents(event)
    }

    fun instantSearchStarted(text: String?) = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = text,
            targetId = TargetEntity.INSTANT_SEARCH.id,
            referralId = ReferralPage.INSTANT_SEARCH_STARTED.type
        )
        sendEvents(event)
    }

    fun instantReviewLowWalletBalanceViewed() = viewModelScope.launch {
        val event = Event(
            type = EventType.VIEW.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE.type,
            targetId = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE.id,
            referralId = ReferralPage.INSTANT_REVIEW_CART.type,
            referralUrl = ReferralPage.INSTANT_REVIEW_CART.typeValue
        )
        sendEvents(event)
    }

    fun instantReviewLowWalletBalanceRechargeClicked() = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLICK.type,
            targetId = TargetEntity.INSTANT_DELIVERY_REVIEW_CART_CLICKED.id,
            referralId = ReferralPage.INSTANT_REVIEW_CART.type,
            referralUrl = ReferralPage.INSTANT_REVIEW_CART.typeValue
        )
        sendEvents(event)
    }

    fun instantReviewLowWalletBalanceRechargeClosed() = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLOSE.type,
            targetId = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLOSE.id,
            referralId = ReferralPage.INSTANT_REVIEW_CART.type,
            referralUrl = ReferralPage.INSTANT_REVIEW_CART.typeValue
        )
        sendEvents(event)
    }

    fun instantNeedHelpClicked() = viewModelScope.launch {
        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_NEED_HELP.type,
            targetId = TargetEntity.INSTANT_NEED_HELP.id,
        )
        sendEvents(event)
    }

    fun instantWalletClicked() = viewModelScope.launch {

        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_PLP_WALLET_CLICK.type,
            targetId = TargetEntity.INSTANT_PLP_WALLET_CLICK.id,
            referralId = ReferralPage.INSTANT_PLP.type,
            referralUrl = ReferralPage.INSTANT_PLP.typeValue,
        )
        sendEvents(event)
    }

    fun instantOfferViewed(offerId: String?) = viewModelScope.launch {
        val event = Event(
            type = EventType.VIEW.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_PLP_OFFER_VIEWED.type,
            targetId = TargetEntity.INSTANT_PLP_OFFER_VIEWED.id,
            referralId = ReferralPage.INSTANT_PLP.type,
            referralUrl = offerId
        )
        sendEvents(event)
    }

    fun instantMenuClicked() = viewModelScope.launch {

        val event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_ADD_MORE_CLICKED.type,
            targetId = TargetEntity.INSTANT_ADD_MORE_CLICKED.id,
            referralId = ReferralPage.INSTANT_PLP.type,
            referralUrl = ReferralPage.INSTANT_PLP.typeValue,
        )
        sendEvents(event)
    }

    fun instantReviewCartViewed(products: List<RapidSubsModel>) = viewModelScope.launch {
        val ids: ArrayList<String> = ArrayList()
        val quantities: ArrayList<String> = ArrayList()
        val prices: ArrayList<String> = ArrayList();
        val mpr: ArrayList<String> = ArrayList();
        // The four lists are filled in the same loop, so position i in each refers to the same
        // product. Reordering or filtering one list alone would misalign them.
        for (product in products) {
            ids.add(product.product.product_id.toString());
            prices.add(product.product.price_info_v2.price.toString());
            mpr.add(product.product.price_info_v2.offer_price.toString());
            quantities.add(product.quantity.toString());
        }
        // ArrayList.toString() joins the items as "[a, b]". Two products with ids 12 and 34 give
        // packetId "[12, 34]". An empty cart gives "[]" in every list field.
        var event = Event(
            type = EventType.VIEW.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_REVIEW_CART_SCREEN.type,
            targetId = TargetEntity.INSTANT_REVIEW_CART_SCREEN.id,
            referralId = ReferralPage.INSTANT_PLP.type,
            referralUrl = ReferralPage.INSTANT_PLP.typeValue,
            packetId = ids.toString(),
            subPster = prices.toString(),
            timelineEventMappingObjectType = mpr.toString(),
            rtKey = quantities.toString()
        )
        sendEvents(event)
    }

    /**
     * Unlike the other helpers, this does not launch a coroutine itself. It delegates to
     * insertEvent and returns nothing.
     */
    fun instantReviewCartSubtraction(
        productId: Long,
        product: RapidSubsModel,
        quantity: Int,
    ) {
        insertEvent(
            Event(
                type = EventType.CLICK.type,
                target = EntityType.FEATURE_INSTANT.type,
                targetUrl = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.type,
                targetId = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.id,
                referralId = ReferralPage.REVIEW_CART.type,
                referralUrl = ReferralPage.REVIEW_CART.typeValue,
                packetId = productId.toString(),
                availableForLod = product.product.validation_info.available_for_lod,
                subPster = product.product.price_info_v2.price.toString() ?: "",
                timelineEventMappingObjectType = product.product.price_info_v2.retail_price.toString()
                    ?: "",
                rtKey = quantity.toString(),
            )
        )
    }

    /**
     * Builds the same parallel lists as instantReviewCartViewed, but under PAGE_INSTANT with the
     * review cart as the referrer.
     */
    fun instantLodProducts(products: List<RapidSubsModel>) = viewModelScope.launch {
        val ids: ArrayList<String> = ArrayList()
        val quantities: ArrayList<String> = ArrayList();
        val prices: ArrayList<String> = ArrayList();
        val mrp: ArrayList<String> = ArrayList();
        for (product in products) {
            ids.add(product.product.product_id.toString());
            prices.add(product.product.price_info_v2.price.toString());
            mrp.add(product.product.price_info_v2.offer_price.toString());
            quantities.add(product.quantity.toString());
        }
        var event = Event(
            type = EventType.VIEW.type,
            target = EntityType.PAGE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_LOD_PRODUCTS.type,
            targetId = TargetEntity.INSTANT_LOD_PRODUCTS.id,
            referralId = ReferralPage.INSTANT_REVIEW_CART.type,
            referralUrl = ReferralPage.INSTANT_REVIEW_CART.typeValue,
            packetId = ids.toString(),
            rtKey = quantities.toString(),
            subPster = prices.toString(),
            timelineEventMappingObjectType = mrp.toString()
        )
        sendEvents(event)
    }

    /**
     * The String fields are passed through as given, and a null argument stays null in the event.
     */
    fun instantReviewCartRecommendedClick(
        ids: String?,
        mrp: String?,
        price: String?,
        quantity: String?,
    ) = viewModelScope.launch {
        var event = Event(
            type = EventType.CLICK.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_ADDED.type,
            targetId = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_ADDED.id,
            referralId = ReferralPage.INSTANT_REVIEW_CART.type,
            referralUrl = ReferralPage.INSTANT_REVIEW_CART.typeValue,
            subPster = mrp,
            timelineEventMappingObjectType = price,
            rtKey = quantity,
            packetId = ids
        )
        sendEvents(event)
    }

    /**
     * List<Long>.toString() produces the id list, e.g. listOf(5L, 9L) becomes "[5, 9]". This sets
     * referralPage, where the other events set referralUrl.
     */
    fun instantReviewCartRecommendationViewed(productIds: List<Long>) = viewModelScope.launch {
        var event = Event(
            type = EventType.VIEW.type,
            target = EntityType.PAGE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_VIEWED.type,
            targetId = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_VIEWED.id,
            referralId = ReferralPage.REVIEW_CART_RECOS.type,
            referralPage = ReferralPage.REVIEW_CART_RECOS.typeValue,
            packetId = productIds.toString()
        )
        sendEvents(event)
    }

    /**
     * Order-summary values are forwarded unchanged. Null fields are left null, not defaulted.
     */
    fun instantConfirmedOrderSummary(
        cartAmount: String?,
        chargesApplied: Boolean?,
        chargeType: String?,
        chargeAmount: String?,
        membershipApplied: String?,
    ) = viewModelScope.launch {
        var event = Event(
            type = EventType.VIEW.type,
            target = EntityType.FEATURE_INSTANT.type,
            targetUrl = TargetEntity.INSTANT_DELIVERY_ORDER_CONFIRMED_SUMMARY.type,
            targetId = TargetEntity.INSTANT_DELIVERY_ORDER_CONFIRMED_SUMMARY.id,
            referralId = ReferralPage.INSTANT_REVIEW_CART.type,
            referralUrl = ReferralPage.INSTANT_REVIEW_CART.typeValue,
            cartValue = cartAmount,
            chargesApplied = chargesApplied,
            chargeType = chargeType,
            chargeAmount = chargeAmount,
            membershipApplied = membershipApplied,
        )
        sendEvents(event)
    }

}
