/*
 * Turns user actions on instant-delivery screens, plus a vacation view, into Event records and
 * sends them to a tracking endpoint through EventRepository. Each public helper fills an Event
 * from EventType, EntityType, TargetEntity and ReferralPage constants and the caller's values,
 * then passes it to sendEvents. sendEvents wraps the event with the customer id in a
 * ScreenTrackingRequestModel, calls the repository on the IO dispatcher and only logs the outcome.
 * sendAppsFlyerEvent is a separate path: it needs a non-empty token and reports success for one
 * event name through isVipExtensionRemindMeLaterEventLogged. Callers get back at most a coroutine
 * Job, never the send result.
 */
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Declared open, so other view models can subclass it and reuse these tracking helpers; Hilt
 * supplies both repositories and the Application.
 */
@HiltViewModel
open class EventViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(baseRepository, application) {

    /**
     * Starts false and, in the code here, is only ever set to true, after the remind-me-later
     * event succeeds in sendAppsFlyerEvent; because it is public and mutable, other code can also
     * write it.
     */
    val _isVipExtensionRemindMeLaterEventLogged = MutableLiveData<Boolean>(false)
    val isVipExtensionRemindMeLaterEventLogged: LiveData<Boolean> =
        _isVipExtensionRemindMeLaterEventLogged

    /**
     * Resolved from the application instance on first access and then reused. sendAppsFlyerEvent
     * reads its token and instance id through this property, while sendEvents fetches appSettings
     * from the application again on each call.
     */
    val appSettings by lazy { CountryDelightApplication.getAppInstance().appSettings }

    /**
     * The returned Job completes as soon as sendEvents has started its own IO coroutine in
     * viewModelScope. That coroutine is not a child of this one, so cancelling this Job does not
     * stop the network call.
     */
    fun insertEvent(event: Event) = viewModelScope.launch {
        sendEvents(event)
    }

    fun insertVacationEvent() = viewModelScope.launch {
        // This is the only helper that sets eventTimestamp, using milliseconds since the epoch
        // written as a decimal string; every other helper leaves that field unset.
        val event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.PAGE.type,
            targetEntityType = TargetEntity.VACATION.type,
            targetEntityId = TargetEntity.VACATION.id,
            eventTimestamp = System.currentTimeMillis().toString(),
            referralPageType = ReferralPage.HOME_SCREEN.type,
            referralPageTypeValue = ReferralPage.HOME_SCREEN.typeValue
        )
        sendEvents(event)

    }

    /**
     * Common sink for every helper. It runs on Dispatchers.IO inside viewModelScope, so pending
     * sends are cancelled when the view model is cleared. A null customerId drops the event
     * silently, with nothing logged.
     */
    private fun sendEvents(event: Event) = viewModelScope.launch(Dispatchers.IO) {
        val clientId = CountryDelightApplication.getAppInstance().appSettings.customerId
            ?: return@launch

        // Each call wraps exactly one event, so every helper call becomes its own request and
        // nothing is batched.
        val requestModel = ScreenTrackingRequestModel(customerId = clientId, actions = event)
        // collect suspends until the repository flow completes. Loading is ignored, and both
        // Success and Error only write a log line, so no state changes here.
        eventRepository.sendEventApiCall(
            authToken = "nwqyzmm5a3ezexowbgq0odbnzmkzntkxcgfpbja1oq",
            eventRequest = requestModel
        )
            .collect { response ->
                when (response) {
                    is Result.Loading -> {}

                    is Result.Success -> {
                        LoggerUtils.logMessage(msg = "Event sent successfully")
                    }

                    is Result.Error -> {
                        LoggerUtils.logMessage(msg = "Event sent failed")
                    }
                }
            }
    }

    /**
     * The token check runs before any coroutine is launched, so a null or empty tokenValue returns
     * at once on the calling thread. A null firebaseAppInstanceId is sent as an empty string
     * instead.
     */
    fun sendAppsFlyerEvent(screenName: String, eventName: String) {
        if (appSettings.tokenValue.isNullOrEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            eventRepository
                .sendAppsFlyerEvent(
                    eventName = eventName,
                    firebaseAppInstanceId = appSettings.firebaseAppInstanceId ?: ""
                )
                .collect { response ->
                    when (response) {
                        is Result.Loading -> {}
                        is Result.Success -> {

                            // Only this exact event name updates the LiveData. Success for any
                            // other name does nothing, and so does every Error.
                            if (eventName == "HOME_PAGE_VIP_EXTENSION_BOTTOM_SHEET_REMIND_ME_LATER") {
                                // LiveData value must be assigned on the main thread, so this
                                // write switches off the IO dispatcher before setting it.
                                withContext(Dispatchers.Main) {
                                    _isVipExtensionRemindMeLaterEventLogged.value = true
                                }
                            }
                        }
                        is Result.Error -> {}
                    }
                }
        }

    }

    /**
     * The caller's trackingText is used as targetEntityType itself rather than a TargetEntity
     * constant, and a null passes through unchanged.
     */
    fun instantBannerClick(trackingText: String?) = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = trackingText,
            targetEntityId = TargetEntity.TRACKING_TEXT.id,
            referralPageType = ReferralPage.INSTANT_PLP_BANNER.type
        )
        sendEvents(event)
    }

    /**
     * The product id goes into rapidProductId exactly as given, and a null id is passed through.
     */
    fun instantPLPLISTClick(productId: String?) = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_PLP_PRODUCT_LIST_CLICKED.type,
            targetEntityId = TargetEntity.INSTANT_PLP_PRODUCT_LIST_CLICKED.id,
            referralPageType = ReferralPage.INSTANT_PLP.type,
            referralPageTypeValue = ReferralPage.INSTANT_PLP.typeValue,
            rapidProductId = productId
        )
        sendEvents(event)
    }

    /**
     * Combines the two patterns above: the tracking text fills targetEntityType, and the product
     * id fills rapidProductId.
     */
    fun instantPLPTileClick(trackingText: String?, productId: String?) = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = trackingText,
            targetEntityId = TargetEntity.INSTANT_PLP_TILE_CLICKED.id,
            referralPageType = ReferralPage.INSTANT_PLP_TILE.type,
            rapidProductId = productId
        )
        sendEvents(event)
    }

    fun instantSearchClick() = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_SEARCH_CLICK.type,
            targetEntityId = TargetEntity.INSTANT_SEARCH_CLICK.id,
            referralPageType = ReferralPage.INSTANT_SEARCH.type
        )
        sendEvents(event)
    }

    /**
     * categoryId fills referralPageType, the slot where other helpers put a ReferralPage constant,
     * and no referralPageTypeValue is set.
     */
    fun instantCategoryClick(categoryId: String?) = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_CATEGORY_CLICK.type,
            targetEntityId = TargetEntity.INSTANT_CATEGORY_CLICK.id,
            referralPageType = categoryId,
        )
        sendEvents(event)
    }

    /**
     * The typed search text travels as targetEntityType, and the event type is CLICK even though
     * the event marks a search starting.
     */
    fun instantSearchStarted(text: String?) = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = text,
            targetEntityId = TargetEntity.INSTANT_SEARCH.id,
            referralPageType = ReferralPage.INSTANT_SEARCH_STARTED.type
        )
        sendEvents(event)
    }

    /**
     * A VIEW event for the low-balance notice on the review cart. Its three click counterparts
     * follow below.
     */
    fun instantReviewLowWalletBalanceViewed() = viewModelScope.launch {
        val event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE.type,
            targetEntityId = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE.id,
            referralPageType = ReferralPage.INSTANT_REVIEW_CART.type,
            referralPageTypeValue = ReferralPage.INSTANT_REVIEW_CART.typeValue
        )
        sendEvents(event)
    }

    fun instantReviewLowWalletBalanceRechargeClicked() = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLICK.type,
            targetEntityId = TargetEntity.INSTANT_DELIVERY_REVIEW_CART_CLICKED.id,
            referralPageType = ReferralPage.INSTANT_REVIEW_CART.type,
            referralPageTypeValue = ReferralPage.INSTANT_REVIEW_CART.typeValue
        )
        sendEvents(event)
    }

    /**
     * Logged as a CLICK, like the recharge action, with only the target constant telling the two
     * events apart.
     */
    fun instantReviewLowWalletBalanceRechargeClosed() = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLOSE.type,
            targetEntityId = TargetEntity.INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLOSE.id,
            referralPageType = ReferralPage.INSTANT_REVIEW_CART.type,
            referralPageTypeValue = ReferralPage.INSTANT_REVIEW_CART.typeValue
        )
        sendEvents(event)
    }

    /**
     * Sets no referral page fields at all, unlike the other instant helpers.
     */
    fun instantNeedHelpClicked() = viewModelScope.launch {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_NEED_HELP.type,
            targetEntityId = TargetEntity.INSTANT_NEED_HELP.id,
        )
        sendEvents(event)
    }

    fun instantWalletClicked() = viewModelScope.launch {

        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_PLP_WALLET_CLICK.type,
            targetEntityId = TargetEntity.INSTANT_PLP_WALLET_CLICK.id,
            referralPageType = ReferralPage.INSTANT_PLP.type,
            referralPageTypeValue = ReferralPage.INSTANT_PLP.typeValue,
        )
        sendEvents(event)
    }

    /**
     * offerId replaces the usual referralPageTypeValue constant, while referralPageType stays
     * INSTANT_PLP.
     */
    fun instantOfferViewed(offerId: String?) = viewModelScope.launch {
        val event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_PLP_OFFER_VIEWED.type,
            targetEntityId = TargetEntity.INSTANT_PLP_OFFER_VIEWED.id,
            referralPageType = ReferralPage.INSTANT_PLP.type,
            referralPageTypeValue = offerId
        )
        sendEvents(event)
    }

    /**
     * Sent as a CLICK on INSTANT_ADD_MORE_CLICKED from the PLP page.
     */
    fun instantMenuClicked() = viewModelScope.launch {

        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_ADD_MORE_CLICKED.type,
            targetEntityId = TargetEntity.INSTANT_ADD_MORE_CLICKED.id,
            referralPageType = ReferralPage.INSTANT_PLP.type,
            referralPageTypeValue = ReferralPage.INSTANT_PLP.typeValue,
        )
        sendEvents(event)
    }

    /**
     * Flattens the cart into four lists and sends each one in its List.toString form. For example,
     * products with ids 101 and 205 give rapidProductId "[101, 205]". An empty cart still sends an
     * event, with "[]" in each of the four fields.
     */
    fun instantReviewCartViewed(products: List<RapidSubsModel>) = viewModelScope.launch {
        val ids: ArrayList<String> = ArrayList()
        val quantities: ArrayList<String> = ArrayList()
        val prices: ArrayList<String> = ArrayList();
        val mpr: ArrayList<String> = ArrayList();
        // All four lists grow in the same pass, so position i in each string refers to the same
        // product.
        for (product in products) {
            ids.add(product.product.product_id.toString());
            prices.add(product.product.price_info_v2.price.toString());
            mpr.add(product.product.price_info_v2.retail_price.toString());
            quantities.add(product.quantity.toString());
        }
        var event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_REVIEW_CART_SCREEN.type,
            targetEntityId = TargetEntity.INSTANT_REVIEW_CART_SCREEN.id,
            referralPageType = ReferralPage.INSTANT_PLP.type,
            referralPageTypeValue = ReferralPage.INSTANT_PLP.typeValue,
            rapidProductId = ids.toString(),
            ourPrice = prices.toString(),
            mrp = mpr.toString(),
            quantity = quantities.toString()
        )
        sendEvents(event)
    }

    /**
     * Not launched here: it hands off to insertEvent, which does the launching. It sends one
     * product, using the caller's productId and quantity, prices from price_info_v2 and
     * stockStatus from available_for_lod.
     */
    fun instantReviewCartSubtraction(
        productId: Long,
        product: RapidSubsModel,
        quantity: Int,
    ) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.type,
                targetEntityId = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.id,
                referralPageType = ReferralPage.REVIEW_CART.type,
                referralPageTypeValue = ReferralPage.REVIEW_CART.typeValue,
                rapidProductId = productId.toString(),
                stockStatus = product.product.validation_info.available_for_lod,
                ourPrice = product.product.price_info_v2.price.toString() ?: "",
                mrp = product.product.price_info_v2.retail_price.toString()
                    ?: "",
                quantity = quantity.toString(),
            )
        )
    }

    /**
     * Uses the same flattening as instantReviewCartViewed, but is tagged PAGE_INSTANT and names
     * the review cart, not the PLP, as the referring page.
     */
    fun instantLodProducts(products: List<RapidSubsModel>) = viewModelScope.launch {
        val ids: ArrayList<String> = ArrayList()
        val quantities: ArrayList<String> = ArrayList();
        val prices: ArrayList<String> = ArrayList();
        val mrp: ArrayList<String> = ArrayList();
        for (product in products) {
            ids.add(product.product.product_id.toString());
            prices.add(product.product.price_info_v2.price.toString());
            mrp.add(product.product.price_info_v2.retail_price.toString());
            quantities.add(product.quantity.toString());
        }
        var event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.PAGE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_LOD_PRODUCTS.type,
            targetEntityId = TargetEntity.INSTANT_LOD_PRODUCTS.id,
            referralPageType = ReferralPage.INSTANT_REVIEW_CART.type,
            referralPageTypeValue = ReferralPage.INSTANT_REVIEW_CART.typeValue,
            rapidProductId = ids.toString(),
            quantity = quantities.toString(),
            ourPrice = prices.toString(),
            mrp = mrp.toString()
        )
        sendEvents(event)
    }

    /**
     * The ids, prices and quantity arrive already formatted as strings and are forwarded
     * unchanged. Whatever joining format the caller uses ends up in the payload as is.
     */
    fun instantReviewCartRecommendedClick(
        ids: String?,
        mrp: String?,
        price: String?,
        quantity: String?,
    ) = viewModelScope.launch {
        var event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_ADDED.type,
            targetEntityId = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_ADDED.id,
            referralPageType = ReferralPage.INSTANT_REVIEW_CART.type,
            referralPageTypeValue = ReferralPage.INSTANT_REVIEW_CART.typeValue,
            ourPrice = price,
            mrp = mrp,
            quantity = quantity,
            rapidProductId = ids
        )
        sendEvents(event)
    }

    /**
     * List<Long>.toString writes ids 3 and 7 as "[3, 7]". An empty list gives "[]", and the event
     * is still sent.
     */
    fun instantReviewCartRecommendationViewed(productIds: List<Long>) = viewModelScope.launch {
        var event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.PAGE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_VIEWED.type,
            targetEntityId = TargetEntity.INSTANT_REVIEW_CART_RECOMMENDATION_VIEWED.id,
            referralPageType = ReferralPage.REVIEW_CART_RECOS.type,
            referralPageTypeValue = ReferralPage.REVIEW_CART_RECOS.typeValue,
            rapidProductId = productIds.toString()
        )
        sendEvents(event)
    }

    /**
     * Every summary value is forwarded unchanged, nulls included, and chargesApplied is the only
     * field that is not a string.
     */
    fun instantConfirmedOrderSummary(
        cartAmount: String?,
        chargesApplied: Boolean?,
        chargeType: String?,
        chargeAmount: String?,
        membershipApplied: String?,
    ) = viewModelScope.launch {
        var event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.FEATURE_INSTANT.type,
            targetEntityType = TargetEntity.INSTANT_DELIVERY_ORDER_CONFIRMED_SUMMARY.type,
            targetEntityId = TargetEntity.INSTANT_DELIVERY_ORDER_CONFIRMED_SUMMARY.id,
            referralPageType = ReferralPage.INSTANT_REVIEW_CART.type,
            referralPageTypeValue = ReferralPage.INSTANT_REVIEW_CART.typeValue,
            cartValue = cartAmount,
            chargesApplied = chargesApplied,
            chargeType = chargeType,
            chargeAmount = chargeAmount,
            membershipBenefitApplied = membershipApplied,
        )
        sendEvents(event)
    }

}
