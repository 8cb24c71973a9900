/*
 * Holds the state of the rapid-delivery cart review screen. It keeps the cart lines in `products`,
 * and on every quantity change it recomputes totals, charges, offer discounts and a savings
 * breakdown, then builds the place-order request from that state. Changes from increaseQuantity,
 * decreaseQuantity, addRecomToList, addPromoProdToList, handleOutOfStock and the dialog callbacks
 * all end in updateSubs followed by updateSummaryState, which writes summaryState, billState and,
 * through filterFreeProduct, the free-offer flows. Network calls go through two trigger LiveData
 * whose switchMap asks the repository and maps each Resource into pageWiseReComState or uiState;
 * that mapping runs only while the returned LiveData is observed. setDataComingFromIntent has to
 * run first, because it fills products, chargeModel and rapidOffersModel, which every later
 * calculation reads.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.common.ErrorType
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.repository.EventRepository
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderDetailResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.model.AppliedFlashOffer
import app.velronia.`in`.countrydelight.rapid_delivery.model.DiscountType
import app.velronia.`in`.countrydelight.rapid_delivery.model.LowWalletBalance
import app.velronia.`in`.countrydelight.rapid_delivery.model.OfferType
import app.velronia.`in`.countrydelight.rapid_delivery.model.OrderModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.OutOfStockModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.PageWiseRecommendationResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderRequestModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.PlaceOrderResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCartValueModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidPromoProduct
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SavedCartModel
import app.velronia.`in`.countrydelight.rapid_delivery.repository.RapidSummaryRepository
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.customFormat2
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the repositories and the Application; all of them except rapidSummaryRepository
 * are passed straight on to EventViewModel.
 */
@HiltViewModel
class RapidSummaryViewModel @Inject constructor(
    private val rapidSummaryRepository: RapidSummaryRepository,
    baseRepository: BaseRepository,
    eventRepository: EventRepository, application: Application,
) : EventViewModel(
    eventRepository = eventRepository,
    baseRepository = baseRepository,
    application = application,
) {

    /**
     * Reuses RapidViewModel's SummaryState type. Only updateSummaryState writes it, and that
     * method also passes this value to RapidUtils.getValidOffer, so the summary must be written
     * before offers are evaluated.
     */
    private val _summaryState =
        MutableStateFlow<RapidViewModel.SummaryState>(RapidViewModel.SummaryState.Empty)
    val summaryState: StateFlow<RapidViewModel.SummaryState> = _summaryState

    /**
     * Content of the recommendation band. It is written by the response handler, by
     * updateReComList (an item goes back into the band) and by addRecomToList (an item leaves the
     * band).
     */
    private val _pageWiseReComState = MutableStateFlow<PageWiseReComState>(PageWiseReComState.Empty)
    val pageWiseReComState: StateFlow<PageWiseReComState> = _pageWiseReComState
    /**
     * Set at the end of filterFreeProduct to true whenever no free offer was unlocked, including
     * when there are no free offers at all.
     */
    val lockFreeProduct = MutableStateFlow<Boolean>(false)

    /**
     * Decides whether getRequestModel adds the free-product line; that line is added only when
     * this is true and rapidFreeOfferModel holds an offer. It is written through updateAutoApply.
     */
    val autoApplyAmountState = MutableStateFlow<Boolean>(false)
    /**
     * Stays Empty until the first updateSummaryState, which then sets BillDetails each time it
     * runs. getRequestModel reads vipDailyPrice from the last BillDetails, or uses 0.0 while the
     * state is Empty.
     */
    private val _billState = MutableStateFlow<BillState>(BillState.Empty)
    val billState: StateFlow<BillState> = _billState

    /**
     * Outcome of order placement as the screen shows it. reset() puts it back to Nothing and
     * handleOutOfStock does the same.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Nothing)
    val uiState: StateFlow<UIState> = _uiState

    /**
     * True only when the promo product is absent from the cart or has quantity 0, the
     * RapidConstants drawer flag is on, and the caller asked for true.
     */
    private val _promoProductBottomDrawer = MutableStateFlow<Boolean>(false)
    val promoProductBottomDrawer: StateFlow<Boolean> = _promoProductBottomDrawer

    private val _promoProductBandStrip = MutableStateFlow<Boolean>(false)
    val promoProductBandStrip: StateFlow<Boolean> = _promoProductBandStrip

    /**
     * The cart lines and the single source of quantities. updateSubs replaces the whole list with
     * copies whose quantity changed, so collectors get a new value. The product objects inside are
     * shared between the old and new lists.
     */
    val products = MutableStateFlow<List<RapidSubsModel>>(emptyList())
    /**
     * Returns the mutable flow itself, so callers can write to it as well as read it.
     */
    fun getSubs(): StateFlow<List<RapidSubsModel>> {
        return products
    }

    /**
     * Charge slabs and labels. getDC, getPC and getMOC read their slabs from it, and
     * updateSummaryState reads min_cart_value, club_enum and the charge texts.
     */
    private var chargeModel: RapidOffersModel.Data.Charges? = null
    fun getChargeModel(): RapidOffersModel.Data.Charges? {
        return chargeModel
    }

    fun setChargeModel(chargeModel: RapidOffersModel.Data.Charges?) {
        this.chargeModel = chargeModel
    }

    /**
     * Offer configuration used for free-product selection, the discount calculations, hidden offer
     * ids in the request and the remove_cart_items dialog config.
     */
    private var rapidOffersModel: RapidOffersModel? = null
    fun getRapidOffersModel(): RapidOffersModel? {
        return rapidOffersModel
    }

    fun setRapidOffersModel(rapidOffersModel: RapidOffersModel?) {
        this.rapidOffersModel = rapidOffersModel
    }

    private var rapidPromoProduct: RapidPromoProduct? = null
    fun getRapidPromoProduct(): RapidPromoProduct? {
        return rapidPromoProduct
    }

    fun setRapidPromoProduct(rapidPromoProduct: RapidPromoProduct?) {
        this.rapidPromoProduct = rapidPromoProduct
    }

    /**
     * Free-product offer unlocked at the moment; filterFreeProduct sets it back to null at the
     * start of every run. The setter swaps the flow object itself, so anyone still holding the
     * previous flow keeps that old instance.
     */
    private var rapidFreeOfferModel = MutableStateFlow<RapidOffersModel.Data.Offer?>(null)
    fun getRapidFreeOfferModel(): MutableStateFlow<RapidOffersModel.Data.Offer?> {
        return rapidFreeOfferModel
    }

    fun setRapidFreeOfferModel(rapidFreeOfferModel: MutableStateFlow<RapidOffersModel.Data.Offer?>) {
        this.rapidFreeOfferModel = rapidFreeOfferModel
    }

    /**
     * Free-product offer shown as locked; filterFreeProduct fills it when the cart does not
     * qualify and leaves it null when an offer is unlocked.
     */
    private var rapidLockedFreeProduct = MutableStateFlow<RapidOffersModel.Data.Offer?>(null)
    fun getRapidLockedFreeProduct(): MutableStateFlow<RapidOffersModel.Data.Offer?> {
        return rapidLockedFreeProduct
    }

    fun setRapidLockedFreeProduct(rapidLockedFreeProduct: MutableStateFlow<RapidOffersModel.Data.Offer?>) {
        this.rapidLockedFreeProduct = rapidLockedFreeProduct
    }

    /**
     * Stamped in setDataComingFromIntent and sent as the request timestamp in getRequestModel.
     */
    private var currentTimeMillis: Long? = null
    fun getCurrentTimeMillis(): Long? {
        return currentTimeMillis
    }

    fun setCurrentTimeMillis(currentTimeMillis: Long?) {
        this.currentTimeMillis = currentTimeMillis
    }

    /**
     * Used for Toasts and analytics. decreaseQuantity dereferences it with !!, so setContext or
     * addContext has to run before any decrease.
     */
    private var context: Context? = null
    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Rebuilt from scratch on every updateSummaryState. BillDetails gets a copy
     * (ArrayList(saving_list)), so a later clear() does not change a bill that was already
     * emitted.
     */
    private var saving_list: java.util.ArrayList<OrderDetailResponseModel.Data.Savings.SavingsDetail> =
        java.util.ArrayList()
    fun getSaving_list(): java.util.ArrayList<OrderDetailResponseModel.Data.Savings.SavingsDetail> {
        return saving_list
    }

    fun setSaving_list(saving_list: java.util.ArrayList<OrderDetailResponseModel.Data.Savings.SavingsDetail>) {
        this.saving_list = saving_list
    }

    /**
     * When true, cart totals use the membership overload of getRapidCartTotal, plan prices are
     * taken off the totals and getRequestModel sends the plan ids.
     */
    private var membershipSelected: Boolean = false
    fun getMembershipSelected(): Boolean {
        return membershipSelected
    }

    fun setMembershipSelected(membershipSelected: Boolean) {
        this.membershipSelected = membershipSelected
    }

    private var membershipDetails: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? =
        null
    fun getMembershipDetails(): GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? {
        return membershipDetails
    }

    fun setMembershipDetails(membershipDetails: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?) {
        this.membershipDetails = membershipDetails
    }

    /**
     * Set by onAddVipMembership from the chosen plan; getExtraDiscount returns this minus
     * vipInterstitalPlanSellingPrice.
     */
    private var vipInterstitalPlanPrice: Double = 0.0
    fun getVipInterstitalPlanPrice(): Double {
        return vipInterstitalPlanPrice
    }

    fun setVipInterstitalPlanPrice(vipInterstitalPlanPrice: Double) {
        this.vipInterstitalPlanPrice = vipInterstitalPlanPrice
    }

    private var vipInterstitalPlanSellingPrice: Double = 0.0
    fun getVipInterstitalPlanSellingPrice(): Double {
        return vipInterstitalPlanSellingPrice
    }

    fun setVipInterstitalPlanSellingPrice(vipInterstitalPlanSellingPrice: Double) {
        this.vipInterstitalPlanSellingPrice = vipInterstitalPlanSellingPrice
    }

    /**
     * Result of the last getRapidCartTotal done in updateSummaryState, and null when the cart is
     * empty. getRequestModel reads per-product prices from it, so the request reflects the last
     * summary recalculation.
     */
    private var cartTotal: RapidCartValueModel? = null
    fun getCartTotal(): RapidCartValueModel? {
        return cartTotal
    }

    fun setCartTotal(cartTotal: RapidCartValueModel?) {
        this.cartTotal = cartTotal
    }

    /**
     * The list scroll state lives here so that scrollUp can animate it from a coroutine; the
     * getter wraps it as a read-only flow on each access.
     */
    private val _lazyColumnScrollState = MutableStateFlow(LazyListState())
    val lazyColumnScrollState: StateFlow<LazyListState>
        get() = _lazyColumnScrollState.asStateFlow()
    private val timestamp = ObservableField<Long>()
    fun getTimestamp(): ObservableField<Long> {
        return timestamp
    }

    sealed class MyItemType {
        data class NestedView(val items: Unit) : MyItemType()
        data class NestedList(val items: List<String>) : MyItemType()
    }

    /**
     * Empty hides the band. PageWiseReComProducts carries the in-stock cart models that are
     * offered for adding.
     */
    sealed class PageWiseReComState {
        object Empty : PageWiseReComState()
        data class PageWiseReComProducts(val products: List<RapidSubsModel>) : PageWiseReComState()
    }

    /**
     * totalPayPrice is the items' pay total plus the delivery, packaging and min-order charges
     * left after clubbing. discountPrice is totalPrice minus the items' pay total. savingList is a
     * copy whose first entry, when any entries exist, is the "Savings" total.
     */
    sealed class BillState {
        object Empty : BillState()
        class BillDetails(
            val totalPrice: Double,
            val totalPayPrice: Double,
            val discountPrice: Double,
            val cartDiscountPrice: Double,
            val packagingDiscountPrice: Double,
            val deliveryDiscountPrice: Double,
            val minOrderDiscountPrice: Double,
            val deliveryCharge: Double,
            val packagingCharge: Double,
            val minOrderCharge: Double,
            val dcText: String,
            val pcText: String,
            val mocText: String? = null,
            val cdText: String? = null,
            val totalLogisticDiscount: Double = 0.0,
            val isVipSelected: Boolean? = false,
            val totalPayPriceForRapid: Double = 0.0,
            val isOnlyLOD: Boolean = false,
            val lockFreeProduct: Boolean = true,
            val lockFreeProductAutoApply: Boolean = false,
            val savingList: java.util.ArrayList<OrderDetailResponseModel.Data.Savings.SavingsDetail>,
            val vipDailyPrice: Double = 0.0,
        ) : BillState()
    }

    /**
     * A single outcome of order placement at a time; handleOrderPlaceResponse chooses between
     * OrderPlaced, LowWalletBalanceState, OutOfStock and Error.
     */
    sealed class UIState {
        object Nothing : UIState()
        object Loading : UIState()
        class Error(
            val message: String = "Something went wrong, Please try again later",
            val amount: Double? = null,
        ) : UIState()

        class OrderPlaced(val orderNumber: String, val orderId: String) : UIState()
        class OutOfStock(
            val list: List<OutOfStockModel>,
            val message: String = "Something went wrong, Please try again later",
        ) : UIState()

        class LowWalletBalanceState(val lowWalletBalance: LowWalletBalance) : UIState()
    }

    /**
     * Compose state for the extra-charges dialog. While it is open, the requested change waits in
     * tempProdIdForExtraCharges and tempCurrentCountForExtraCharges until
     * onExtraChargesDialogSucceed applies it; the cancel callback closes the dialog without
     * applying it.
     */
    val extraChargesDialogOpenState = mutableStateOf(false)
    private var tempProdIdForExtraCharges: Long = -1L
    /**
     * Compose state for the free-product dialog, with its pending change held in tempProductId and
     * tempCurrentCount; onFreeScreenDialogSucceed applies it.
     */
    val freeProductDialogOpenState = mutableStateOf(false)
    /**
     * -1 stands for no pending change; it is set back to -1 after the change is applied.
     */
    private var tempProductId: Int = -1
    private var tempCurrentCount = 0
    private var tempCurrentCountForExtraCharges = 0

    /**
     * Trigger: each value assigned here starts a new recommendation request through the switchMap
     * below.
     */
    private val _pageWiseRecommendedProductPrivate =
        MutableLiveData<RapidSummaryRequestParams.PageWiseReComRequestModel>()
    /**
     * switchMap drops the previous repository source whenever a new request arrives, so only the
     * latest request's results are mapped. The state updates inside map run only while something
     * observes getPageWiseRecommendedProduct().
     */
    private val pageWiseRecommendedProduct =
        _pageWiseRecommendedProductPrivate.switchMap { request ->
            rapidSummaryRepository.getPageWiseRecommendedProducts(
                request.productIdList,
                request.screenName,
                request.date,
                request.forceUpdate
            ).map { response ->
                when (response) {
                    is Resource.Loading -> Resource.Loading()
                    is Resource.Error -> {
                        // A failed request hides the band instead of keeping stale
                        // recommendations.
                        _pageWiseReComState.value = PageWiseReComState.Empty
                        Resource.Error(response.message.toString(), response.data)
                    }

                    is Resource.Success -> {
                        // Passes the cart ids the request was built from, so recommendations
                        // already in the cart are left out.
                        handlePageWiseReComResponse(response.data, request.productIdList)
                        Resource.Success(response.data)
                    }

                }
            }
        }

    fun getPageWiseRecommendedProduct(): LiveData<Resource<PageWiseRecommendationResponse>> {
        return pageWiseRecommendedProduct
    }

    private val _placeOrderDataPrivate = MutableLiveData<RapidSummaryRequestParams.PlaceOrderData>()
    /**
     * Same trigger pattern for placing orders; placeOrder assigns the request and the result is
     * mapped into uiState.
     */
    private val placeOrderData = _placeOrderDataPrivate.switchMap { request ->
        rapidSummaryRepository.placeOrderData(request.requestModel, request.forceUpdate)
            .map { response ->
                when (response) {
                    is Resource.Loading -> {
                        // Lets the screen show progress while the repository call is in flight.
                        _uiState.value = UIState.Loading
                        Resource.Loading()
                    }

                    is Resource.Error -> {
                        // On an UNAUTHORIZED status the token is refreshed and, if that succeeds,
                        // placeOrder runs again with a request rebuilt from the current cart. The
                        // line after this block sets Error straight away in every error case, and
                        // the retry's Loading later replaces it.
                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                if (it is Resource.Success) placeOrder()
                                else if (it is Resource.Error) {
                                    _uiState.value = UIState.Error()
                                }
                            }
                        }
                        _uiState.value = UIState.Error()
                        Resource.Error(response.message.toString(), response.data)
                    }

                    is Resource.Success -> {
                        // The response body decides which UIState follows.
                        handleOrderPlaceResponse(response.data)
                        Resource.Success(response.data)
                    }
                }
            }
    }

    fun getPlaceOrderData(): LiveData<Resource<PlaceOrderResponseModel>> {
        return placeOrderData
    }

    /**
     * Example: promo product in the cart with quantity 2 gives false whatever state is. A product
     * that is missing counts as quantity 0, so the result then depends on
     * RapidConstants.reviewPromoProdBottomSheet and state.
     */
    fun updatePromoProdBottomDrawerState(state: Boolean) {
        val model = products.value.firstOrNull { subscriptionModel ->
            subscriptionModel.product.product_id == rapidPromoProduct?.productId
        }
        var updatedState =
            (model?.quantity ?: 0) <= 0 && RapidConstants.reviewPromoProdBottomSheet && state
        _promoProductBottomDrawer.value = updatedState

    }

    /**
     * Same rule as the drawer, but gated by RapidConstants.reviewPromoProdBand.
     */
    fun updatePromoProdBandStripState(state: Boolean) {
        val model = products.value.firstOrNull { subscriptionModel ->
            subscriptionModel.product.product_id == rapidPromoProduct?.productId
        }
        var updatedState =
            (model?.quantity ?: 0) <= 0 && RapidConstants.reviewPromoProdBand && state
        _promoProductBandStrip.value = updatedState
    }


    /**
     * Does the same as setContext.
     */
    fun addContext(context: Context?) {
        this.context = context
    }

    /**
     * Builds one OrderModel for each cart line with quantity above 0, adds a free-product line
     * when an offer is unlocked and auto-apply is on, and attaches membership fields, hidden offer
     * ids, the reschedule flag, the timestamp and the daily VIP amount.
     */
    private fun getRequestModel(): PlaceOrderRequestModel {
        val modelList = ArrayList<OrderModel>()

        products.value.forEach { model ->
            if (model.quantity > 0) {
                // takeIf turns an empty price list into null. If prices exist but none matches
                // this product, first throws NoSuchElementException.
                val product_data =
                    cartTotal?.productPrices?.takeIf { it.isNotEmpty() }?.first { cartModel ->
                        cartModel.productId == model.product.product_id.toInt()
                    }
                // Line price is the sum of quantity × applicablePrice over the product's price
                // slabs: 2 at 30.0 plus 1 at 35.0 gives 95.0. It falls back to 0.0 when there is
                // no price data, and is passed through customFormat2 and parsed back to Double for
                // selling_price.
                val item_total_price =
                    product_data?.applicablePrices?.sumByDouble { it.quantity * it.applicablePrice }
                        ?: 0.0
                var orderModel: OrderModel = OrderModel(
                    product_franchise_detail_id = model.product.product_franchise_detail_id,
                    quantity = model.quantity,
                    product = model.product.product_id,
                    category_id = model.product.product_category.id.toInt(),
                    mrp = product_data?.mrp ?: 0.0,
                    selling_price = item_total_price.customFormat2().toDouble()
                )
                // A missing flash offer gives 0, so the > 0 check below skips it.
                val flash_offerId = model.product.price_info_v2.flash_offer?.id ?: 0
                val spinWheelInfo = model.spinWheelInfo?.spinId ?: BigInteger.ZERO

                if (flash_offerId > 0) {
                    // The lambda always returns Unit, which is non-null, so firstNotNullOf handles
                    // only the first matching price entry. It throws when cartTotal has no entry
                    // for this product, and the whole chain is skipped when cartTotal is null.
                    cartTotal?.productPrices?.filter { prodPrice -> prodPrice.productId.toLong() == model.product.product_id }
                        ?.firstNotNullOf {
                            if (it.applicablePrices.size >= 1) {
                                // The flash offer quantity is the quantity of the first applicable
                                // price slab.
                                val flashofferQty = it.applicablePrices[0].quantity.toDouble()

                                val offerParams = AppliedFlashOffer(
                                    flash_offerId, flashofferQty, spinWheelInfo
                                )
                                orderModel.flash_offer = offerParams
                            }
                            Unit
                        }
                }
                // An out-of-stock item that is available_for_lod is still ordered, flagged as an
                // LOD line.
                if (!model.product.validation_info.in_stock && model.product.validation_info.available_for_lod) {
                    orderModel.is_for_lod = true
                }
                modelList.add(
                    orderModel
                )
            }
        }
        // Free-product line; missing ids fall back to -1 and a missing quantity falls back to 1.
        if (rapidFreeOfferModel.value != null && autoApplyAmountState.value) {
            modelList.add(
                OrderModel(
                    product_franchise_detail_id = rapidFreeOfferModel.value?.free_product?.product_franchise_detail_id?.toLong() ?: -1,
                    quantity = rapidFreeOfferModel.value?.free_product?.quantity ?: 1,
                    product = rapidFreeOfferModel.value?.free_product?.product_id?.toLong() ?: -1,
                    is_free_product = true
                )
            )
        }

        // The plan id is sent only when membership is selected and details were loaded; renew_plan
        // likewise is set only when membership is selected.
        val membershipProductId =
            if (membershipSelected && membershipDetails != null) membershipDetails?.id else null
        val subscriptionId = if (membershipSelected) 4 else null
        // Taken from the last BillDetails, so it matches what the bill showed.
        val vipDailyPrice =
            (billState.value as? BillState.BillDetails)?.vipDailyPrice ?: 0.0
        // Ids of active offers that have a key in RapidConstants.hiddenOfferProductMap; null when
        // the offer data is missing.
        var hiddenProductList =
            rapidOffersModel?.data?.offers?.filter { rapidOfferModel ->
                RapidConstants.hiddenOfferProductMap.containsKey(rapidOfferModel.id.toLong()) && rapidOfferModel.isActive
            }?.map { offerModel ->
                offerModel.id.toLong()
            }

        // Read from shared state at request time rather than stored in this model.
        val isLosOrder = RapidConstants.isLOSOrder

        return PlaceOrderRequestModel(
            product_list = modelList,
            renew_plan = subscriptionId,
            membership_plan_detail_id = membershipProductId,
            rescheduled = isLosOrder,
            timestamp = currentTimeMillis,
            applied_offer_ids = hiddenProductList,
            daily_vip_amount = vipDailyPrice
        )
    }

    /**
     * Snapshot of the cart as (product id, quantity) pairs, with only lines whose quantity is
     * above 0.
     */
    fun getSubsArray(): java.util.ArrayList<SavedCartModel> {
        val subsArray = java.util.ArrayList<SavedCartModel>()
        products.value.filter { rapidProdModel ->
            rapidProdModel.quantity > 0
        }.forEach { model ->
            subsArray.add(SavedCartModel(model.product.product_id, model.quantity))
        }
        return subsArray
    }

    /**
     * Once RapidConstants.FREE_PRODUCT_ADDED is non-null, its value wins over the argument.
     * Example: it holds false, so updateAutoApply(true) leaves the state false. The argument is
     * stored only after something sets it back to null, as handleOrderPlaceResponse and
     * onFreeScreenDialogSucceed do.
     */
    fun updateAutoApply(autoApply: Boolean) {
        RapidConstants.FREE_PRODUCT_ADDED?.let {
            autoApplyAmountState.value = it
            return
        }
        RapidConstants.FREE_PRODUCT_ADDED = autoApply
        autoApplyAmountState.value = autoApply
    }

    /**
     * Applies the server's stock answer. Each listed product's max_order is set to the available
     * quantity, a quantity of 0 or less marks it out of stock, and the cart quantity is set to
     * that amount. validation_info is changed in place on the product object that the cart lines
     * share.
     */
    fun handleOutOfStock(list: List<OutOfStockModel>) {
        _uiState.value = UIState.Nothing
        try {
            // first throws when a listed product is not in the cart. The catch then ends the whole
            // loop, so later entries in the list are not applied.
            list.forEach { model ->
                val item = products.value.first { rapidSubsModel ->
                    rapidSubsModel.product.product_id == model.product
                }
                item.product.validation_info.max_order = model.quantity
                if (model.quantity <= 0) {
                    item.product.validation_info.in_stock = false
                }
                updateSubs(item.product.product_id, model.quantity)
                // Recomputed after each item, so charges and offers follow every stock change.
                updateSummaryState()
            }
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }

    }

    /**
     * The limit is max_order when the product is in stock and max_order_regular otherwise.
     * Example: in stock, max_order 3, quantity 3 shows "Max 3 Allowed" and nothing changes. first
     * throws if the id is not in the cart.
     */
    fun increaseQuantity(productId: Long) {
        RapidConstants.showOfferPopUp = true
        products.value.first { rapidSubsModel ->
            rapidSubsModel.product.product_id == productId
        }.apply {
            val maxOrder = if (this.product.validation_info.in_stock) {
                this.product.validation_info.max_order
            } else {
                this.product.validation_info.max_order_regular
            }
            if (quantity < maxOrder) {
                // The analytics event carries the quantity from before the increment.
                instantReviewCartRecommendedClick(
                    ids = productId.toString(),
                    price = product.price_info_v2.price.toString(),
                    mrp = product.price_info_v2.retail_price.toString(),
                    quantity = quantity.toString()
                )
                updateSubs(productId, this.quantity + 1)
                updateSummaryState()
            } else {
                context?.let {
                    Toast.makeText(it, "Max $maxOrder Allowed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * animateScrollToItem is a suspend call, so it runs in the caller's scope.
     */
    fun scrollUp(
        itemIndex: Int,
        scope: CoroutineScope,
    ) {
        scope.launch {
            _lazyColumnScrollState.value.animateScrollToItem(itemIndex, 0)
        }
    }

    private fun getPageWiseRecommendedProducts() {
        HashMap<String, Any>().also {
            it["Authorization"] =
                "Bearer ${CountryDelightApplication.getAppInstance().appSettings.accessTokenValue}"
        }

        // Only ids of lines with quantity above 0 are sent, so the server recommends around what
        // is actually in the cart.
        val productIds =
            products.value.filter { rapidSubsModel -> rapidSubsModel.quantity > 0 }.map { model ->
                model.product.product_id.toInt()
            }
        // Assigning the trigger starts the request, with forceUpdate left at its default of true.
        _pageWiseRecommendedProductPrivate.value = RapidSummaryRequestParams.PageWiseReComRequestModel(
            productIdList = productIds,
            screenName = "RAPID_ORDER_SCREEN",
            date = DateTimeUtils.getCurrentDate()
        )
    }

    /**
     * When a line that came from recommendations goes from 1 to 0, it is removed from the cart and
     * put back at the front of the band. It reads the quantity from before the change, so callers
     * run it before updateSubs lowers the quantity.
     */
    private fun updateReComList(productId: Long) {
        val prodModel = products.value.firstOrNull { model ->
            model.product.product_id == productId
        }

        prodModel?.let { model ->
            val qty = model.quantity
            // The removal happens in place on the current list object through a MutableList cast;
            // no new flow value is assigned here.
            if (model.isFromRecom && qty == 1) {
                (getSubs().value as MutableList<RapidSubsModel>).removeIf { it.product.product_id == productId }

                if (_pageWiseReComState.value is PageWiseReComState.PageWiseReComProducts) {
                    val currState = _pageWiseReComState.value as PageWiseReComState.PageWiseReComProducts
                    _pageWiseReComState.value = PageWiseReComState.PageWiseReComProducts(
                        listOf(model) + currState.products
                    )
                } else {
                    _pageWiseReComState.value = PageWiseReComState.PageWiseReComProducts(
                        mutableListOf(model)
                    )
                }
            }
        }

    }

    /**
     * With no unlocked free offer, the change either waits behind the extra-charges dialog or is
     * applied at once. With an unlocked offer, calculateCartOnDecreaseQty decides instead. At
     * quantity 0 nothing changes, yet the analytics calls still run, and the second one needs
     * context to be non-null.
     */
    fun decreaseQuantity(productId: Long) {
        RapidConstants.showOfferPopUp =
            true
        products.value.firstOrNull { rapidSubsModel ->
            rapidSubsModel.product.product_id == productId
        }?.apply {
            if (this.quantity > 0) {
                if (rapidFreeOfferModel.value == null) {
                    if (checkExtraChargesDialogCase()) {
                        extraChargesDialogOpenState.value = true
                        tempProdIdForExtraCharges = productId
                        tempCurrentCountForExtraCharges = this.quantity - 1
                    } else {
                        updateReComList(productId)
                        updateSubs(productId, quantity - 1)
                        updateSummaryState()
                    }

                } else {
                    calculateCartOnDecreaseQty(productId, this.quantity - 1)
                }
            }
            // `quantity` here is the value held before the decrease, since `this` is the model
            // taken before updateSubs.
            instantReviewCartRecommendedClick(
                ids = productId.toString(),
                price = product.price_info_v2.price.toString(),
                mrp = product.price_info_v2.retail_price.toString(),
                quantity = quantity.toString()
            )
            if (quantity > -1)
                RapidAnalytics.instantDeliveryReviewCartSKUSubtract(
                    this@RapidSummaryViewModel.context!!,
                    if (product.validation_info.available_for_lod) "LOD" else "Regular",
                    product.display_info.display_name,
                    quantity,
                )
        }

    }

    /**
     * Keeps recommended ids that are not in the cart, looks each one up in RapidConstants.oldData,
     * and keeps only in-stock matches, in server order. Example: recommended [5, 7, 9], cart [7],
     * oldData has 5 in stock and 9 out of stock, so the band shows [5].
     */
    private fun handlePageWiseReComResponse(
        response: PageWiseRecommendationResponse?,
        productInCart: List<Int>
    ) {
        try {
            response?.let { response ->
                val reComList = ArrayList<RapidSubsModel>()
                if (response.recommended_products?.isEmpty() == false) {
                    // Recommended ids not in the cart are looked up in the stored product list
                    response.recommended_products.filter { prodIdInReCom ->
                        !productInCart.contains(prodIdInReCom)
                    }.forEach { reComProdId ->
                        val newList = RapidConstants.oldData?.filter { model ->
                            model.product.product_id == reComProdId.toLong()
                                    && model.product.validation_info.in_stock
                        }
                        if (!newList.isNullOrEmpty()) {
                            reComList.add(newList.first())
                        }
                    }

                    _pageWiseReComState.value =
                        PageWiseReComState.PageWiseReComProducts(
                            reComList
                        )
                } else {
                    _pageWiseReComState.value = PageWiseReComState.Empty
                }
            }
            // A null body skips the let block above, so the band is cleared here.
            if (response == null) {
                _pageWiseReComState.value = PageWiseReComState.Empty
            }
        } catch (e: Exception) {
            // Any failure while building the list hides the band.
            e.printStackTrace()
            _pageWiseReComState.value = PageWiseReComState.Empty
        }

    }

    /**
     * Payloads for the trigger LiveData; as data classes, equal requests compare equal.
     */
    sealed class RapidSummaryRequestParams {
        data class PageWiseReComRequestModel(
            val productIdList: List<Int>,
            val screenName: String,
            val date: String,
            val forceUpdate: Boolean = true,
        )

        data class PlaceOrderData(
            val requestModel: PlaceOrderRequestModel,
            val forceUpdate: Boolean = true,
        )

        data class RecommendedProductData(
            val queryMap: HashMap<String, Any>,
            val forceUpdate: Boolean = true,
        )
    }

    /**
     * Builds the request from the current cart and offer state and assigns the trigger. The
     * repository call happens only while getPlaceOrderData() is observed.
     */
    fun placeOrder() {
        _placeOrderDataPrivate.value = RapidSummaryRequestParams.PlaceOrderData(getRequestModel(), true)
        Log.d("TAG", "placeOrder: " + getRequestModel())
    }

    /**
     * Clears the shared free-product, banner, popup and membership selections before looking at
     * the result, so they are reset whatever the outcome. Then: a null body gives Error; an order
     * number gives OrderPlaced unless error is true; error with a low balance gives
     * LowWalletBalanceState; error with a list gives OutOfStock; any other error gives Error
     * carrying the message and amount.
     */
    private fun handleOrderPlaceResponse(model: PlaceOrderResponseModel?) {
        try {
            RapidConstants.FREE_PRODUCT_ADDED = null
            AppSettings().resetPreSelectedBannerList()
            RapidConstants.showOfferPopUp = true
            RapidConstants.membershipPlanDetail = null
            RapidConstants.membershipSelected = false
            RapidConstants.vipInterstitialResponse = null

            if (model == null) {
                _uiState.value = UIState.Error()
                return
            }

            if (!model.order_number.isNullOrEmpty()) {
                if (model.error == true) {
                    _uiState.value = UIState.Error()
                    return
                }
                _uiState.value = UIState.OrderPlaced(model.order_number, model.id)
                return
            }

            // With no order number and error not true, uiState is left as it was.
            if (model.error == true) {

                val message = if (!model.message.isNullOrEmpty()) {
                    model.message
                } else {
                    "Something went wrong, Please try again later"
                }

                if (model.low_wallet_balance != null) {
                    _uiState.value = UIState.LowWalletBalanceState(model.low_wallet_balance!!)
                } else if (model.list.isNullOrEmpty().not()) {
                    _uiState.value = UIState.OutOfStock(model.list!!, message)
                } else {
                    _uiState.value = UIState.Error(message, model.amount)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _uiState.value = UIState.Error()
        }
    }

    /**
     * Takes the model out of the band by equality and marks it isFromRecom, so a later decrease to
     * 0 puts it back in the band. It is then appended to the cart with quantity 1.
     */
    fun addRecomToList(prodModel: RapidSubsModel) {
        if (_pageWiseReComState.value is PageWiseReComState.PageWiseReComProducts) {
            val currState = _pageWiseReComState.value as PageWiseReComState.PageWiseReComProducts
            _pageWiseReComState.value = currState.copy(currState.products.toMutableList().apply {
                remove(prodModel)
            })
        }

        prodModel.isFromRecom = true
        // A new list instance is assigned, so the flow emits.
        products.value = getSubs().value.toMutableList().apply {
            add(prodModel)
        }

        updateSubs(prodModel.product.product_id, 1)
        updateSummaryState()
        instantReviewCartRecommendedClick(
            ids = prodModel.product.product_id.toString(),
            price = prodModel.product.price_info_v2.price.toString(),
            mrp = prodModel.product.price_info_v2.retail_price.toString(),
            quantity = "1"
        )
    }

    /**
     * The current list is extended in place and assigned back; updateSubs then assigns a new list
     * in which this product's quantity is 1.
     */
    fun addPromoProdToList(prodModel: RapidSubsModel) {
        products.value = (getSubs().value as MutableList<RapidSubsModel>).apply {
            add(prodModel)
        }
        updateSubs(prodModel.product.product_id, 1)
        updateSummaryState()
    }

    /**
     * True only when the remove_cart_items config exists and is active, the free-product dialog is
     * not open, and RapidConstants.extraChargesDialogShown is false. Every dialog callback sets
     * that flag, so the dialog is not offered again while the flag stays true.
     */
    private fun checkExtraChargesDialogCase(): Boolean {
        val extraChargesConfig = rapidOffersModel?.data?.remove_cart_items
        return extraChargesConfig != null
                && !freeProductDialogOpenState.value && !RapidConstants.extraChargesDialogShown
                && extraChargesConfig.active
    }

    /**
     * Entry point for the screen. It stores the incoming cart and configuration, stamps the time,
     * loads plan details from RapidConstants only when membership is selected, then requests
     * recommendations and computes the first summary.
     */
    fun setDataComingFromIntent(
        orders: List<RapidSubsModel>,
        chargeModel: RapidOffersModel.Data.Charges?,
        rapidOffersModel: RapidOffersModel?,
        rapidPromoProduct: RapidPromoProduct?,
        membershipSelected: Boolean,
    ) {
        this.products.value = orders
        this.chargeModel = chargeModel
        this.rapidOffersModel = rapidOffersModel
        this.rapidPromoProduct = rapidPromoProduct
        this.membershipSelected = membershipSelected
        this.currentTimeMillis = DateTimeUtils.getCurrentTimeMillis()

        if (membershipSelected) {
            membershipDetails = RapidConstants.membershipPlanDetail
        }

        // Runs after products is assigned, so the request is built from the incoming cart.
        getPageWiseRecommendedProducts()
        updateSummaryState()
    }

    /**
     * Count-based offers come before range-based ones. For a count-based offer, a total of 0 or
     * less, or no in-stock quantity, locks the first offer; otherwise the offer with the highest
     * importance (null counts as 1) is unlocked. Example for range offers 0–199 and 200–499 with
     * in-stock items: a total of 250 unlocks the second; 600 matches none and locks the last by
     * from, 200–499.
     */
    private fun filterFreeProduct(rapidOffersModel: RapidOffersModel?, totalPayPrice: Double) {
        rapidFreeOfferModel.value = null
        rapidLockedFreeProduct.value = null
        val freeOfferModelList =
            rapidOffersModel?.data?.offers?.takeIf { it.isNotEmpty() }?.filter {
                it.type == OfferType.FREE_PRODUCT_OFFER.value
            }?.toList()
        val _filterList = freeOfferModelList?.filter {
            RapidConstants.hiddenOfferProductMap.containsKey(it.id.toLong()) || it.auto_applied == true
        }?.toList()
        val _freeOfferList =
            _filterList?.filter { it.discount_type == DiscountType.COUNT_BASE.value }?.toList() ?: ArrayList()
        val _rangeOfferList =
            (_filterList?.filter { it.discount_type == DiscountType.RANGE_BASE.value }?.toList()
                ?: ArrayList())
        if (_freeOfferList.isNotEmpty()) {
            if (totalPayPrice <= 0) {
                rapidLockedFreeProduct.value = _freeOfferList.firstOrNull()
            } else {
                val products = products.value
                // Lock the free product offer when no in-stock item is in the cart
                val totalQuantity = products.filter { subsItem ->
                    subsItem.product.validation_info.in_stock
                }.sumOf { it.quantity }
                if (totalQuantity == 0) {
                    rapidLockedFreeProduct.value = _freeOfferList.firstOrNull()
                } else {
                    rapidFreeOfferModel.value =
                        _freeOfferList.maxByOrNull { it.importance ?: 1 }
                }
            }

        } else if (_rangeOfferList.isNotEmpty()) {
            // Sorted by lower bound, so the next range above the total can be found with
            // firstOrNull.
            val sortedList = _rangeOfferList.sortedBy {
                it.from
            }
            val applicableFreeOfferList = _rangeOfferList.filter { model ->
                (totalPayPrice >= model.from) && (totalPayPrice <= model.to)
            }
            if (applicableFreeOfferList.isEmpty()) {
                // Locks the nearest range above the total, or the highest range when the total is
                // past all of them. Example: ranges 200–499 and 500–999 with a total of 150 locks
                // 200–499.
                rapidLockedFreeProduct.value = sortedList.firstOrNull { model ->
                    totalPayPrice < model.from
                } ?: sortedList.last()

            } else {

                val products = this.products.value
                // Lock the free product offer when no in-stock item is in the cart
                val totalQuantity = products.filter { subsItem ->
                    subsItem.product.validation_info.in_stock
                }.sumOf { it.quantity }
                // A total inside a range still locks instead of unlocking when there is no
                // in-stock quantity.
                if (totalQuantity == 0) {
                    rapidLockedFreeProduct.value = sortedList.firstOrNull { model ->
                        totalPayPrice < model.from
                    } ?: sortedList.last()
                } else {
                    rapidFreeOfferModel.value = applicableFreeOfferList.maxByOrNull {
                        it.importance ?: 1
                    }
                }


            }
        }
        // Exactly one of the two offer flows may be set; this flag mirrors whether nothing was
        // unlocked.
        lockFreeProduct.value = rapidFreeOfferModel.value == null
    }

    /**
     * Sets each line to 0 one at a time and recomputes after each; after the last line the
     * empty-cart path of updateSummaryState runs.
     */
    fun clearProductsQty() {
        this.products.value.forEach {
            updateSubs(it.product.product_id, 0)
            updateSummaryState()
        }

    }

    /**
     * Works out totals for the cart as it would be after the decrease, without applying it. It
     * then picks one of three outcomes: open the free-product dialog, open the extra-charges
     * dialog, or apply the change right away.
     */
    private fun calculateCartOnDecreaseQty(productID: Long, qty: Int) {
        val updatedProdList = this.products.value.map { productItem ->
            if (productItem.product.product_id == productID) {
                productItem.copy(
                    quantity = qty
                )
            } else {
                productItem
            }
        }
        // Total quantity of in-stock items before this change
        val totalQuantity = this.products.value.filter { subsItem ->
            subsItem.product.validation_info.in_stock
        }.sumOf { it.quantity }
        val currentCart = updatedProdList.filter {
            it.quantity > 0
        }.size
        // True when the product being changed is available_for_lod; no other line is checked.
        val isOnlyLOD = updatedProdList.let {
            it.isNotEmpty() && it.firstOrNull { subsItem ->
                subsItem.product.product_id == productID
                        && subsItem.product.validation_info.available_for_lod
            } != null
        }
        // Same choice of overload as updateSummaryState, but applied to the changed list.
        val updatedCartTotal =
            if (membershipSelected)
                RapidUtils.getRapidCartTotal(
                    updatedProdList,
                    null,
                    membershipDetails?.maximum_discount_amount?.toDouble() ?: 0.0,
                    calculatedPrice = membershipDetails?.selling_price?.toDouble() ?: 0.0,
                    price = membershipDetails?.price?.toDouble() ?: 0.0,
                    showCustomAmount = false
                ) else RapidUtils.getRapidCartTotal(
                updatedProdList,
                showCustomAmount = false
            )
        // Range of the unlocked offer; with no unlocked offer it collapses to 0.0..0.0.
        val autoFreeFromToRange =
            (rapidFreeOfferModel.value?.from ?: 0.0)..(rapidFreeOfferModel.value?.to ?: 0.0)
        val orderPriceWithoutLOD =
            updatedCartTotal?.totalCartWithOutLodValue ?: 0.0
        // Example: a range-based offer is unlocked, the cart holds one in-stock unit, and a
        // non-LOD product is decreased. Removing that unit leaves no qualifying item, so the user
        // is asked first.
        if (!isOnlyLOD && totalQuantity == 1 && rapidFreeOfferModel.value?.discount_type == DiscountType.RANGE_BASE.value) {
            tempProductId = productID.toInt()
            tempCurrentCount = qty
            freeProductDialogOpenState.value = true
        } else {
            // Example: the unlocked range is 200–499, the new total without LOD is 180 and nothing
            // is locked. A count-based offer then goes on to the extra-charges check; any other
            // offer opens the free-product dialog. A total still inside the range, or an already
            // locked offer, applies the change subject to the extra-charges dialog.
            if (!(orderPriceWithoutLOD in autoFreeFromToRange) && rapidLockedFreeProduct.value == null) {
                if (rapidFreeOfferModel.value?.discount_type == DiscountType.COUNT_BASE.value) {
                    if (checkExtraChargesDialogCase()) {
                        extraChargesDialogOpenState.value = true
                        tempProdIdForExtraCharges = productID
                        tempCurrentCountForExtraCharges = qty
                    } else {
                        updateReComList(productID)
                        updateSubs(productID, qty)
                        updateSummaryState()
                    }
                } else {
                    tempProductId = productID.toInt()
                    tempCurrentCount = qty
                    freeProductDialogOpenState.value = true
                }

            } else {
                if (checkExtraChargesDialogCase()) {
                    extraChargesDialogOpenState.value = true
                    tempProdIdForExtraCharges = productID
                    tempCurrentCountForExtraCharges = qty
                } else {
                    updateReComList(productID)
                    updateSubs(productID, qty)
                    updateSummaryState()
                }
            }
        }
    }

    /**
     * Central recalculation. It writes summaryState first because getValidOffer reads it, rebuilds
     * saving_list, looks up charges from the items' pay total, caps offer discounts at their
     * charges, merges charges according to club_enum, adds the "Savings" header, re-evaluates free
     * offers and then emits BillDetails.
     */
    private fun updateSummaryState() {
        val currentItem = products.value.filter {
            it.quantity > 0
        }.size
        run {
            // Empty cart: free offers are re-evaluated against 0.0, so any range or count offer
            // ends up locked. getDC and getPC return 0.0 for zero items, so every amount in the
            // bill is 0.0.
            if (currentItem == 0) {
                RapidConstants.showOfferPopUp = true
                filterFreeProduct(rapidOffersModel, 0.0)
                // The last flag is true only when min_cart_value is 0 or less, and false when
                // there is no charge model.
                _summaryState.value =
                    RapidViewModel.SummaryState.SummaryModel(
                        currentItem,
                        0.0,
                        0.0,
                        0.0,
                        0.0,
                        true,
                        chargeModel?.min_cart_value?.run { 0.0 >= this } ?: false
                    )
                _billState.value = BillState.Empty
                saving_list.clear()
                _billState.value = BillState.BillDetails(
                    totalPrice = 0.0, totalPayPrice = getDC(0.0, currentItem) +
                            0.0 +
                            getPC(0.0, currentItem),
                    discountPrice = 0.0,
                    cartDiscountPrice = 0.0,
                    packagingDiscountPrice = 0.0,
                    deliveryDiscountPrice = 0.0,
                    minOrderDiscountPrice = 0.0,
                    deliveryCharge = getDC(0.0, currentItem),
                    packagingCharge = getPC(0.0, currentItem),
                    minOrderCharge = 0.0,
                    dcText = chargeModel?.delivery_text ?: "",
                    pcText = chargeModel?.packaging_text ?: "",
                    mocText = chargeModel?.min_order_text ?: "",
                    cdText = null,
                    totalLogisticDiscount = 0.0,
                    isVipSelected = false,
                    totalPayPriceForRapid = 0.0,
                    isOnlyLOD = false,
                    lockFreeProduct = true,
                    lockFreeProductAutoApply = false,
                    savingList = ArrayList(saving_list),
                    vipDailyPrice = 0.0
                )

                // Cleared so that getRequestModel finds no price data for an empty cart.
                cartTotal = null

            } else {
                // False when every line with quantity above 0 is out of stock, which means
                // LOD-only. getDC, getPC and getMOC then return 0.0.
                val isNotOnlyLOD = products.value.any { subsItem ->
                    subsItem.quantity > 0 && subsItem.product.validation_info.in_stock
                }
                cartTotal =
                    if (membershipSelected)
                        RapidUtils.getRapidCartTotal(
                            products.value,
                            null,
                            membershipDetails?.maximum_discount_amount?.toDouble() ?: 0.0,
                            calculatedPrice = membershipDetails?.selling_price?.toDouble() ?: 0.0,
                            price = membershipDetails?.price?.toDouble() ?: 0.0,
                            showCustomAmount = false
                        ) else RapidUtils.getRapidCartTotal(
                        products.value,
                        showCustomAmount = false
                    )
                // When membership is selected, the plan's price is subtracted from the MRP total.
                // Example: totalMRP 500 with plan price 99 gives 401.
                val totalPrice =
                    (if (membershipSelected) (cartTotal?.totalMRP ?: 0.0) - (membershipDetails?.price?.toDouble() ?: 0.0)
                    else cartTotal?.totalMRP ?: 0.0)
                // Same adjustment using the plan's selling price on the amount to pay.
                val totalPayPrice =
                    if (membershipSelected) (cartTotal?.totalAmountToPay ?: 0.0) - (membershipDetails?.selling_price?.toDouble() ?: 0.0)
                    else cartTotal?.totalAmountToPay ?: 0.0
                val totalCartValue = cartTotal?.totalCartWithOutLodValue ?: 0.0
                // The min-cart flag is true when no charge model is present; the 0.0 and true
                // arguments are constant here.
                _summaryState.value =
                    RapidViewModel.SummaryState.SummaryModel(
                        currentItem,
                        totalPrice,
                        totalPayPrice,
                        totalCartValue,
                        0.0,
                        true,
                        chargeModel?.min_cart_value?.run { totalPayPrice >= this } ?: true,
                        !isNotOnlyLOD
                    )


                saving_list.clear()
                // Charges are looked up on the items' pay total, not on the value without LOD.
                var dc = getDC(totalPayPrice, currentItem, isNotOnlyLOD)
                var pc = getPC(totalPayPrice, currentItem, isNotOnlyLOD)
                var moc = getMOC(totalPayPrice, currentItem, isNotOnlyLOD)
                var dcText = ""
                var pcText = ""
                var mocText = ""
                val totalDiscount = totalPrice - totalPayPrice

                // Offers narrowed to auto-applied ones or those in the hidden map. The logistics
                // calls pair code 0 with pc, 1 with dc and 2 with moc.
                var offer = RapidUtils.getOfferFilter(rapidOffersModel?.data?.offers ?: emptyList())
                offer = offer.filter {
                    RapidConstants.hiddenOfferProductMap.containsKey(it.id.toLong()) || it.auto_applied == true
                }.toList()

                val totalcartDiscount =
                    RapidUtils.calculateCartOfferPrice(products.value, offer, totalCartValue, false)
                var totalpackageDiscount =
                    RapidUtils.calculateLogisticsOfferPrice(pc, offer, 0)
                var totalDeliveryDiscount =
                    RapidUtils.calculateLogisticsOfferPrice(dc, offer, 1)
                var totalMOCDiscount =
                    RapidUtils.calculateLogisticsOfferPrice(moc, offer, 2)
                // Membership pricing is read from the first line's is_customer_member flag only;
                // an empty list gives false.
                val isPrime = if (products.value.isEmpty()) false
                else products.value[0].product.price_info_v2.is_customer_member

                dcText = chargeModel?.delivery_text ?: ""
                mocText = chargeModel?.min_order_text ?: ""
                pcText = chargeModel?.packaging_text ?: ""

                // Offers valid for the summary just emitted; type 0 entries that are active and
                // either hidden-mapped or auto-applied form the special list.
                var applicableOffer =
                    RapidUtils.getValidOffer(_summaryState.value, chargeModel, rapidOffersModel?.data?.offers ?: emptyList(), false, null)
                //SPECIAL OFFER (If in any offer type == 0)
                var specialOfferList = ArrayList<RapidOffersModel.Data.Offer>()
                applicableOffer.filter {
                    it.type == 0 && it.isActive
                            && (RapidConstants.hiddenOfferProductMap.containsKey(it.id.toLong())
                            || it.auto_applied == true)
                }.forEach { offer ->
                    specialOfferList.add(offer)
                }

                // Cart offers (offer type == 1)
                applicableOffer = RapidUtils.getValidOffer(_summaryState.value, chargeModel, rapidOffersModel?.data?.offers ?: emptyList(), false, null)
                var cartOfferList = ArrayList<RapidOffersModel.Data.Offer>()
                applicableOffer.filter {
                    it.type == 1 && it.isActive
                            && (RapidConstants.hiddenOfferProductMap.containsKey(it.id.toLong())
                            || it.auto_applied == true)
                }.forEach { offer ->
                    cartOfferList.add(offer)
                }

                var cartOfferName: String? = null
                var deliveryOfferName = ""
                var packagingOfferName = ""
                var mocOfferName = ""

                // Only the first special offer supplies saving names and overrides charge labels,
                // and only for charges whose discount is positive. A label falls back to the
                // charge model's text and then to a fixed string.
                if (specialOfferList.isNotEmpty()) {
                    if (totalDeliveryDiscount > 0) {
                        deliveryOfferName =
                            specialOfferList[0].delivery?.charge_saving_text ?: specialOfferList[0].name.toString()
                        dcText = specialOfferList[0].delivery?.charge_text
                            ?: chargeModel?.delivery_text
                                    ?: "Delivery Charges"
                    } else {
                        deliveryOfferName = ""
                    }

                    if (totalpackageDiscount > 0) {
                        packagingOfferName =
                            specialOfferList[0].packaging?.charge_saving_text ?: specialOfferList[0].name.toString()
                        pcText = specialOfferList[0].packaging?.charge_text
                            ?: chargeModel?.packaging_text
                                    ?: "Packaging Charges"
                    } else {
                        packagingOfferName = ""
                    }

                    if (totalMOCDiscount > 0) {
                        mocOfferName =
                            specialOfferList[0].min_order?.charge_saving_text ?: specialOfferList[0].name.toString()
                        mocText = specialOfferList[0].min_order?.charge_text ?: chargeModel?.min_order_text
                                ?: "Min Order Charges"
                    } else {
                        mocOfferName = ""
                    }


                } else {
                    deliveryOfferName = ""
                    packagingOfferName = ""
                    mocOfferName = ""
                }

                // Plan price minus selling price, counted only while membership is selected.
                val extraDiscount = getExtraDiscount()
                val membershipBenefit = cartTotal?.membershipBenefit ?: 0.0
                // For members, the item discount excludes the extra discount and the membership
                // benefit, which get their own lines. Example: discount 120, extra 20, benefit 30
                // gives 70; non-members see MRP minus pay.
                var item_savings =
                    if (isPrime == true) (cartTotal?.discount ?: 0.0) - extraDiscount - membershipBenefit
                    else totalDiscount


                if (isPrime == true) {
                    if (membershipBenefit > 0) {
                        saving_list.add(
                            OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                "Membership Discount",
                                membershipBenefit.toString()
                            )
                        )
                    }
                    if (membershipSelected && extraDiscount > 0) {
                        saving_list.add(
                            OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                "Extra Discount", extraDiscount.toString()
                            )
                        )
                    }
                }

                // Amounts of 0.1 or less are not listed as an item discount.
                if (item_savings > 0.1) {
                    saving_list.add(
                        OrderDetailResponseModel.Data.Savings.SavingsDetail(
                            "Item Discount", item_savings.toString()
                        )
                    )
                }

                // The cart offer saving is capped at the cart value without LOD. Example: discount
                // 80 on a value of 60 lists 60.
                if (totalcartDiscount > 0 && cartOfferList.isNotEmpty()) {
                    cartOfferName = cartOfferList[0].name
                    saving_list.add(
                        OrderDetailResponseModel.Data.Savings.SavingsDetail(
                            cartOfferName ?: "Cart Offer",
                            (if (totalcartDiscount < (cartTotal?.totalCartWithOutLodValue ?: 0.0)) totalcartDiscount else cartTotal?.totalCartWithOutLodValue
                                    ?: 0.0).toString()
                        )
                    )
                }


                // A discount cannot exceed its charge. Example: a delivery discount of 40 on a
                // charge of 25 becomes 25.
                if (totalDeliveryDiscount > dc) {
                    totalDeliveryDiscount = dc
                }
                if (totalpackageDiscount > pc) {
                    totalpackageDiscount = pc
                }
                if (totalMOCDiscount > moc) {
                    totalMOCDiscount = moc
                }

                var totalLogisticDiscount: Double
                // club_enum folds one charge into another. The absorbed charge and its text are
                // zeroed, its discount is added to the target's, and the saving is listed under
                // the target's name. An unknown value or 0 keeps the three charges separate.
                when (chargeModel?.club_enum ?: 0) {
                    1 -> { // min order charge clubbed into delivery
                        dc += moc
                        dcText = chargeModel?.delivery_club_text.toString()
                        // A merged delivery charge of 0 means nothing was charged, so both
                        // discounts are reset before being combined.
                        if (dc == 0.0) {
                            totalDeliveryDiscount = 0.0
                            totalMOCDiscount = 0.0
                        }
                        if (specialOfferList.size > 0) deliveryOfferName = specialOfferList[0].name.toString()
                        totalDeliveryDiscount += totalMOCDiscount
                        if (totalDeliveryDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    deliveryOfferName,
                                    totalDeliveryDiscount.toString()
                                )
                            )
                        }
                        if (totalpackageDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    packagingOfferName,
                                    totalpackageDiscount.toString()
                                )
                            )
                        }

                        totalLogisticDiscount = totalDeliveryDiscount + totalpackageDiscount
                        mocText = ""
                        moc = 0.0
                    }
                    2 -> { // min order charge clubbed into packaging
                        pc += moc
                        pcText = chargeModel?.packaging_club_text.toString()
                        if (specialOfferList.size > 0) packagingOfferName =
                            specialOfferList[0].name.toString()
                        totalpackageDiscount += totalMOCDiscount
                        if (totalpackageDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    packagingOfferName,
                                    totalpackageDiscount.toString()
                                )
                            )
                        }

                        if (totalDeliveryDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    deliveryOfferName,
                                    totalDeliveryDiscount.toString()
                                )
                            )
                        }
                        totalLogisticDiscount = totalDeliveryDiscount + totalpackageDiscount
                        mocText = ""
                        moc = 0.0
                    }
                    3 -> { // packaging charge clubbed into delivery
                        dc += pc
                        dcText = chargeModel?.delivery_club_text.toString()
                        if (specialOfferList.size > 0) deliveryOfferName =
                            specialOfferList[0].name.toString()
                        totalDeliveryDiscount += totalpackageDiscount
                        if (totalDeliveryDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    deliveryOfferName,
                                    totalDeliveryDiscount.toString()
                                )
                            )
                        }
                        if (totalMOCDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    mocOfferName,
                                    totalMOCDiscount.toString()
                                )
                            )
                        }

                        totalLogisticDiscount = totalDeliveryDiscount + totalMOCDiscount
                        pc = 0.0
                        pcText = ""
                    }
                    4 -> { // packaging and min order charges clubbed into delivery
                        dc += moc + pc
                        dcText = chargeModel?.delivery_club_text.toString()
                        if (specialOfferList.size > 0) deliveryOfferName =
                            specialOfferList[0].name.toString()
                        // The saving line shows all three discounts together under the delivery
                        // name.
                        val totalDeliveryCharges = totalDeliveryDiscount + totalMOCDiscount + totalpackageDiscount
                        if (totalDeliveryCharges > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    deliveryOfferName,
                                    totalDeliveryCharges.toString()
                                )
                            )
                        }

                        totalDeliveryDiscount += totalMOCDiscount + totalpackageDiscount
                        mocText = ""
                        totalLogisticDiscount = totalDeliveryDiscount
                        pcText = ""
                        pc = 0.0
                        moc = 0.0
                    }
                    else -> { // charges are shown separately
                        // Separate charges: the logistic total is the sum of whichever discounts
                        // are positive.
                        totalLogisticDiscount = 0.0
                        if (totalDeliveryDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    deliveryOfferName,
                                    totalDeliveryDiscount.toString()
                                )
                            )
                            totalLogisticDiscount += totalDeliveryDiscount
                        }
                        if (totalpackageDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    packagingOfferName,
                                    totalpackageDiscount.toString()
                                )
                            )
                            totalLogisticDiscount += totalpackageDiscount
                        }
                        if (totalMOCDiscount > 0) {
                            saving_list.add(
                                OrderDetailResponseModel.Data.Savings.SavingsDetail(
                                    mocOfferName,
                                    totalMOCDiscount.toString()
                                )
                            )
                            totalLogisticDiscount += totalMOCDiscount
                        }
                    }
                }

                // The header goes to index 0 only when at least one saving exists. Total = (MRP −
                // pay) + capped cart discount + logistic discount + extra discount. Example: 500 −
                // 420 = 80, plus cart 30, plus logistic 25, plus extra 0, gives 135, passed
                // through Utils.getTrimmedValueForRapid.
                if (saving_list.size > 0) {
                    var totalSaving =
                        if (totalcartDiscount < (cartTotal?.totalCartWithOutLodValue ?: 0.0)) totalPrice - totalPayPrice + totalcartDiscount + totalLogisticDiscount
                        else totalPrice - totalPayPrice + (cartTotal?.totalCartWithOutLodValue ?: 0.0) + totalLogisticDiscount

                    saving_list.add(
                        0, OrderDetailResponseModel.Data.Savings.SavingsDetail(
                            "Savings",
                            Utils.getTrimmedValueForRapid((totalSaving + extraDiscount).toString())
                        )
                    )
                }

                if (mocText.isEmpty()) mocText = ""
                // Free offers are judged on the cart value without LOD, unlike the charges above.
                filterFreeProduct(rapidOffersModel, totalCartValue)

                // Derived from the membership benefit through RapidViewUtils and also sent in the
                // order request.
                val vipDailyPrice = RapidViewUtils.getVipDailyPrice(membershipBenefit)
                // Charges zeroed by clubbing are not counted twice in totalPayPrice. The lock and
                // auto-apply fields here are fixed; the live values are in lockFreeProduct and
                // autoApplyAmountState.
                _billState.value = BillState.BillDetails(
                    totalPrice = totalPrice, totalPayPrice = totalPayPrice +
                            dc +
                            pc +
                            moc,
                    discountPrice = totalPrice - totalPayPrice,
                    cartDiscountPrice = totalcartDiscount,
                    packagingDiscountPrice = totalpackageDiscount,
                    deliveryDiscountPrice = totalDeliveryDiscount,
                    minOrderDiscountPrice = totalMOCDiscount,
                    deliveryCharge = dc,
                    packagingCharge = pc,
                    minOrderCharge = moc,
                    dcText = dcText,
                    pcText = pcText,
                    mocText = mocText,
                    cdText = cartOfferName,
                    totalLogisticDiscount = totalLogisticDiscount,
                    isVipSelected = membershipSelected,
                    totalPayPriceForRapid = totalCartValue,
                    isOnlyLOD = !isNotOnlyLOD,
                    lockFreeProduct = true,
                    lockFreeProductAutoApply = false,
                    savingList = ArrayList(saving_list),
                    vipDailyPrice = vipDailyPrice
                )


            }
        }
    }

    /**
     * Example: plan price 199 and selling price 149 give 50; the result is 0.0 when membership is
     * not selected.
     */
    fun getExtraDiscount(): Double {
        return if (membershipSelected) vipInterstitalPlanPrice - vipInterstitalPlanSellingPrice
        else 0.0
    }

    /**
     * Walks every delivery slab using inclusive bounds; if slabs overlap, the last match wins, and
     * no match gives 0.0. Example: slabs 0–199 → 30 and 200–10000 → 0 with a total of 150 give 30.
     */
    private fun getDC(totalPrice: Double, itemCount: Int, isNotLOD: Boolean = true): Double {
        var dc = 0.0
        if (itemCount > 0 && isNotLOD)
            chargeModel?.let {
                it.delivery_charges?.forEach { item ->
                    if (totalPrice <= item.to && totalPrice >= item.from) {
                        dc = item.charge
                    }
                }
            }

        return dc
    }

    /**
     * Same slab walk over packaging_charges.
     */
    private fun getPC(totalPrice: Double, itemCount: Int, isNotLOD: Boolean = true): Double {
        var pc = 0.0
        if (itemCount > 0 && isNotLOD)
            chargeModel?.let {
                it.packaging_charges?.forEach { item ->
                    if (totalPrice <= item.to && totalPrice >= item.from) {
                        pc = item.charge
                    }
                }
            }

        return pc
    }

    /**
     * Same slab walk over min_order_charges. An exception is logged and the value found up to that
     * point is returned.
     */
    private fun getMOC(totalPrice: Double, itemCount: Int, isNotLOD: Boolean = true): Double {
        var moc = 0.0
        if (itemCount > 0 && isNotLOD)
            try {
                chargeModel?.let {
                    it.min_order_charges?.forEach { item ->
                        if (totalPrice <= item.to && totalPrice >= item.from) {
                            moc = item.charge
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        return moc
    }

    /**
     * Copies every line carrying this id with the new quantity and assigns a fresh list; an
     * unknown id yields a new list with the same contents.
     */
    private fun updateSubs(productId: Long, quantity: Int) {
        products.value =
            this.products.value.map { productItem ->
                if (productItem.product.product_id == productId) {
                    productItem.copy(
                        quantity = quantity
                    )
                } else {
                    productItem
                }
            }
    }


    /**
     * Sets uiState back to Nothing.
     */
    fun reset() {
        _uiState.value = UIState.Nothing
    }

    /**
     * Stores the choice and recomputes the summary. Matching the unlimited interstitial plan
     * records type 3, matching the default plan records 2, anything else records 1, and
     * deselecting also records 1. Deselecting keeps the stored plan, but membershipSelected being
     * false stops its use.
     */
    fun onAddVipMembership(
        value: Boolean, planDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?,
    ) {
        membershipSelected = value
        if (value) {
            RapidConstants.membershipPlanSelectedType = when {
                // Matched by equality against the plan details kept in
                // RapidConstants.vipInterstitialResponse.
                planDetail == RapidConstants.vipInterstitialResponse?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails -> {
                    3
                }

                planDetail == RapidConstants.vipInterstitialResponse?.responseData?.membership?.defaultPlan?.membershipPlanDetails -> {
                    2
                }

                else -> {
                    1
                }
            }
            membershipDetails = planDetail
            vipInterstitalPlanPrice = planDetail?.price?.toDouble() ?: 0.0
            vipInterstitalPlanSellingPrice = planDetail?.selling_price?.toDouble() ?: 0.0
        } else {
            RapidConstants.membershipPlanSelectedType = 1
        }
        updateSummaryState()
    }

    /**
     * Page-view event for the review cart screen, with ReferralPage.INSTANT_PLP as referrer.
     */
    fun instantReviewCartScreenEvent() {
        val entity = TargetEntity.INSTANT_REVIEW_CART_SCREEN
        val page = ReferralPage.INSTANT_PLP
        insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityId = entity.id,
                targetEntityType = entity.type,
                referralPageType = page.type,
                referralPageTypeValue = page.typeValue
            )
        )
    }

    /**
     * Click event recorded against the review cart screen.
     */
    fun instantDeliveryReviewCartClickedEvent() {
        val entity = TargetEntity.INSTANT_DELIVERY_REVIEW_CART_CLICKED
        val page = ReferralPage.INSTANT_REVIEW_CART_SCREEN
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityId = entity.id,
                targetEntityType = entity.type,
                referralPageType = page.type,
                referralPageTypeValue = page.typeValue
            )
        )
    }

    /**
     * View event for the confirmed order summary, referred from the review cart screen.
     */
    fun instantDeliveryOrderConfirmedSummaryEvent() {
        val entity = TargetEntity.INSTANT_DELIVERY_ORDER_CONFIRMED_SUMMARY
        val page = ReferralPage.INSTANT_REVIEW_CART_SCREEN
        insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityId = entity.id,
                targetEntityType = entity.type,
                referralPageType = page.type,
                referralPageTypeValue = page.typeValue
            )
        )
    }

    /**
     * Applies the pending change and recomputes, then clears the pending values. It also resets
     * FREE_PRODUCT_ADDED, so the next updateAutoApply takes its argument, and sets
     * extraChargesDialogShown so that dialog is not offered afterwards.
     */
    fun onFreeScreenDialogSucceed() {
        freeProductDialogOpenState.value = false
        updateReComList(tempProductId.toLong())
        updateSubs(tempProductId.toLong(), tempCurrentCount)
        updateSummaryState()
        tempProductId = -1
        tempCurrentCount = 0
        RapidConstants.FREE_PRODUCT_ADDED = null
        RapidConstants.showOfferPopUp = false
        RapidConstants.extraChargesDialogShown =
            true
    }

    /**
     * Drops the pending change by only closing the dialog; the temp values are overwritten the
     * next time the dialog opens.
     */
    fun onFreeScreenDialogCancel() {
        freeProductDialogOpenState.value = false
        RapidConstants.showOfferPopUp = false
        RapidConstants.extraChargesDialogShown = true
    }


    /**
     * Applies the held quantity change, recomputes, and marks the dialog as shown.
     */
    fun onExtraChargesDialogSucceed() {
        extraChargesDialogOpenState.value = false
        updateReComList(tempProdIdForExtraCharges)
        updateSubs(tempProdIdForExtraCharges, tempCurrentCountForExtraCharges)
        updateSummaryState()
        tempProdIdForExtraCharges = -1
        tempCurrentCountForExtraCharges = 0
        RapidConstants.extraChargesDialogShown = true
    }


    /**
     * Closes without applying; the flag still stops the dialog from reopening.
     */
    fun onExtraChargesDialogCancel() {
        extraChargesDialogOpenState.value = false
        RapidConstants.extraChargesDialogShown = true
    }

}
