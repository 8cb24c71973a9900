/*
 * Drives the rapid delivery product listing screen. It loads products, offers and charges, spin
 * wheel details, order timers, virtual categories and product details through RapidRepository.
 * Each load follows one pattern: a trigger MutableLiveData is set, switchMap starts a repository
 * call, and a MediatorLiveData maps each response into StateFlows that the UI reads. The
 * `products` flow is the shared cart. Every quantity change replaces it through updateSubs, and
 * most changes are followed by updateSummaryState to recompute totals. A successful product load
 * triggers the timer, offers and spin wheel fetches, and each non-loading offers emission then
 * merges a pending reorder or saved cart into `products`. Unauthorized responses refresh the token
 * and set the same trigger again.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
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
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SpinWheelConfigAPIResponse
import app.velronia.`in`.countrydelight.rapid_delivery.RapidSummaryActivity
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.model.CategoriesItem
import app.velronia.`in`.countrydelight.rapid_delivery.model.CategoryConfiguration
import app.velronia.`in`.countrydelight.rapid_delivery.model.CategoryIconDetails
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelRequest
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.ComponentListItem
import app.velronia.`in`.countrydelight.rapid_delivery.model.CtaParameterDto
import app.velronia.`in`.countrydelight.rapid_delivery.model.FlashOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.OfferType
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductDetailPageModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCartValueModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCategoryModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidMainModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidPromoProduct
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SavedCartModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelDetailsResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelRequestData
import app.velronia.`in`.countrydelight.rapid_delivery.model.VipDailyCharges
import app.velronia.`in`.countrydelight.rapid_delivery.model.VirtualCategoryModel
import app.velronia.`in`.countrydelight.rapid_delivery.repository.RapidRepository
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelColor as SteelColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.sunsetOrange as SunsetOrange
import app.velronia.`in`.countrydelight.rapid_delivery.updateSearchVisibility
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidOffersAndPriceCalculation
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.util.Date
import kotlin.math.min
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the repositories and the Application. The parent EventViewModel provides
 * insertEvent, which the analytics helpers at the end use, and refreshToken, which every fetch
 * calls on a 401 before retrying.
 */
@HiltViewModel
class RapidViewModel @Inject constructor(
    private val rapidRepository: RapidRepository,
    baseRepository: BaseRepository,
    eventRepository: EventRepository,
    application: Application
) : EventViewModel(eventRepository, baseRepository, application) {

    /**
     * Screen state for the product listing. Loading is set when the products fetch emits Loading,
     * and Loaded carries the flattened product list and raw categories after a good response.
     * Error comes from onErrorOccurred. Empty is only the initial value.
     */
    sealed class RapidHomeUiState {
        object Loading : RapidHomeUiState()
        object Empty : RapidHomeUiState()
        class Loaded(
            val products: List<RapidSubsModel>,
            val categories: List<RapidCategoryModel>
        ) : RapidHomeUiState()

        class Error(val message: String) : RapidHomeUiState()
    }

    sealed class DialogBoxState {
        object Close : DialogBoxState()
        class Open(val message: String) : DialogBoxState()
    }

    sealed class BottomSheetType {
        object PromoProductSheet : BottomSheetType()
        object LowBalanceSheet : BottomSheetType()
    }

    /**
     * Loaded wraps a spin wheel response whose error flag is false. EmptyOrError is used both for
     * a flagged response and for a failed request other than a 401.
     */
    sealed class SpinWheelDetailsUiState {
        object EmptyOrError : SpinWheelDetailsUiState()
        class Loaded(val spinWheelDetailsResponse: SpinWheelDetailsResponse) :
            SpinWheelDetailsUiState()
    }

    /**
     * Empty means no product in `products` has quantity above zero. SummaryModel is rebuilt from
     * scratch by updateSummaryState after every cart change, so its fields always describe the
     * same snapshot of the cart.
     */
    sealed class SummaryState {
        object Empty : SummaryState()
        class SummaryModel(
            val itemCount: Int,
            val totalPrice: Double,
            val totalPayPrice: Double,
            val totalCartWithOutLodValue: Double,
            val cartOfferPrice: Double,
            val toEnable: Boolean,
            val isMinCrossed: Boolean,
            val isLodProductsOnly: Boolean = false
        ) : SummaryState()
    }

    /**
     * TrackDataModel is set only when the timer response has a non-empty orders list. An empty
     * list leaves whatever state was there before.
     */
    sealed class TrackState {
        object EmptyOrError : TrackState()
        class TrackDataModel(val model: List<RapidReviewModel>) : TrackState()

    }

    /**
     * Loading and OfferDataModel come from the offers fetch. OfferDataModel holds only offers
     * still valid at the time of the response, filtered by activeOffers. Error is set when the
     * response body carries an error flag.
     */
    sealed class OffersState {
        object Loading : OffersState()
        object EmptyOrError : OffersState()
        class Error(val message: String) : OffersState()
        class OfferDataModel(val model: List<RapidOffersModel.Data.Offer>) : OffersState()
    }

    /**
     * VirtualCategoryData holds the whole virtual category response. getVirtualCategoryList reads
     * it later to find the product ids of a virtual category, so those lookups return nothing
     * until this state is loaded.
     */
    sealed class VirtualCategoryState {
        object Loading : VirtualCategoryState()
        object EmptyOrError : VirtualCategoryState()
        class VirtualCategoryData(val model: VirtualCategoryModel) : VirtualCategoryState()
    }

    /**
     * Loaded is set only for a non-null body without an error flag. Empty covers flagged bodies
     * and failed requests.
     */
    sealed class ProductDetailPageState {
        data object Loading : ProductDetailPageState()
        data object Empty : ProductDetailPageState()
        class Loaded(val productDetailPageData: ProductDetailPageModel) : ProductDetailPageState()
    }

    /**
     * Charges from the latest offers response. It is only overwritten when a response carries
     * charges, so a later response without charges keeps the older value. updateSummaryState reads
     * min_cart_value from it, and goToReview hands it to the summary screen.
     */
    var chargeModel: RapidOffersModel.Data.Charges? = null
    /**
     * The last offers response not flagged as an error. showInstantCartButton reads its charges,
     * and goToReview passes it on through RapidConstants.
     */
    var rapidOfferModel: RapidOffersModel? = null
    /**
     * Filled from vip_daily_info of each successful products response. It becomes null when that
     * block is missing.
     */
    var vipDailyCharges: VipDailyCharges? = null

    private val _uiState = MutableStateFlow<RapidHomeUiState>(RapidHomeUiState.Empty)
    private val _summaryState = MutableStateFlow<SummaryState>(SummaryState.Empty)
    private val _trackState = MutableStateFlow<TrackState>(TrackState.EmptyOrError)
    private val _offerState = MutableStateFlow<OffersState>(OffersState.EmptyOrError)
    private val _virtualCategoryState =
        MutableStateFlow<VirtualCategoryState>(VirtualCategoryState.EmptyOrError)

    val uiState: StateFlow<RapidHomeUiState> = _uiState
    val summaryState: StateFlow<SummaryState> = _summaryState
    val trackState: StateFlow<TrackState> = _trackState
    val offerState: StateFlow<OffersState> = _offerState
    val virtualCategoryState: StateFlow<VirtualCategoryState> = _virtualCategoryState
    /**
     * The cart. Each RapidSubsModel pairs a product with its quantity and optional spin wheel
     * info. Writers always assign a new list built with map or copy, so collectors see every
     * change as a new value. `subs` exposes the same flow read-only.
     */
    val products = MutableStateFlow<List<RapidSubsModel>>(emptyList())
    val subs: StateFlow<List<RapidSubsModel>>
        get() = products

    private val _productDetailPageState =
        MutableStateFlow<ProductDetailPageState>(ProductDetailPageState.Empty)
    val productDetailPageState: StateFlow<ProductDetailPageState> = _productDetailPageState

    private val _spinWheelDetailsState =
        MutableStateFlow<SpinWheelDetailsUiState>(SpinWheelDetailsUiState.EmptyOrError)
    val spinWheelDetailsState: StateFlow<SpinWheelDetailsUiState> = _spinWheelDetailsState

    /**
     * Flat list of every component of every category in the latest good virtual category response,
     * built by getAllComponents.
     */
    private val _components = MutableStateFlow<List<ComponentListItem>>(emptyList())
    val components: StateFlow<List<ComponentListItem>>
        get() = _components
    /**
     * Offers currently applied to the cart, set only through updateFilteredOffers.
     * updateSummaryState prices offers from this list, and createHiddenOfferCategory looks up
     * flash offers here, so it must be filled before either runs.
     */
    val offers = MutableStateFlow<List<RapidOffersModel.Data.Offer>>(emptyList())

    /**
     * Starts as the RapidCategoryModel list from the products response. UpdateVirtualCategory
     * later replaces it with the mixed tab list that also holds CategoriesItem entries, which is
     * why the element type is Any?.
     */
    val categories = MutableStateFlow<List<Any?>>(emptyList())

    /**
     * Set together with `categories` by UpdateVirtualCategory to the full product and component
     * list that matches those tabs.
     */
    val comboList = MutableStateFlow<List<Any?>>(emptyList())
    val discount = MutableStateFlow(0.0)
    val trail_plan = MutableStateFlow(false)
    val autoRenewal = MutableStateFlow(false)
    val interstitialEnabled = MutableStateFlow(false)
    /**
     * Index of the selected tab in `categories`. The banner scroll helpers set it from a category
     * id before they scroll the list.
     */
    val selectedTab = mutableStateOf(0)
    /**
     * Cart lines from a saved cart. manageReOrder applies them as absolute quantities whenever no
     * reorder is pending.
     */
    var savedList = emptyList<SavedCartModel>()
    /**
     * Cart lines to reorder. After they have been applied once, addReOrderToCurrent empties this
     * list, so a later offers emission falls back to the saved cart path.
     */
    var reOrderList = emptyList<SavedCartModel>()
    /**
     * Set through addContext or setReOrder. increaseQuantity forces it non-null for analytics, so
     * it must be set before that call. goToReview needs it together with resultLauncher to open
     * the summary screen.
     */
    var context: Context? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    val timerL = mutableStateOf(0L)
    /**
     * The rendered list of products and components. It is published with _finalListOfTab through
     * updateFinalList so both stay in step.
     */
    private val _finalList = MutableStateFlow<List<Any>>(arrayListOf())
    val finalList: StateFlow<List<Any>>
        get() = _finalList

    private val _finalListOfTab = MutableStateFlow<List<Any?>>(arrayListOf())
    val finalListOfTab: StateFlow<List<Any?>>
        get() = _finalListOfTab

    private val _hiddenOfferUnlock = MutableStateFlow(false)
    val hiddenOfferUnlock: StateFlow<Boolean> = _hiddenOfferUnlock

    val bannerUnlockOpenState = mutableStateOf(false)
    /**
     * Set to true together with a header by callDialogFunction. Nothing here sets it back to
     * false.
     */
    private val _callDialogFunction = mutableStateOf(false)
    val callDialogFunction: State<Boolean> = _callDialogFunction
    private val _bannerDialogHeader = mutableStateOf(" ")
    val bannerDialogHeader: State<String> = _bannerDialogHeader


    /**
     * Product shown on the detail page. fetchProductDetail reads it at call time, so setProductId
     * must run first.
     */
    private val _productIdPDP: MutableState<Long> = mutableStateOf(0)
    val productIdPDP: State<Long> = _productIdPDP

    /**
     * Product, spin and chosen price info for the next claim. setClaimSpinWheelRequest must run
     * before claimSpinWheelOffer. The claim reads this value again when the success response
     * arrives, so changing it while the request is in flight applies the newer value to the cart.
     */
    private val _spinWheelRequest: MutableState<SpinWheelRequestData> =
        mutableStateOf(
            SpinWheelRequestData(
                0,
                0.toBigInteger(),
                "",
                null
            )
        )
    val spinWheelRequest: State<SpinWheelRequestData> = _spinWheelRequest

    /**
     * Hex colour strings written by getPromoCatBgColor. They default to black for the tint and
     * white for the background.
     */
    private val _categoryTintColor = MutableStateFlow("")
    val categoryTintColor: StateFlow<String> = _categoryTintColor

    private val _promoCatBgColor = MutableStateFlow("")
    val promoCatBgColor: StateFlow<String> = _promoCatBgColor

    private val _promoProductBottomDrawer = MutableStateFlow(false)
    val promoProductBottomDrawer: StateFlow<Boolean> = _promoProductBottomDrawer

    private val _promoProductBandStrip = MutableStateFlow(false)
    val promoProductBandStrip: StateFlow<Boolean> = _promoProductBandStrip

    /**
     * Promo product details built by getPromoProductDetails. The two promo state updaters read its
     * product id, and goToReview passes it to the summary screen.
     */
    private val _rapidPromoProduct = MutableStateFlow<RapidPromoProduct?>(null)
    val rapidPromoProduct: StateFlow<RapidPromoProduct?> = _rapidPromoProduct
    /**
     * Totals from the last non-empty cart. When the cart empties, updateSummaryState returns
     * early, so this keeps the previous totals rather than zeros.
     */
    var calculatedCartValue = RapidCartValueModel()

    /**
     * The drawer shows only when three things hold: the promo product is not in the cart, the
     * global flag RapidConstants.plpPromoProdBottomSheet is still set, and the caller asks for it.
     * Once the product has a quantity, the flag is cleared, so the drawer stays hidden even after
     * the quantity drops back to zero. Example: quantity 0, flag true and state true gives true;
     * quantity 2 clears the flag and gives false. With no promo product, no id matches and the
     * quantity counts as 0.
     */
    fun updatePromoProdBottomDrawerState(state: Boolean) {

        val currentPromoProduct = rapidPromoProduct.value
        val currentSubsModel = products.value.find {
            it.product.product_id == currentPromoProduct?.productId
        }
        val qty = currentSubsModel?.quantity ?: 0

        if (qty > 0) {
            RapidConstants.plpPromoProdBottomSheet = false
        }

        _promoProductBottomDrawer.value =
            (qty <= 0 && RapidConstants.plpPromoProdBottomSheet && state)

    }

    /**
     * Same rule as the drawer, using the global RapidConstants.plpPromoProdBand. Adding the promo
     * product once clears that flag for good, and later calls then always give false.
     */
    fun updatePromoProdBandStripState(state: Boolean) {

        val currentPromoProduct = rapidPromoProduct.value
        val currentSubsModel = products.value.find {
            it.product.product_id == currentPromoProduct?.productId
        }
        val qty = currentSubsModel?.quantity ?: 0

        if (qty > 0) {
            RapidConstants.plpPromoProdBand = false
        }

        _promoProductBandStrip.value =
            (qty <= 0 && RapidConstants.plpPromoProdBand && state)

    }

    /**
     * Non-CategoriesItem tabs, or tabs without configuration, fall back to white and black. An
     * index outside the list throws, and the catch applies the same defaults, so a stale tab
     * position never leaves old colours in place.
     */
    fun getPromoCatBgColor(catPosition: Int, tabs: List<Any?>) {
        try {
            _promoCatBgColor.value =
                if (tabs[catPosition] is CategoriesItem) (tabs[catPosition] as CategoriesItem).configuration?.bgColor
                    ?: "#FFFFFF"
                else "#FFFFFF"

            _categoryTintColor.value =
                if (tabs[catPosition] is CategoriesItem) (tabs[catPosition] as CategoriesItem).configuration?.iconDetails?.colorTint
                    ?: "#000000"
                else "#000000"
        } catch (e: Exception) {
            _promoCatBgColor.value = "#FFFFFF"
            _categoryTintColor.value = "#000000"
        }

    }

    fun callDialogFunction(bannerDialogHeader: String) {
        _callDialogFunction.value = true
        _bannerDialogHeader.value = bannerDialogHeader
    }

    /**
     * For each product id in the spin map, only products that are in stock and not
     * available_for_lod get the spin info attached. With an unlocked offer, the first offer's
     * details become the product's flash offer and label. Otherwise the label text is blanked and
     * the flash offer removed. The map key is converted with toLong, so each key must parse as a
     * number.
     */
    fun mapSpinDetailsOnProdList(spinWheelDetails: SpinWheelDetailsResponse) {
        spinWheelDetails.data.spinWheelInfoMap.entries.iterator().forEach {

            // Each map entry reads products.value afresh and assigns the result at the end of the
            // loop. A later entry therefore builds on the changes from earlier ones instead of
            // overwriting them.
            val updatedList = products.value.map({ product ->
                if ((product.product.product_id == it.key.toLong()) && (!product.product.validation_info.available_for_lod) && product.product.validation_info.in_stock) {
                    val spinRes = it.value
                    var updatedSubsModel = product.copy(
                        spinWheelInfo = spinRes
                    )
                    // Only the first offer of an unlocked spin is applied. If that offer has no
                    // offerDetails, the product keeps its old price and label and only gains
                    // spinWheelInfo.
                    if (spinRes.isOfferUnlocked) {
                        spinRes.spinWheelOffers.firstOrNull()?.let { offer ->
                            val offerPrice = product.product.price_info_v2.price
                            offer.offerDetails?.let { offerDetails ->
                                val flashDiscountAmount =
                                    calculateFlashPrice(
                                        price = offerPrice,
                                        flashDiscount = offerDetails.discount.toDouble()
                                    )

                                // Both branches pass the same nine values in the same positional
                                // order. The copy keeps any remaining fields of an existing flash
                                // offer, while a product without a flash offer gets a new one.
                                val newFlashOffer = product.product.price_info_v2.flash_offer?.copy(
                                    offerDetails.deductFromBenefit,
                                    offer.offerId.toInt(),
                                    offerDetails.onUnit,
                                    flashDiscountAmount,
                                    offerDetails.offerPriceTitle,
                                    offerDetails.remainingUnits.toDouble(),
                                    offerDetails.labelText,
                                    offerDetails.discount.toDouble(),
                                    product.product.product_category.id.toLong()
                                )
                                    ?: FlashOffersModel(
                                        offerDetails.deductFromBenefit,
                                        offer.offerId.toInt(),
                                        offerDetails.onUnit,
                                        flashDiscountAmount,
                                        offerDetails.offerPriceTitle,
                                        offerDetails.remainingUnits.toDouble(),
                                        offerDetails.labelText,
                                        offerDetails.discount.toDouble(),
                                        product.product.product_category.id.toLong()
                                    )
                                // The label's first field takes the offer's label text and the
                                // other three are blanked. A product without label info stays
                                // without one.
                                val newLabel =
                                    product.product.product_label_info
                                        ?.copy(offerDetails.labelText, "", "", "")

                                updatedSubsModel = updatedSubsModel.copy(
                                    product = product.product.copy(
                                        price_info_v2 = product.product.price_info_v2.copy(
                                            flash_offer = newFlashOffer
                                        ),
                                        product_label_info = newLabel
                                    )
                                )
                            }
                        }

                    } else {
                        // A locked spin strips the label text and the flash offer, so the product
                        // shows only its normal price until the spin is claimed through
                        // updateSpinWheelPrice.
                        val newLabel =
                            product.product.product_label_info?.copy("", "", "", "")
                        updatedSubsModel = updatedSubsModel.copy(
                            product = product.product.copy(
                                product_label_info = newLabel,
                                price_info_v2 = product.product.price_info_v2.copy(
                                    flash_offer = null
                                )
                            ),

                            )
                    }
                    updatedSubsModel
                } else {
                    product
                }
            })
            products.value = updatedList
        }


    }

    /**
     * Both flows take the caller's mutable lists by reference. A later in-place change to those
     * lists is not a new value for the flow, so callers publish again after changing them, as
     * createHiddenOfferCategory does.
     */
    fun updateFinalList(list: MutableList<Any>, listOfTab: MutableList<Any?>) {
        _finalList.value = list
        _finalListOfTab.value = listOfTab
    }

    fun unlockBottomHiddenOffer(unlockHiddenOffer: Boolean) {
        _hiddenOfferUnlock.value = unlockHiddenOffer
    }

    fun setProductId(productId: Long) {
        _productIdPDP.value = productId
    }

    /**
     * Adds to the current quantity and caps the result at the order limit. In-stock products use
     * max_order, others max_order_regular. Example: quantity 1, adding 3, limit 3 gives a total of
     * 4, which is not below 3, so the quantity becomes 3. The product id must be in `products`,
     * because `first` throws when nothing matches.
     */
    fun addMultipleQuantity(productId: Long, preSelectQuantity: Int) {
        products.value.first { it.product.product_id == productId }.let { product ->
            var maxOrder = if (product.product.validation_info.in_stock)
                product.product.validation_info.max_order
            else
                product.product.validation_info.max_order_regular

            val totalQuantity = product.quantity + preSelectQuantity

            if ((totalQuantity) < maxOrder) {
                updateSubs(productId, totalQuantity)
                updateSummaryState()
            } else {
                updateSubs(productId, maxOrder)
                updateSummaryState()
            }
        }
    }

    /**
     * At zero nothing changes, but the subtraction event is still logged. The event records the
     * quantity before the decrement.
     */
    fun decreaseQuantity(productId: Long) {
        products.value.first { it.product.product_id == productId }.let { product ->
            val qty = product.quantity
            if (qty > 0) {
                updateSubs(productId, (qty - 1))
                updateSummaryState()
            }
            instantPlpProductSubtractionEvent(productId, product, qty)
        }

    }

    /**
     * The analytics call forces `context` non-null, so addContext or setReOrder must have run
     * first. At the limit, a toast shows the maximum instead of changing the cart. The add event
     * is logged in both cases with the quantity before the change.
     */
    fun increaseQuantity(productId: Long) {
        products.value.first { it.product.product_id == productId }.let { product ->
            var maxOrder = if (product.product.validation_info.in_stock)
                product.product.validation_info.max_order
            else
                product.product.validation_info.max_order_regular

            RapidAnalytics.rapidPLPProductsAdded(
                context!!, product.product.product_category.name,
                product.product.display_info.name
            )
            val qty = product.quantity
            if (qty < maxOrder) {
                updateSubs(productId, (qty + 1))
                updateSummaryState()
            } else {
                context?.let {
                    Toast.makeText(
                        it,
                        "Max $maxOrder Allowed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            instantPlpProductAddEvent(productId, product, qty)
        }

    }

    /**
     * Unlike addMultipleQuantity, this sets an absolute quantity, and only checks that the current
     * quantity is below the limit. The requested value itself is not capped: current 0, limit 5,
     * request 8 sets 8. addReOrderToCurrent caps its requests before calling this.
     * addSavedToCurrent passes the saved quantity unchanged.
     */
    fun increaseQuantity(productId: Long, quantity: Int) {
        products.value.first { it.product.product_id == productId }.let { product ->
            var maxOrder = if (product.product.validation_info.in_stock)
                product.product.validation_info.max_order
            else
                product.product.validation_info.max_order_regular
            if (product.quantity < maxOrder) {
                updateSubs(productId, quantity)
                updateSummaryState()
            }
        }
    }

    fun setClaimSpinWheelRequest(spinRequest: SpinWheelRequestData) {
        _spinWheelRequest.value = spinRequest
    }

    /**
     * Each tab passed here must be a RapidCategoryModel, since the cast throws for any other type.
     * Its products are wrapped in fresh RapidSubsModel objects with default quantity and no spin
     * info.
     */
    fun addRapidSubModel(cat: Any): MutableList<RapidSubsModel> {
        val rapidSubsModels = mutableListOf<RapidSubsModel>()
        (cat as RapidCategoryModel).product_list.forEach { product ->
            rapidSubsModels.add(RapidSubsModel(product = product))
        }
        return rapidSubsModels
    }

    /**
     * Builds the flat list tab by tab, in tab order. A CategoriesItem contributes its components,
     * which must not be null. Any other tab contributes its products through addRapidSubModel.
     */
    fun addProductIntoList(listOfTabs: List<Any>): MutableList<Any> {
        val list = mutableListOf<Any>()
        listOfTabs.forEach { cat ->
            if (cat is CategoriesItem) {
                list.addAll(cat.componentList!!)
            } else {
                val l = addRapidSubModel(cat)
                list.addAll(l)
            }
        }
        return list
    }

    /**
     * Returns false only when all three are empty: no items, no offers, and no charges in
     * rapidOfferModel. Example: zero items and no offers, but charges present, still gives true.
     */
    fun showInstantCartButton(
        itemCount: Int,
        offerList: List<RapidOffersModel.Data.Offer>?
    ): Boolean {
        if (itemCount <= 0 && offerList.isNullOrEmpty()
            && RapidOffersAndPriceCalculation.getCharges(
                rapidOffers = rapidOfferModel?.data
            ).first == null
        ) return false
        return true
    }

    fun getInstantCartColor(minCrossed: Boolean): Color {
        return if (minCrossed) SunsetOrange else SteelColor
    }

    /**
     * Anything other than a built summary counts as not crossing the minimum.
     */
    fun takeToRegular(summaryModel: SummaryState): Boolean {
        if (summaryModel is SummaryState.SummaryModel) {
            return summaryModel.isMinCrossed
        }
        return false
    }

    /**
     * Only the first parameter is used. Its componentId picks the ComponentListItem to scroll to,
     * and its categoryId picks the tab. A null categoryId becomes the text "null" before the tab
     * lookup. When no matching component is in the list, nothing happens, not even the tab change.
     */
    fun scrollToProductTiles(
        searchVisible: MutableState<Boolean>, listState: LazyListState,
        params: List<CtaParameterDto>?, list: List<Any?>, coroutineScope: CoroutineScope
    ) {
        val componentId = params?.firstOrNull()?.componentId
        var catTabId = params?.firstOrNull()?.categoryId.toString()
        val componentListItem = componentId?.let { componentListId ->
            list.find {
                it is ComponentListItem && it.componentId == componentListId.toLong()
            }
        }
        componentListItem?.let { component ->
            val index = list.indexOf(component)
            coroutineScope.launch {
                // The tab changes first, and the scroll starts 200 ms later.
                selectedTab.value = RapidUtils.getCatPosFromCatId(categories.value, catTabId)

                delay(200)

                if (index != -1) {

                    listState.scrollToItem(index, 0)
                    updateSearchVisibility(listState, searchVisible)
                }
            }

        }
    }

    /**
     * Merges another copy of the cart into `products` in three steps. Lines whose quantity differs
     * take the incoming quantity. Lines whose spin wheel info differs, as judged by
     * RapidViewUtils, take the incoming product and spin info. Incoming items with no matching
     * product are ignored.
     */
    fun setDataFromIntent(data: List<RapidSubsModel>) {
        data.forEach { existingDataSubModel ->
            products.value.find { it.product.product_id == existingDataSubModel.product.product_id }
                ?.let { subModel ->
                    if (existingDataSubModel.quantity != subModel.quantity) {
                        updateSubs(subModel.product.product_id, existingDataSubModel.quantity)
                        updateSummaryState()
                    }
                    val shouldUpdateQty = RapidViewUtils.shouldUpdateSpinWheelDetails(
                        existingDataSubModel.spinWheelInfo,
                        subModel.spinWheelInfo
                    )
                    if (shouldUpdateQty) {
                        updateSpinDetails(
                            subModel.product.product_id,
                            existingDataSubModel
                        )

                        updateSummaryState()
                    }
                }
        }

        // Lines that are missing from the incoming data, still have a quantity, and came from
        // recommendations are reset to zero. Other missing lines keep their quantity.
        products.value.forEach { sub ->
            val item = data.find { it.product.product_id == sub.product.product_id }

            if (item == null && sub.quantity > 0 && sub.isFromRecom) {
                updateSubs(sub.product.product_id, 0)
                updateSummaryState()
            }
        }

    }

    /**
     * Finds the tab of the virtual category, whose id is an Int on CategoriesItem and a String on
     * RapidCategoryModel. It switches to that tab, waits, and scrolls to the first product of the
     * category. Then it pre-adds the category's products, provided a subComponentId was given. The
     * scroll and the pre-add both depend on that product being found in the list.
     */
    fun preAddVirtualCatProduct(
        searchVisible: MutableState<Boolean>, list: MutableList<Any>,
        listOfTabs: List<Any?>, listState: LazyListState, params: List<CtaParameterDto>,
        subComponentId: Long?, coroutineScope: CoroutineScope, virtualCategoryId: Int
    ) {
        // The stored banner list is read here, before the coroutine runs. It must not be null,
        // because it is forced non-null when handed to addCatSubComponentId, which adds to it and
        // writes it back.
        val subComponentIdList = AppSettings().preSelectedBannerList

        val category = listOfTabs.find {
            if (it is CategoriesItem)
                it.id == virtualCategoryId
            else if (it is RapidCategoryModel)
                it.id == virtualCategoryId.toString()
            else false
        }
        category?.let { categoryItem ->
            val index = RapidUtils.findPosOfFirstProductOfCategory(categoryItem, list)

            coroutineScope.launch {
                selectedTab.value =
                    RapidUtils.getCatPosFromCatId(categories.value, virtualCategoryId.toString())

                delay(200)

                if (index != -1) {
                    listState.scrollToItem(index, 0)
                    updateSearchVisibility(listState, searchVisible)

                    // Only ids still present in `products` are kept, so the lookup with `first`
                    // below always finds a match.
                    var virtualCategoryList = getVirtualCategoryList(virtualCategoryId)
                        .filter { id -> products.value.any { it.product.product_id == id } }

                    if (virtualCategoryList.isNotEmpty()) {

                        val virtualCategoryProductMap = virtualCategoryList.associate { productId ->
                            val productList = products.value.first {
                                it.product.product_id == productId
                            }
                            productId to productList.quantity
                        }

                        subComponentId?.let {
                            addCatSubComponentId(
                                subComponentId = subComponentId,
                                params = params,
                                subComponentIdPrefList = subComponentIdList!!,
                                virtualCategoryProductMap = virtualCategoryProductMap,
                                virtualCategoryProductIdList = virtualCategoryList
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls to the first product named in the parameters, then pre-adds every parameter product
     * on mainViewModel, which may be a different instance from this one. Each parameter with a
     * productId must match a product in mainViewModel.products, or `first` throws. Parameters
     * without a productId are skipped.
     */
    fun preAddMultiProduct(
        searchVisible: MutableState<Boolean>,
        list: List<Any?>,
        listState: LazyListState,
        mainViewModel: RapidViewModel,
        params: List<CtaParameterDto>,
        subComponentId: Long?,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            // Scroll to the first product of the banner before adding the products
            val firstProductId = params.firstOrNull()?.productId?.toLong()
            val index = list.indexOfFirst {
                it is RapidSubsModel && it.product.product_id == firstProductId
            }
            if (index != -1) {
                listState.scrollToItem(index, 0)
                updateSearchVisibility(listState, searchVisible)
            }
            mainViewModel.addProdSubComponentId(
                params = params,
                subComponentId = subComponentId,
                productMap = params.mapNotNull { dto ->
                    val productId = dto.productId?.toLong() ?: return@mapNotNull null
                    productId to mainViewModel.products.value.first {
                        it.product.product_id == productId
                    }.quantity
                }.toMap()
            )
        }

    }

    /**
     * The first time a banner sub-component id is seen, it is stored in preferences and every
     * parameter product gets its quantity added. On later taps, only products whose quantity in
     * productMap is zero are added. Example: parameters A×2 and B×1; on a repeat tap with A at 0
     * and B at 1, only A gets 2 more. Parameters missing a quantity or a productId are skipped.
     */
    fun addProdSubComponentId(
        params: List<CtaParameterDto>,
        subComponentId: Long?,
        productMap: Map<Long, Int>
    ) {
        val subComponentIdPrefList = AppSettings().preSelectedBannerList

        if (subComponentIdPrefList.contains(subComponentId)) {
            val productNotAdded = productMap.filter { it.value == 0 }
            if (productNotAdded.isNotEmpty()) {
                params.forEach { dto ->
                    val quantity = dto.quantity ?: return@forEach
                    val productId = dto.productId ?: return@forEach
                    if (productNotAdded.containsKey(dto.productId?.toLong())) {
                        addMultipleQuantity(productId.toLong(), quantity.toInt())
                    }
                }
            }
        } else {
            subComponentIdPrefList.add(subComponentId)

            val preferences = AppSettings()
            preferences.preSelectedBannerList = subComponentIdPrefList

            params.forEach { dto ->
                val quantity = dto.quantity ?: return@forEach
                val productId = dto.productId ?: return@forEach
                addMultipleQuantity(productId.toLong(), quantity.toInt())
            }
        }
    }

    /**
     * Same first-time and repeat rule as addProdSubComponentId, but applied to every product of
     * the virtual category. Each product gets the first parameter's quantity, or 1 when none is
     * given.
     */
    private fun addCatSubComponentId(
        subComponentId: Long,
        params: List<CtaParameterDto>,
        subComponentIdPrefList: ArrayList<Long>,
        virtualCategoryProductMap: Map<Long, Int>,
        virtualCategoryProductIdList: List<Long>
    ) {

        if (subComponentIdPrefList.contains(subComponentId)) {
            val productsNotAdded = virtualCategoryProductMap.filter { it.value == 0 }

            if (productsNotAdded.isNotEmpty()) {

                virtualCategoryProductIdList.forEach { productId ->
                    if (productsNotAdded.containsKey(productId)) {
                        val quantity = params.firstOrNull()?.quantity ?: 1
                        addMultipleQuantity(productId, quantity.toInt())
                    }
                }
            }
        } else {
            subComponentIdPrefList.add(subComponentId)

            val preferences = AppSettings()
            preferences.preSelectedBannerList = subComponentIdPrefList

            virtualCategoryProductIdList.forEach { productId ->
                val quantity = params.firstOrNull()?.quantity ?: 1
                addMultipleQuantity(productId, quantity.toInt())
            }
        }
    }

    /**
     * For each hidden offer id in RapidConstants.hiddenOfferProductMap that matches a flash offer
     * in `offers`, builds one virtual tab. The tab holds the offer's products that are in the list
     * and not available_for_lod. It changes both passed lists in place and publishes them once per
     * new tab.
     */
    fun createHiddenOfferCategory(
        listOfTabs: MutableList<Any?>,
        list: MutableList<Any>
    ) {
        val listOfOfferId = RapidConstants.hiddenOfferProductMap.keys
        val hiddenOfferList = mutableListOf<RapidOffersModel.Data.Offer>()

        listOfOfferId.forEach { id ->
            offers.value.find {
                id == it.id.toLong() && it.type == OfferType.FLASH_OFFER.value
            }?.let {
                hiddenOfferList.add(it)
            }
        }

        hiddenOfferList.forEach { hiddenOfferId ->
            val categoryId = hiddenOfferId.id + 200000

            if (listOfTabs.filterIsInstance<CategoriesItem>().find {
                    it.id == categoryId
                } == null) {
                val productDetails = hiddenOfferId.product_details

                val componentList = mutableListOf<ComponentListItem>()

                val hiddenOfferDetails =
                    RapidConstants.hiddenOfferProductMap[hiddenOfferId.id.toLong()]
                if (!productDetails.isNullOrEmpty()) {
                    productDetails.forEach { flashOfferProductDetail ->
                        list.forEach {
                            if (it is RapidSubsModel &&
                                it.product.product_id == flashOfferProductDetail.product_id &&
                                !it.product.validation_info.available_for_lod
                            ) {
                                componentList.add(
                                    ComponentListItem(
                                        categoryId = categoryId,
                                        productId = flashOfferProductDetail.product_id.toInt(),
                                        productCategoryId = flashOfferProductDetail.product_category_id
                                            .toInt()
                                    )
                                )
                            }
                        }
                    }
                }

                if (componentList.isNotEmpty()) {
                    // The new tab goes at the current end of the tab list, using the hidden
                    // offer's stored name and icon. When the offer has no stored details, both are
                    // null.
                    val categoriesItem = CategoriesItem(
                        name = hiddenOfferDetails?.categoryName,
                        index = listOfTabs.size,
                        type = "VIRTUAL_CATEGORY",
                        componentList = componentList, id = categoryId,
                        configuration = CategoryConfiguration(
                            iconDetails = CategoryIconDetails(
                                hiddenOfferDetails?.categoryIcon,
                                null,
                                null
                            ),
                            bgColor = " "
                        )
                    )

                    try {
                        listOfTabs.add(categoriesItem)
                        list.addAll(componentList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    UpdateVirtualCategory(listOfTabs, list)
                    updateFinalList(list, listOfTabs)
                }
            }
        }
    }

    /**
     * Sub-components without an offerId are always kept. Those with one are kept only if that
     * offer is in filteredOffer. Example: sub-components tied to offers 4 and 9, with only 9 still
     * available, leaves just the one for 9. Items that are not components pass through unchanged.
     */
    fun getFilteredBanner(
        list: List<Any?>,
        filteredOffer: List<RapidOffersModel.Data.Offer>
    ): List<Any?> {
        val updatedList = list.map { item ->
            if (item is ComponentListItem) {
                val filteredSubComponent = item.subComponentList?.filter { subComponent ->
                    val offerId = subComponent.configuration?.offerId
                    offerId == null || filteredOffer.any { offer -> offer.id.toLong() == offerId }  // Remove only if offer is unavailable
                }
                if (filteredSubComponent != null) item.copy(subComponentList = filteredSubComponent) else item
            } else {
                item
            }
        }.toMutableList()

        return updatedList
    }

    fun addContext(context: Context?) {
        this.context = context
    }

    /**
     * Stores the lines to reorder and what is needed to open the summary screen. The reorder is
     * applied on the next offers emission that is not Loading.
     */
    fun setReOrder(
        reOrderList: List<SavedCartModel>,
        context: Context?,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        this.reOrderList = reOrderList
        this.context = context
        this.resultLauncher = resultLauncher
    }

    /**
     * Exports only lines with a quantity above zero, as product id and quantity pairs.
     */
    fun getSubsArray(): ArrayList<SavedCartModel> {
        val list = arrayListOf<SavedCartModel>()
        products.value.filter { it.quantity > 0 }.forEach { subs ->
            list.add(SavedCartModel(id = subs.product.product_id, quantity = subs.quantity))
        }
        return list
    }

    fun setSavedCart(list: List<SavedCartModel>) {
        savedList = list
    }

    /**
     * Applies each saved line as an absolute quantity through increaseQuantity. Saved ids not
     * present in `products` are skipped, and lines whose current quantity is already at the limit
     * stay unchanged.
     */
    private fun addSavedToCurrent() {
        savedList.forEach { saved ->
            val product = products.value.filter { it.product.product_id == saved.id }
            if (product.isNotEmpty()) {
                increaseQuantity(saved.id, saved.quantity)
            }
        }
    }

    /**
     * Each reorder quantity is capped at the product's limit: a request of 6 with a limit of 4
     * sets 4. A request equal to the limit also takes the limit branch, with the same result. The
     * summary screen is then opened, and the list is emptied, so later offers emissions use the
     * saved cart path instead.
     */
    private fun addReOrderToCurrent() {
        reOrderList.forEach { reOrderItem ->
            val product = products.value.filter { it.product.product_id == reOrderItem.id }
            if (product.isNotEmpty()) {
                val maxAllowed =
                    if (product[0].product.validation_info.in_stock) product[0].product.validation_info.max_order else product[0].product.validation_info.max_order_regular
                if (maxAllowed > reOrderItem.quantity) {
                    increaseQuantity(reOrderItem.id, reOrderItem.quantity)
                } else {
                    increaseQuantity(reOrderItem.id, maxAllowed)
                }
            }
        }
        goToReview()
        reOrderList = emptyList()
    }

    /**
     * Reads the last loaded virtual category response and collects the non-null product ids of the
     * components in categories of type VIRTUAL_CATEGORY with this id. The result is empty when the
     * state is not loaded.
     */
    private fun getVirtualCategoryList(virtualCategoryId: Int): List<Long> {
        val list = arrayListOf<Long>()
        val virtualCategoryState = virtualCategoryState.value
        if (virtualCategoryState is VirtualCategoryState.VirtualCategoryData) {
            list.addAll(
                virtualCategoryState.model.data?.categories.orEmpty()
                    .filter { it.type == "VIRTUAL_CATEGORY" && it.id == virtualCategoryId }
                    .flatMap { categoriesItem ->
                        categoriesItem.componentList ?: emptyList()
                    }
                    .mapNotNull { componentListItem ->
                        componentListItem.productId?.toLong()
                    }
            )
        }
        return list
    }

    /**
     * Keeps offers whose valid_till is after the current time, both parsed with the same pattern.
     * It sets only the offer state; the `offers` flow used for pricing is set separately through
     * updateFilteredOffers.
     */
    fun activeOffers(offers: List<RapidOffersModel.Data.Offer>) {
        val currentTime =
            DateTimeUtils.getDateFromString1(
                DateTimeUtils.getCurrentTime(),
                "yyyy-MM-dd'T'HH:mm:ss"
            ) as Date
        val o = offers.filter { offer ->
            val timeStr = offer.valid_till ?: ""
            val time =
                DateTimeUtils.getDateFromString1(timeStr, "yyyy-MM-dd'T'HH:mm:ss") as Date
            time.after(currentTime)
        }
        _offerState.value = OffersState.OfferDataModel(o)
    }

    fun updateFilteredOffers(mOffers: List<RapidOffersModel.Data.Offer>) {
        offers.value = mOffers
    }

    /**
     * Rebuilds the summary from every product with a quantity. The minimum is crossed when no
     * min_cart_value is set, or when the pay price reaches it: pay 120 against a minimum of 99
     * gives true. isLodProductsOnly is true when no product in the cart is in stock. A non-empty
     * cart also sets the app setting flag for the rapid listing.
     */
    fun updateSummaryState() {
        val filteredData = products.value.filter { it.quantity > 0 }

        val itemCount = filteredData.size

        if (itemCount == 0) {
            _summaryState.value = SummaryState.Empty
            return
        }

        val filteredSubsData = products.value.filter { it.quantity > 0 }

        calculatedCartValue = RapidUtils.getRapidCartTotal(
            productList = filteredSubsData,
            isLodProductsOnly = true,
        )


        CountryDelightApplication.getAppInstance().appSettings.setIsRapidPLP(true)

        _summaryState.value = SummaryState.SummaryModel(
            itemCount = itemCount,
            totalPrice = calculatedCartValue.totalMRP ?: 0.0,
            totalPayPrice = calculatedCartValue.totalAmountToPay ?: 0.0,
            totalCartWithOutLodValue = calculatedCartValue.totalCartWithOutLodValue ?: 0.0,
            cartOfferPrice = RapidUtils.calculateCartOfferPrice(
                productList = filteredSubsData,
                isLodProductsOnly = true,
                offerList = offers.value
            ),
            toEnable = true,
            isMinCrossed = if (chargeModel?.min_cart_value != null) {
                RapidUtils.calculateTotalPayPrice(
                    productList = filteredSubsData,
                ) >= chargeModel?.min_cart_value ?: 0.0
            } else {
                true
            },
            isLodProductsOnly = filteredData.isNotEmpty() && filteredData.none { it.product.validation_info.in_stock }
        )

    }

    /**
     * Assigns a new list with only the matching line's quantity changed. An unknown id yields an
     * unchanged copy, which is still a new value for the flow.
     */
    private fun updateSubs(productId: Long, quantity: Int) {
        products.value = products.value.map { product ->
            if (product.product.product_id == productId) {
                product.copy(quantity = quantity)
            } else {
                product
            }
        }
    }

    /**
     * Replaces both the product and the spin info of the matching line, keeping its quantity.
     */
    private fun updateSpinDetails(productId: Long, updatedSubsModel: RapidSubsModel) {
        products.value = products.value.map { product ->
            if (product.product.product_id == productId) {
                product.copy(product = updatedSubsModel.product, spinWheelInfo = updatedSubsModel.spinWheelInfo)
            } else {
                product
            }
        }
    }

    /**
     * Applies a claimed spin reward. The matching line, if in stock and not available_for_lod,
     * gets the price info as its flash offer, the label text from it, and its spin info marked
     * unlocked. With null price info nothing changes.
     */
    fun updateSpinWheelPrice(productId: Long, prodPriceInfo: ProductResponseModel.Category.Product.PriceInfo?) {
        if(prodPriceInfo != null) {
            val updatedList = products.value.map({ product ->
                if ((product.product.product_id == productId) && (!product.product.validation_info.available_for_lod) && product.product.validation_info.in_stock) {
                    val updatedSpinWheelInfo = product.spinWheelInfo?.copy(isOfferUnlocked = true)

                    val newPricingFlash = product.product.price_info_v2.flash_offer?.copy(
                        prodPriceInfo.isOfferDeductionFromMembership,
                        prodPriceInfo.offerId?.toInt(),
                        prodPriceInfo.onUnit,
                        prodPriceInfo.offerPrice,
                        prodPriceInfo.offerPriceTitle,
                        prodPriceInfo.remainingOfferQuantity?.toDouble(),
                        prodPriceInfo.labelText,
                        prodPriceInfo.discount,
                        product.product.product_category.id.toLong()
                    ) ?: FlashOffersModel(
                        prodPriceInfo.isOfferDeductionFromMembership,
                        prodPriceInfo.offerId?.toInt(),
                        prodPriceInfo.onUnit,
                        prodPriceInfo.offerPrice,
                        prodPriceInfo.offerPriceTitle,
                        prodPriceInfo.remainingOfferQuantity?.toDouble(),
                        prodPriceInfo.labelText,
                        prodPriceInfo.discount,
                        product.product.product_category.id.toLong()
                    )

                    val newLabelFlash = product.product.product_label_info?.copy(
                        prodPriceInfo.labelText, "", "", ""
                    )

                    product.copy(
                        spinWheelInfo = updatedSpinWheelInfo,
                        product = product.product.copy(
                            product_label_info = newLabelFlash,
                            price_info_v2 = product.product.price_info_v2.copy(
                                flash_offer = newPricingFlash
                            )
                        )
                    )

                } else {
                    product
                }
            })
            products.value = updatedList
        }
    }

    /**
     * Converts a line's spin info into the wheel configuration model. Each offer with details
     * becomes one PriceInfo entry, whose offer price comes from calculateFlashPrice on the current
     * price. Offers without details are left out, and a line without spin info gives null.
     */
    fun prepareSpinWheelData(rapidSubs: RapidSubsModel): SpinWheelConfigAPIResponse.ProductSpinWheelInfo? {

        val spinWheelInfo = rapidSubs.spinWheelInfo
        if (spinWheelInfo != null) {
            val spinWheelOffers = arrayListOf<ProductResponseModel.Category.Product.PriceInfo>()
            val offerPrice = rapidSubs.product.price_info_v2

            spinWheelInfo.spinWheelOffers.forEach { item ->
                val offerDetails = item.offerDetails
                if (offerDetails != null) {
                    spinWheelOffers.add(
                        ProductResponseModel.Category.Product.PriceInfo(
                            price = offerPrice.price,
                            retail_price = offerPrice.retail_price,
                            membership_price = offerPrice.membership_price,
                            offerPrice = calculateFlashPrice(
                                offerPrice.price,
                                offerDetails.discount.toDouble()
                            ),
                            membership_left_benefit_amount = offerPrice.membership_left_benefit_amount,
                            offer_id = BigInteger.valueOf(item.offerId.toLong()),
                            is_customer_member = offerPrice.is_customer_member,
                            remainingOfferQuantity = offerDetails.remainingUnits,
                            offerPriceTitle = offerDetails.offerPriceTitle,
                            isOfferDeductionFromMembership = offerDetails.deductFromBenefit,
                            discount = offerDetails.discount.toDouble(),
                            probability = item.probability.toFloat(),
                            backgroundColor = item.backgroundColor,
                            labelText = offerDetails.labelText,
                            spinWheelOfferId = BigInteger.valueOf(item.spinWheelOfferId.toLong()),
                            onUnit = offerDetails.onUnit,
                            offerName = offerDetails.labelText,
                            plp_tag_text = offerDetails.offerName
                        )
                    )
                }
            }
            return SpinWheelConfigAPIResponse.ProductSpinWheelInfo(
                productId = spinWheelInfo.productId,
                spinWheelConfigId = spinWheelInfo.spinId,
                spinName = spinWheelInfo.spinName,
                podiumImage = spinWheelInfo.podiumImage,
                plpImageText = spinWheelInfo.plpImageText,
                plpCTAText = spinWheelInfo.plpCtaText,
                primaryText = spinWheelInfo.primaryText,
                secondaryText = spinWheelInfo.secondaryText,
                priceInfo = spinWheelOffers
            )
        }
        return null
    }


    /**
     * Setting the trigger again starts a new repository call through switchMap and drops the
     * previous source.
     */
    fun fetchOffers() {
        _offersAndChargesDataPrivate.value = true
    }

    private val _offersAndChargesDataPrivate = MutableLiveData<Boolean>()
    /**
     * As with the other switchMap results, the call and its side effects on state run only while
     * this LiveData has an active observer. A successful body not flagged as an error replaces
     * rapidOfferModel and the offer state.
     */
    val offersAndChargesData: LiveData<Resource<RapidOffersModel>> = _offersAndChargesDataPrivate.switchMap {
        val data = rapidRepository.getOffersAndChargesData(it)

        MediatorLiveData<Resource<RapidOffersModel>>().apply {
            addSource(data) { response ->
                var responseOfBanners = when (response) {
                    is Resource.Loading -> {
                        _offerState.value = OffersState.Loading
                        Resource.Loading()
                    }

                    is Resource.Success -> {
                        try {
                            val res = response.data
                            if (res != null) {
                                // A missing error flag counts as success.
                                if (res.error != true) {
                                    rapidOfferModel = res
                                    val o = res.data?.offers
                                    var charges = res.data?.charges
                                    // A response without offers still moves the state to an empty
                                    // offer list instead of leaving it at Loading.
                                    if (o == null) {
                                        _offerState.value = OffersState.OfferDataModel(listOf())
                                    } else {
                                        activeOffers(o)
                                    }
                                    if (charges != null) {
                                        chargeModel = charges
                                    }
                                } else {
                                    _offerState.value =
                                        OffersState.Error("Something went wrong please try again later")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Resource.Success(
                            response.data,
                        )
                    }

                    is Resource.Error -> {
                        // A 401 refreshes the token and sets the trigger again. The early return
                        // skips both the emitted value and the cart merge, which then runs on the
                        // retry's response.
                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                fetchOffers()
                            }
                            return@addSource
                        }
                        response
                    }
                }
                // This runs after every emission except a 401 and Loading. The reorder path
                // empties reOrderList after its first run, so it fires once. The saved-cart path
                // sets absolute quantities, so repeating it gives the same cart.
                if (response !is Resource.Loading) manageReOrder()
                value = responseOfBanners
            }
        }
    }

    fun fetchSpinWheelDetails() {
        _getSpinWheelDetailsDataPrivate.value = true
    }

    private val _getSpinWheelDetailsDataPrivate = MutableLiveData<Boolean>()
    /**
     * Same pattern as the offers fetch. The result drives spinWheelDetailsState, which
     * mapSpinDetailsOnProdList consumers can read once it is Loaded.
     */
    val getSpinWheelDetailsData: LiveData<Resource<SpinWheelDetailsResponse>> = _getSpinWheelDetailsDataPrivate.switchMap {

        var data = rapidRepository.getSpinWheelDetails(it)

        MediatorLiveData<Resource<SpinWheelDetailsResponse>>().apply {
            addSource(data) { response ->
                var responseOfBanners = when (response) {
                    is Resource.Loading -> {
                        Resource.Loading()
                    }

                    is Resource.Success -> {
                        try {
                            val res = response.data
                            if (res != null) {
                                if (res.error) {
                                    _spinWheelDetailsState.value = SpinWheelDetailsUiState.EmptyOrError
                                } else {
                                    _spinWheelDetailsState.value =
                                        SpinWheelDetailsUiState.Loaded(spinWheelDetailsResponse = res)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Resource.Success(response.data)
                    }

                    is Resource.Error -> {
                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                fetchSpinWheelDetails()
                            }
                            return@addSource
                        }
                        _spinWheelDetailsState.value = SpinWheelDetailsUiState.EmptyOrError
                        Resource.Error(response.message.toString(), response.data)
                    }
                }
                value = responseOfBanners
            }
        }
    }

    /**
     * The offer id comes from the chosen price info, or zero when there is none. The product id
     * and spin id are taken from the stored request.
     */
    fun claimSpinWheelOffer() {
        val newPriceInfo = spinWheelRequest.value.newPriceInfo
        val spinId = spinWheelRequest.value.spinId

        _claimSpinWheelOfferDataPrivate.value =
            RapidRequestParams.ClaimSpinWheelRequestData(
                requestModel = ClaimSpinWheelRequest(
                    offer_id = newPriceInfo?.offerId ?: 0.toBigInteger(),
                    product_id = spinWheelRequest.value.productId.toBigInteger()
                ),
                spinId = spinId
            )
    }

    private val _claimSpinWheelOfferDataPrivate:
            MutableLiveData<RapidRequestParams.ClaimSpinWheelRequestData> = MutableLiveData()
    /**
     * On a good claim response, the stored request's price info is applied to the product through
     * updateSpinWheelPrice. The reward event and, when a context is set, the unlock analytics are
     * logged. A failure other than a 401 is passed on without touching the cart.
     */
    val claimSpinWheelOfferData: LiveData<Resource<ClaimSpinWheelResponse>> = _claimSpinWheelOfferDataPrivate.switchMap { requestData ->
        val data = rapidRepository.claimSpinWheelOffer(
            id = requestData.spinId,
            requestModel = requestData.requestModel,
            forceUpdate = requestData.forceUpdate
        )

        MediatorLiveData<Resource<ClaimSpinWheelResponse>>().apply {
            addSource(data) { response ->
                var responseOfClaimOffers = when (response) {
                    is Resource.Loading -> {
                        Resource.Loading()
                    }

                    is Resource.Success -> {
                        try {
                            val res = response.data
                            if (res != null && !res.error) {
                                val productId = spinWheelRequest.value.productId
                                val newPriceInfo = spinWheelRequest.value.newPriceInfo
                                val spinName = spinWheelRequest.value.spinName

                                val productName = RapidViewUtils.getProductNameFromList(
                                    products = products.value,
                                    productId = productId
                                )

                                // update price of that product
                                updateSpinWheelPrice(productId, newPriceInfo)
                                instantSpinTheWheelRewardUnlocked(
                                    (productId).toString(),
                                    "${newPriceInfo?.offerName}",
                                    "${newPriceInfo?.discount}"
                                )
                                context?.let {
                                    RapidAnalytics.spinWheelOfferUnlocked(
                                        ctx = it,
                                        offerName = "${newPriceInfo?.offerName}",
                                        productName = productName,
                                        spinName
                                    )
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Resource.Success(response.data)
                    }

                    is Resource.Error -> {

                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                claimSpinWheelOffer()
                            }
                            return@addSource
                        }

                        Resource.Error(response.message.toString(), response.data)
                    }
                }
                value = responseOfClaimOffers
            }
        }
    }

    /**
     * Maps each product of each flash offer to a FlashOffersModel without a price. When two offers
     * list the same product, the later offer wins, while the key keeps its first position in the
     * LinkedHashMap.
     */
    fun mapHiddenFlashOfferWithProduct(flashOffers: List<RapidOffersModel.Data.Offer>): Map<Long, FlashOffersModel> {
        val mFlashOfferMap = LinkedHashMap<Long, FlashOffersModel>()

        flashOffers.forEach { flashOffer ->
            val flashOfferProductDetails = flashOffer.product_details

            flashOfferProductDetails?.forEach { detail ->
                mFlashOfferMap[detail.product_id] =
                    FlashOffersModel(
                        flashOffer.deduct_from_benefit,
                        flashOffer.id,
                        detail.on_unit,
                        null,
                        detail.price_title,
                        detail.remaining_units,
                        detail.discount_text,
                        detail.discount,
                        detail.product_category_id
                    )
            }
        }
        return mFlashOfferMap
    }

    /**
     * The timer request always asks for the widget form of the orders data.
     */
    fun fetchTimer() {
        val map = HashMap<String, Any>()
        map["widget"] = true
        _ordersWithTimerDataPrivate.value =
            RapidRequestParams.OrdersWithTimerData(queryMap = map)
    }

    private val _ordersWithTimerDataPrivate:
            MutableLiveData<RapidRequestParams.OrdersWithTimerData> = MutableLiveData()
    /**
     * A flagged response or a failed request clears the tracker. A good response with no orders
     * keeps the previous track state.
     */
    val ordersWithTimerData: LiveData<Resource<RapidReviewResponseModel>> = _ordersWithTimerDataPrivate.switchMap { queryData ->
        val data = rapidRepository.getOrdersWithTimerData(
            queryMap = queryData.queryMap,
            forceUpdate = queryData.forceUpdate
        )

        MediatorLiveData<Resource<RapidReviewResponseModel>>().apply {
            addSource(data) { response ->
                val responseOfOrders = when (response) {
                    is Resource.Loading -> {
                        Resource.Loading()
                    }

                    is Resource.Success -> {

                        val res = response.data
                        if (res?.error == true) {
                            _trackState.value = TrackState.EmptyOrError
                        } else {
                            val orders = res?.data?.orders
                            if (!orders.isNullOrEmpty()) {
                                _trackState.value = TrackState.TrackDataModel(orders)
                            }
                        }
                        Resource.Success(response.data)
                    }

                    is Resource.Error -> {

                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                fetchTimer()
                            }
                            return@addSource
                        }
                        _trackState.value = TrackState.EmptyOrError
                        response
                    }
                }
                value = responseOfOrders
            }
        }
    }

    /**
     * Entry point of the screen load. A good products response in turn triggers the timer, offers
     * and spin wheel fetches.
     */
    fun fetchProducts() {
        _productsDataPrivate.value = true
    }

    private val _productsDataPrivate = MutableLiveData<Boolean>()
    /**
     * A good response is sorted, flattened into `products` and published as Loaded together with
     * discount, plan flags and VIP charges. Listing analytics run after every outcome except an
     * empty catalogue and a 401.
     */
    val productsData: LiveData<Resource<RapidMainModel>> = _productsDataPrivate.switchMap {
        val data = rapidRepository.fetchProductsData(it)

        MediatorLiveData<Resource<RapidMainModel>>().apply {
            addSource(data) { response ->
                var responseOfProducts = when (response) {
                    is Resource.Loading -> {
                        _uiState.value = RapidHomeUiState.Loading
                        Resource.Loading()
                    }

                    is Resource.Success -> {
                        try {
                            val res = response.data
                            if (res != null && !res.error) {
                                // The follow-up fetches start before the categories are checked,
                                // so they also run when the catalogue turns out to be empty.
                                fetchTimer()
                                fetchOffers()
                                fetchSpinWheelDetails()

                                saveTimeRange(res)

                                // An empty category list shows the error state, and the early
                                // return emits no value and skips the listing analytics.
                                if (res.data.categories.isEmpty()) {
                                    if (context != null) {
                                        RapidAnalytics.rapidNotAvailablePopUp(ctx = context!!)
                                    }
                                    onErrorOccurred("No product to show for now")
                                    return@addSource
                                } else sortData(res)
                                val listOfProd = getAllProducts(res)
                                products.value = listOfProd

                                val categories = res.data.categories
                                val discount = res.data.discount
                                val trial_plan = res.data.trail_plan
                                val autoRenewal = res.data.auto_renewal
                                val interstitialEnabled = res.data.interstitial_enabled
                                val vipDailyCharges = res.data.vip_daily_info?.vip_daily_charges

                                this@RapidViewModel.categories.value = categories
                                this@RapidViewModel.discount.value = discount?.toDouble() ?: 0.0
                                this@RapidViewModel.trail_plan.value = trial_plan ?: false
                                this@RapidViewModel.autoRenewal.value = autoRenewal ?: false
                                this@RapidViewModel.interstitialEnabled.value =
                                    interstitialEnabled ?: false
                                this@RapidViewModel.vipDailyCharges = vipDailyCharges

                                _uiState.value = RapidHomeUiState.Loaded(
                                    products = listOfProd,
                                    categories = categories
                                )

                            } else {
                                // The server's message is used when it is non-empty, otherwise a
                                // generic text.
                                val message =
                                    if (response.data?.message?.isNotEmpty() == true) response.data?.message.toString() else "Something went wrong please try again later"
                                onErrorOccurred(message)

                            }
                            if (context != null) {
                                RapidAnalytics.rapidPLP(
                                    ctx = context!!,
                                    rapidCharges = chargeModel
                                )
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            onErrorOccurred("Something went wrong please try again later")
                            if (context != null) {
                                RapidAnalytics.rapidPLP(
                                    ctx = context!!,
                                    rapidCharges = chargeModel
                                )
                            }
                        }
                        Resource.Success(response.data)
                    }

                    is Resource.Error -> {
                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                fetchProducts()
                            }
                            return@addSource
                        }

                        onErrorOccurred("Something went wrong please try again later")
                        if (context != null) {
                            RapidAnalytics.rapidPLP(
                                ctx = context!!,
                                rapidCharges = chargeModel
                            )
                        }
                        response
                    }
                }
                value = responseOfProducts
            }
        }
    }

    private fun onErrorOccurred(message: String) {
        _uiState.value = RapidHomeUiState.Error(message = message)

    }

    /**
     * Each line is zeroed in turn and the summary is recomputed after each, ending at Empty.
     */
    fun clearProductsQty() {
        products.value.forEach {
            updateSubs(it.product.product_id, 0)
            updateSummaryState()
        }
    }

    /**
     * Publishes the mixed tab list and its product and component list together. Both flows hold
     * the caller's mutable lists themselves.
     */
    fun UpdateVirtualCategory(listOfTabs: MutableList<Any?>, list: MutableList<Any>) {
        categories.value = listOfTabs
        comboList.value = list
    }

    fun fetchHome() {
        _virtualCategoryDataPrivate.value = true
    }

    private val _virtualCategoryDataPrivate = MutableLiveData<Boolean>()
    /**
     * Always forces a fresh fetch. A good response replaces both the virtual category state and
     * `_components`.
     */
    val virtualCategoryData: LiveData<Resource<VirtualCategoryModel>> = _virtualCategoryDataPrivate.switchMap {
        val data = rapidRepository.fetchVirtualCategories(
            forceUpdate = true
        )

        MediatorLiveData<Resource<VirtualCategoryModel>>().apply {
            addSource(data) { response ->
                val responseOfVirtualCategory = when (response) {
                    is Resource.Loading -> {
                        _virtualCategoryState.value = VirtualCategoryState.Loading
                        Resource.Loading()
                    }

                    is Resource.Success -> {

                        val res = response.data

                        // An explicit error flag or a missing body gives EmptyOrError. A body that is
                        // not flagged replaces both the virtual category state and the component list.
                        if (res == null || res.error == true) {
                            _virtualCategoryState.value = VirtualCategoryState.EmptyOrError
                        } else {
                            // getAllComponents forces every category's componentList non-null, so
                            // a category without one throws here.
                            _virtualCategoryState.value = VirtualCategoryState.VirtualCategoryData(res!!)
                            val list = getAllComponents(res)
                            _components.value = list
                        }
                        Resource.Success()
                    }

                    is Resource.Error -> {
                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                fetchHome()
                            }
                            return@addSource
                        }
                        _virtualCategoryState.value = VirtualCategoryState.EmptyOrError
                        response
                    }
                }
                // Unlike the other fetches, the result is posted asynchronously, so observers see
                // it on a later main thread pass.
                postValue(responseOfVirtualCategory)
            }
        }
    }

    fun fetchProductDetail() {
        _productDetail.value =
            RapidRequestParams.ProductDetailsRequestData(
                productId = productIdPDP.value
            )
    }

    private val _productDetail: MutableLiveData<RapidRequestParams.ProductDetailsRequestData> =
        MutableLiveData()
    /**
     * A Success with no body and no error flag leaves the detail state as it was.
     */
    val productDetail: LiveData<Resource<ProductDetailPageModel>> = _productDetail.switchMap { payloadData ->
        val data = rapidRepository.getProductDetailData(
            productId = payloadData.productId,
            forceUpdate = payloadData.forceUpdate
        )

        MediatorLiveData<Resource<ProductDetailPageModel>>().apply {
            addSource(data) { response ->
                var responseOfProductDetail = when (response) {
                    is Resource.Loading -> {
                        Resource.Loading()
                    }

                    is Resource.Success -> {
                        val res = response.data
                        if (res?.error == true) {
                            _productDetailPageState.value = ProductDetailPageState.Empty
                        } else {
                            val productData = response.data
                            if (productData != null) {
                                _productDetailPageState.value =
                                    ProductDetailPageState.Loaded(productData)
                            }
                        }
                        Resource.Success(response.data)
                    }

                    is Resource.Error -> {
                        if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                            refreshToken {
                                fetchProductDetail()
                            }
                            return@addSource
                        }
                        _productDetailPageState.value = ProductDetailPageState.Empty
                        response
                    }
                }
                value = responseOfProductDetail
            }
        }
    }

    /**
     * Only non-empty values overwrite the shared globals in RapidConstants, so a response without
     * them keeps the previous ones.
     */
    private fun saveTimeRange(res: RapidMainModel) {
        try {
            if (!res.data.time_range.isNullOrEmpty())
                RapidConstants.timeRange = res.data.time_range
            if (!res.data.strip_text.isNullOrEmpty())
                RapidConstants.stripText = res.data.strip_text
            if (res.data.order_delay != null)
                RapidConstants.orderDelayData = res.data.order_delay
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A pending reorder takes priority. Otherwise the saved cart is applied again, which sets the
     * same absolute quantities each time.
     */
    private fun manageReOrder() {
        if (reOrderList.isNotEmpty()) addReOrderToCurrent() else addSavedToCurrent()
    }

    /**
     * Collects each line with a quantity once by product id and passes it, with charges, offers
     * and the promo product, through RapidConstants. It then launches the summary screen. Nothing
     * happens without both context and launcher, or with an empty cart.
     */
    private fun goToReview() {
        if (context != null && resultLauncher != null) {
            val result = arrayListOf<RapidSubsModel>()
            subs.value.forEach { rapidSubsModel ->
                if (rapidSubsModel.quantity > 0 && (result.find { it.product.product_id == rapidSubsModel.product.product_id } == null)) {
                    result.add(rapidSubsModel)
                }
            }
            if (result.isNotEmpty()) {
                val intent = Intent(
                    context,
                    RapidSummaryActivity::class.java
                )
                RapidConstants.data = result
                RapidConstants.charges = chargeModel
                RapidConstants.rapidOffers = rapidOfferModel
                RapidConstants.rapidPromoProduct = rapidPromoProduct.value
                resultLauncher!!.launch(intent)

            }
        }
    }

    /**
     * Products that are out of stock but available_for_lod switch to their regular retail price,
     * price title and order limit. Example: max_order 2 and max_order_regular 10 gives a limit of
     * 10. All other products are wrapped unchanged.
     */
    private fun getAllProducts(res: RapidMainModel): List<RapidSubsModel> {
        val listOfProd = mutableListOf<RapidSubsModel>()
        res.data.categories.forEach {
            val list = it.product_list

            list.forEach { productList ->
                if (!productList.validation_info.in_stock && productList.validation_info.available_for_lod) {
                    val restModelPrice = productList.price_info_v2.copy(
                        retail_price = productList.price_info_v2.retail_price_regular,
                        membership_product_price_title_regular = productList.price_info_v2.membership_product_price_title_regular
                            ?: "",
                    )
                    val validationInfo = productList.validation_info.copy(
                        max_order = productList.validation_info.max_order_regular
                    )
                    val productRestModel = productList.copy(
                        validation_info = validationInfo,
                        price_info_v2 = restModelPrice
                    )
                    listOfProd.add(RapidSubsModel(product = productRestModel))
                } else {
                    listOfProd.add(RapidSubsModel(product = productList))
                }
            }
        }
        return listOfProd
    }

    /**
     * Sorts each category's products by product_id ascending, in the response itself.
     */
    private fun sortData(res: RapidMainModel) {
        try {
            res.data.categories.forEach { category ->
                category.product_list =
                    category.product_list.sortedBy { product -> product.product_id }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The promo product is the first CTA product of the banner's first sub-component. Missing ids
     * or products return without changing state. The shown price is the lower of the flash price
     * and the applied price: flash 45 against 50 gives 45, while a flash price of 0 gives 50.
     */
    fun getPromoProductDetails(
        heroBannerData: ComponentListItem,
        rapidSubsModel: MutableList<RapidSubsModel>
    ) {
        val productId =
            heroBannerData.subComponentList?.firstOrNull()?.ctaParameters?.firstOrNull()?.productId ?: return

        val subsModel = rapidSubsModel.find {
            (it.product.product_id) == productId.toLong()
        }
        val product = subsModel?.product ?: return

        val productPrice = product.let {
            RapidUtils.getRapidMinimumAppliedPrice(it.price_info_v2, true)
        }

        val flashPrice = product.price_info_v2.flash_offer?.price ?: 0.0

        val priceToDisplay =
            if (flashPrice > 0) min(flashPrice, productPrice.toDouble()) else productPrice.toDouble()


        _rapidPromoProduct.value = RapidPromoProduct(
            productId = productId.toLong(),
            productName = product.display_info.name,
            productPrice = priceToDisplay,
            bandStripDetails = heroBannerData.bandStripDetails,
            bottomDrawerDetails = heroBannerData.bottomDrawerDetails,
            promoProduct = subsModel
        )
    }

    /**
     * Flattens the components of every category in order. It throws when categories or any
     * componentList is null.
     */
    private fun getAllComponents(res: VirtualCategoryModel?): MutableList<ComponentListItem> {
        val listOfComponents = mutableListOf<ComponentListItem>()
        res?.data?.categories!!.forEach {
            val list = it.componentList!!
            list.forEach { component ->
                listOfComponents.add(component)
            }
        }
        return listOfComponents
    }

    private var countDownTimer: CountDownTimer? = null


    /**
     * Each helper below builds one analytics Event and hands it to insertEvent from the parent
     * view model.
     */
    fun instantPlpEvent(referralPageType: String, referralPageId: String) {
        insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP.type,
                targetEntityId = TargetEntity.INSTANT_PLP.id,
                referralPageType = referralPageType,
                referralPageId = referralPageId
            )
        )
    }

    /**
     * The recorded quantity is the one before the change, and stockStatus carries the
     * available_for_lod value.
     */
    private fun instantPlpProductAddEvent(productId: Long, product: RapidSubsModel, qty: Int) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP_PRODUCT_ADDITION.type,
                targetEntityId = TargetEntity.INSTANT_PLP_PRODUCT_ADDITION.id,
                referralPageType = ReferralPage.INSTANT_PLP.type,
                referralPageId = ReferralPage.INSTANT_PLP.typeValue,
                rapidProductId = productId.toString(),
                stockStatus = product.product.validation_info.available_for_lod,
                ourPrice = product.product.price_info_v2.price.toString(),
                mrp = product.product.price_info_v2.retail_price.toString(),
                quantity = qty.toString()
            )
        )
    }

    private fun instantPlpProductSubtractionEvent(productId: Long, product: RapidSubsModel, qty: Int) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.type,
                targetEntityId = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.id,
                referralPageType = ReferralPage.INSTANT_PLP.type,
                referralPageId = ReferralPage.INSTANT_PLP.typeValue,
                rapidProductId = productId.toString(),
                stockStatus = product.product.validation_info.available_for_lod,
                ourPrice = product.product.price_info_v2.price.toString(),
                mrp = product.product.price_info_v2.retail_price.toString(),
                quantity = qty.toString()
            )
        )
    }

    fun instantPlpCartClickedEvent() {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP_CART_CLICKED.type,
                targetEntityId = TargetEntity.INSTANT_PLP_CART_CLICKED.id,
                referralPageType = ReferralPage.INSTANT_PLP.type,
                referralPageId = ReferralPage.INSTANT_PLP.typeValue,
            )
        )
    }

    fun instantProductImageClicked(id: String?, referralPageType: String) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP_PRODUCT_IMAGE_CLICKED.type,
                targetEntityId = TargetEntity.INSTANT_PLP_PRODUCT_IMAGE_CLICKED.id,
                referralPageType = referralPageType,
                rapidProductId = id
            )
        )
    }

    /**
     * The spin wheel events form a chain: viewed, then CTA clicked, then reward unlocked, then
     * product added. Each names the previous step as its referral page.
     */
    fun instantSpinTheWheelViewed(productId: String, offerNames: String) {
        insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.type,
                targetEntityId = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.id,
                referralPageTypeValue = TargetEntity.INSTANT_PLP.id,
                referralPageType = TargetEntity.INSTANT_PLP.type,
                rapidProductId = productId,
                offerNames = offerNames
            )
        )
    }

    fun instantSpinTheWheelCTAClicked(productId: String, offerNames: String) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_SPIN_THE_WHEEL_CTA_CLICKED.type,
                targetEntityId = TargetEntity.INSTANT_SPIN_THE_WHEEL_CTA_CLICKED.id,
                referralPageTypeValue = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.id,
                referralPageType = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.type,
                rapidProductId = productId,
                offerNames = offerNames
            )
        )
    }

    fun instantSpinTheWheelRewardUnlocked(
        productId: String,
        offerUnlocked: String,
        discountPercentage: String
    ) {
        insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_SPIN_THE_WHEEL_REWARD_UNLOCKED.type,
                targetEntityId = TargetEntity.INSTANT_SPIN_THE_WHEEL_REWARD_UNLOCKED.id,
                referralPageTypeValue = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.id,
                referralPageType = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.type,
                rapidProductId = productId,
                offerNames = offerUnlocked,
                discountPercentage = discountPercentage
            )
        )
    }

    fun instantSpinTheWheelProductAdded(
        productId: String,
        offerUnlocked: String,
        discountPercentage: String
    ) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_SPIN_THE_WHEEL_PRODUCT_ADDED.type,
                targetEntityId = TargetEntity.INSTANT_SPIN_THE_WHEEL_PRODUCT_ADDED.id,
                referralPageTypeValue = TargetEntity.INSTANT_SPIN_THE_WHEEL_REWARD_UNLOCKED.id,
                referralPageType = TargetEntity.INSTANT_SPIN_THE_WHEEL_REWARD_UNLOCKED.type,
                rapidProductId = productId,
                offerNames = offerUnlocked,
                discountPercentage = discountPercentage
            )
        )
    }

    /**
     * Subtracts a percentage: a price of 80 with a discount of 25 gives 80 − 20 = 60. A discount
     * of 0 returns the price unchanged.
     */
    fun calculateFlashPrice(price: Double, flashDiscount: Double): Double {
        return price - flashDiscount * price / 100
    }

    /**
     * Payloads for the trigger LiveData of the timer, detail and claim fetches. forceUpdate
     * defaults to true and is passed straight to the repository.
     */
    sealed class RapidRequestParams {
        data class OrdersWithTimerData(
            val queryMap: HashMap<String, Any>,
            val forceUpdate: Boolean = true
        )

        data class ProductDetailsRequestData(
            val productId: Long,
            val forceUpdate: Boolean = true
        )

        data class ClaimSpinWheelRequestData(
            val requestModel: ClaimSpinWheelRequest,
            val spinId: BigInteger,
            val forceUpdate: Boolean = true
        )
    }


}
