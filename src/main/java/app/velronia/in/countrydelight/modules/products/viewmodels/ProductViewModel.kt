/*
 * Keeps the screens' shared state in LiveData, ObservableField and plain fields, and fetches it
 * through ProductRepository. Every method that calls the repository launches a coroutine in
 * viewModelScope on Dispatchers.IO and collects the returned flow. It then either posts the data
 * of a Result.Success into a LiveData or hands the flow to a collector object built with this view
 * model. The listing reaches the screens through processDataForProducts, which flattens the
 * categories into listProduct and listCategory. The cart lives in cartItemsData: the insert and
 * delete methods edit it, and saveCart sends it to the server. Many fields also have Java-style
 * getters and setters, some renamed with JvmName, so callers reach one field under several names.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.app.Application
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.products.data.models.BlockingOfferResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CheckInventoryRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CheckInventoryResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.FreeZoneCategoryResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.FreeZoneProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GSTChargesRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GSTChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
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
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ReasonCancelSubscriptionResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ReferralDataModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RefreshProductDetailsCollector
import app.velronia.`in`.countrydelight.modules.products.data.models.RefreshProductsCollector
import app.velronia.`in`.countrydelight.modules.products.data.models.RenewMembershipPlansCollector
import app.velronia.`in`.countrydelight.modules.products.data.models.SaveCartCollector
import app.velronia.`in`.countrydelight.modules.products.data.models.SearchResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SpinWheelConfigAPIResponse
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ToolbarModel
import app.velronia.`in`.countrydelight.modules.products.data.models.UpdateRecentKeyRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VipDailyInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.repository.ProductRepository
import app.velronia.`in`.countrydelight.new_home.data.models.CartPersistResponseModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCartValueModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.InterstitialBuyNowPayLater
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.PayNowLayoutStyle
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

/**
 * The state shared by the product screens of ProductsActivity: the product list and its
 * categories, the cart, the product being ordered with its subscription, the offer zone, the
 * search, the calendar of a pause and the VIP offers shown on the way to an order. The screens
 * take it with activityViewModels(), so what one screen sets the next one reads.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    val repository: ProductRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(baseRepository, application) {

    /* Progress, errors and the host's toolbar */

    val showProgressBar = MutableLiveData(false)
    /**
     * Posted true on an Error result by postSubscriptionOrders, getSubscriptionListApi and
     * cancelSubscriptionReasonPostApi; nothing in this class sets it back to false.
     */
    val showError = MutableLiveData(false)
    /**
     * Set to false by processDataForProducts once both product and category lists hold the new
     * listing.
     */
    val showCustomProgress = ObservableField(false)
    val toolbarVisibility = ObservableField(true)
    val statusBarVisibility = MutableLiveData<Boolean>()
    /**
     * True while the trimmed search text is not empty; onTextChangedOnHomeSearch sets it on every
     * change.
     */
    val imgClearVisibility = ObservableField(false)
    /**
     * Each setToolbar call replaces the whole model, so any field a call does not pass goes back
     * to its ToolbarModel default.
     */
    val toolbarModel = MutableLiveData(ToolbarModel())
    var vipHeader: String = ""

    /* The products of the listing */

    val mProductResponseModel = MutableLiveData<ProductResponseModel?>()
    /**
     * Read-only view of mProductResponseModel; the list screen calls showProducts for each
     * non-null value it emits.
     */
    val productResponseModel: LiveData<ProductResponseModel?> = mProductResponseModel
    /**
     * One entry per product per category, so the same product id can sit at several positions; the
     * list fragment's sync methods copy quantities between them. The adapters hold this very list
     * object, so it is only cleared and refilled (under its own lock), never replaced.
     */
    val listProduct = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * Refilled on the main thread; selectedCategory, expandedCategoryPosition and the category
     * strip's positions all index into it.
     */
    val listCategory = ArrayList<ProductResponseModel.Category>()
    /**
     * Filled with the same categories at the same time as listCategory, but as a separate list, so
     * a change to the order of listCategory leaves this one in the order the server sent.
     */
    val listCategoryWithOriginalSequence = ArrayList<ProductResponseModel.Category>()
    /**
     * Taken from the subscription list answer in getSubscriptionListApi.
     */
    var membershipInfo: ProductResponseModel.Category.Product.MembershipInfo? = null
    @JvmField
    var extraKeys: ProductResponseModel.ExtraKeys? = null
    var showMultiVariantNewDesignFlag = false
    /**
     * Cleared by insertListProductToCart once the cart has been replaced; nothing in this class
     * sets it to true.
     */
    var cartInsertionInProgress = false
    @JvmField
    var selectedCategory = 0
    /**
     * Moved together with selectedCategory by updateSelectedCategoryPosition, and by nothing else
     * here.
     */
    var selectedCategoryForBanner = 0
    /**
     * The current search matches; initializeTempHomeListLiveData fills it with all home search
     * products, and clearTempListLiveData sets it to null.
     */
    val tempListLiveData = MutableLiveData<ArrayList<ProductResponseModel.Category.Product>?>()
    val plpWidgetForHomeResponse = MutableLiveData<PlpWidgetModel?>()
    /**
     * Posted true after the collect in refreshProducts returns; nothing here posts false.
     */
    val productsRefreshed = MutableLiveData(false)
    val mProductRecommendation = MutableLiveData<ArrayList<ProductRecommendationResponseModel.RecommendedProducts>?>()
    val recommendedProductsOnPlp: LiveData<ArrayList<ProductRecommendationResponseModel.RecommendedProducts>?> =
        mProductRecommendation
    /**
     * Written only through setRecommOnPlpShowedOnce.
     */
    private var recommOnPlpShowedOnce = false
    /**
     * Read and written only through getScrollProductToTop and setScrollProductToTop.
     */
    private var scrollProductToTop = false

    /** The delivery date the products are listed for. */
    var date: Date = DateTimeUtils.getTomorrowsDate()

    /** The date the order being placed starts on. */
    @JvmField
    var orderDate: Date = DateTimeUtils.getTomorrowsDate()

    /* The cart */

    val cartItemsData = MutableLiveData<ArrayList<ProductResponseModel.Category.Product>?>()
    /**
     * Read-only view of cartItemsData. The insert and delete methods edit the list inside it in
     * place, so a reference taken from here sees their changes.
     */
    val cartItems: LiveData<ArrayList<ProductResponseModel.Category.Product>?> = cartItemsData
    val singleDayCartItems = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * The cart as it was at updateOldCartItems; checkIfCartIsChanged compares the live cart
     * against it.
     */
    @JvmField
    val oldCartItems = ArrayList<ProductResponseModel.Category.Product>()
    val cartPersistData = MutableLiveData<CartPersistResponseModel?>()
    /**
     * Posted from the getCart answer. The list fragment sends its current value with every
     * saveCart, so a save made before getCart has answered sends null.
     */
    val cartId = MutableLiveData<Int?>()
    val cartSavedMutableLiveData = MutableLiveData<Boolean>()
    val cartOfferData = MutableLiveData<CartOffersResponseModel?>()
    val listCartOfferFreeProducts = ArrayList<ProductResponseModel.Category.Product>()
    var showCartOfferFreeProduct = false
    var checkInterstitialOffer = false
    /**
     * Read through isToCalculateExtraCharges(); being a JvmField, it has no generated accessors to
     * clash with that function.
     */
    @JvmField
    var isToCalculateExtraCharges = true
    /**
     * Passed to PriceUtils.getCartTotal by the list screen's cart bar, which chooses whether the
     * VIP benefit is counted in the total.
     */
    var useVIPBenefitToCalculatePrice = true
    /**
     * The plain cart totals; the WithVIP and WithoutVIP models next to it hold the same totals
     * worked out with and without the benefit, and can also be filled from a rapid cart.
     */
    var cartValueModel = CartValueModel()
    var cartValueModelWithVIP = CartValueModel()
    var cartValueModelWithoutVIP = CartValueModel()
    val mExtraChargesList = MutableLiveData<ExtraChargesResponseModel.ChargesData?>()
    /**
     * Read-only view of the charges; the extraCharges getter returns the same value.
     */
    val extraChargesList: LiveData<ExtraChargesResponseModel.ChargesData?> = mExtraChargesList

    /** The charges the cart totals are worked out with. */
    val extraCharges: ExtraChargesResponseModel.ChargesData?
        get() = mExtraChargesList.value
    /** The delivery and packaging charge titles, when a response names them (else the app's own strings). */
    var extraChargesTexts: ProductResponseModel.ExtraCharges? = null
    /**
     * Posted by getGSTChargesSplit from a successful answer.
     */
    val gstChargesLiveData = MutableLiveData<GSTChargesResponseModel?>()
    val blockingOfferData = MutableLiveData<BlockingOfferResponseModel?>()
    /**
     * The list screen's cart bar writes the cart's totalAmountToPay here, or 0.0 when that is
     * null.
     */
    @JvmField
    var orderAmount = 0.0
    @JvmField
    var toastShown = false

    /* The product being ordered and its subscription */

    private var productId = 0
    /**
     * Sent as directFromPlp in the product details request; the list screen sets it to true before
     * opening a product page.
     */
    private var directFromPlp = false
    /**
     * Also replaced by refreshVariablesForPdp with the flag passed to it.
     */
    private var fromSubscriptionList = false

    /** [fromSubscriptionList] as the order status screen reads it. */
    val isFromSubscriptionList: Boolean
        get() = fromSubscriptionList

    /** Set from the "los_order" extra: the cart was opened to reorder non-delivered (LOS) items. */
    var isLOSOrder = false

    /** Set from the "isFromGamification" extra: the screen was opened from a gamification task. */
    var isFromGamification = false
    /**
     * refreshVariablesForPdp empties it with value=, which LiveData only allows on the main
     * thread.
     */
    val mProductDetailsResponseModel = MutableLiveData<ProductDetailsResponseModel?>()
    val productDetailsResponseModel: LiveData<ProductDetailsResponseModel?> = mProductDetailsResponseModel
    var webViewPassedProduct: ProductResponseModel.Category.Product? = null
    /**
     * The subscription of the product being ordered; refreshVariablesForPdp leaves it as it is.
     */
    @JvmField
    var subsModel: ProductResponseModel.Category.Product.SubscriptionInfo? = null
    @JvmField
    var oldSubsModel: ProductResponseModel.Category.Product.SubscriptionInfo? = null
    /**
     * Reset to 0 by refreshVariablesForPdp, together with the day intervals and subscription types
     * below.
     */
    @JvmField
    var subscriptionID = 0
    var subscriptionDayInterval = 0
    private var subscriptionDayIntervalForWeekly = 0
    @JvmField
    var subscriptionType = ""
    var subscriptionTypeForTwiceDay = ""
    @JvmField
    var isSubscriptionOrder = false

    /** [isSubscriptionOrder] under the name the product details screen sets it by. */
    var subscriptionOrder: Boolean
        /**
         * The JvmName is needed: a default setter named setSubscriptionOrder would have the same
         * JVM signature as the setSubscriptionOrder function declared further down.
         */
        @JvmName("getSubscriptionOrderFlag") get() = isSubscriptionOrder
        @JvmName("setSubscriptionOrderFlag") set(value) {
            isSubscriptionOrder = value
        }
    private var orderCancelled = false
    @JvmField
    var pdpSubscriptionOfferExperiment = false
    var pdpWalletAddressFlow = false
    var autPlacePDPOrder: Boolean? = null
    var savingsAmount = 0.0
    @JvmField
    var productMediaLinks = ArrayList<ProductResponseModel.Category.Product.ProductMedia>()
    @JvmField
    var aspectRatio = 1.0
    @JvmField
    var fromZoomImageFragment = false
    @JvmField
    var isFromUpComing = false
    @JvmField
    var isFromRemoveSubscription = false
    var isFromSingleDay = false
    @JvmField
    var isFromRapid = false
    var rapidCartItems = ArrayList<RapidSubsModel>()
    @JvmField
    var isInterstitialScreenShowedOnce = false

    /** [isInterstitialScreenShowedOnce] under the name the category list resets it by. */
    var interstitialScreenShowedOnce: Boolean
        /**
         * Renamed for the same reason: the default setter would clash with the
         * setInterstitialScreenShowedOnce function below.
         */
        @JvmName("getInterstitialScreenShowedOnceFlag") get() = isInterstitialScreenShowedOnce
        @JvmName("setInterstitialScreenShowedOnceFlag") set(value) {
            isInterstitialScreenShowedOnce = value
        }
    /**
     * A plain flag that nothing in this class reads or sets.
     */
    var isFirstOrderConfirmationScreenShown = false
    val listInterstitialProducts = ArrayList<ProductResponseModel.Category.Product>()
    val recommendedProductsInterstitialResponse =
        MutableLiveData<RecommendedProductsInterstitialResponseModel?>()
    /**
     * Fed by MilkSubscriptionInterstitialCollector through getMilkSubscriptionInterstitialData.
     */
    val _milkSubscriptionInterstitialData = MutableLiveData<MilkSubscriptionInterstitialResponse>()
    val milkSubscriptionInterstitialData: LiveData<MilkSubscriptionInterstitialResponse> =
        _milkSubscriptionInterstitialData
    val mMilkSubOfferInterstitialResponseModel = MutableLiveData<MilkSubOfferInterstitialResponse?>()
    val _productsDataForOtherDay = MutableLiveData<ArrayList<ProductResponseModel.Category.Product>>()
    val productsDataForOtherDay: LiveData<ArrayList<ProductResponseModel.Category.Product>> =
        _productsDataForOtherDay
    val subscriptionResponseModel = MutableLiveData<SubscriptionResponseModel?>()
    val subscriptionList = MutableLiveData<SubscriptionListResponseModel?>()
    /**
     * Posted only with a non-null answer of postSubscriptionOrders;
     * clearPostSubscriptionAPILiveData posts null so the answer is not handled twice.
     */
    private val mPostSubscriptionMutable = MutableLiveData<GeneralResponseModel?>()
    val postSubscriptionLiveData: LiveData<GeneralResponseModel?> = mPostSubscriptionMutable
    val mOrderConfirmationScreenResponse = MutableLiveData<OrderConfirmationScreenResponseModel?>()
    /**
     * Posted by getReferralData on success; clearReferralData empties it.
     */
    val referralDataResponse = MutableLiveData<ReferralDataModel?>()
    var askRating: Boolean? = null
    var askFeedback = false
    private var showOneTapAutoPayForOrderCreated = false
    /**
     * elapsedRealtime in milliseconds of the last order call that got past the one-second guard in
     * postSubscriptionOrders; it starts at 0, so the first call passes.
     */
    private var mLastClickTime: Long = 0

    /* Pause, resume and cancel of a subscription */

    val mutablePauseSubsLiveData = MutableLiveData<PauseSubscriptionModel?>()
    var pauseResumeSubscription = false
    /**
     * With endDate, the range of the pause calendar, kept as LiveData so the sheet and its
     * calendar both observe the same choice.
     */
    val startDate = MutableLiveData<Date?>()
    val endDate = MutableLiveData<Date?>()
    val confirmRangeDate = MutableLiveData<Boolean>()
    @JvmField
    val isClickedOptionValue = MutableLiveData<String>()
    @JvmField
    val isApplyReasonButtonClick = MutableLiveData<Boolean>()
    @JvmField
    val cancelReason = MutableLiveData<String?>()
    @JvmField
    val cancelReasonId = MutableLiveData<String?>()
    /**
     * The subscription a cancel reason is given for; plain state with no logic here.
     */
    var cancelOrderSubscriptionId: Int? = null
    val mutableCancelReasonsResponseData = MutableLiveData<ReasonsResponseModel?>()
    val cancelBtnClicked = MutableLiveData<Boolean>()
    val onContinueCouponBottomSheet = MutableLiveData<Boolean>()
    val onRemoveAwayCouponBottomSheet = MutableLiveData<Boolean>()

    /* Membership and VIP */

    @JvmField
    var membershipSelected = false
    @JvmField
    var membershipPlanSelectedType = 0
    @JvmField
    var membershipPlanDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null
    val vipInterstitialResponse = MutableLiveData<VIPInterstitialResponseModel?>()
    var vipInterstitialBuyNowPayLaterObject: InterstitialBuyNowPayLater? = null
    var isVipPurchasedOnInterstitial = false
    var isExpClaimOfferClicked = false

    /** [isExpClaimOfferClicked] under the name the membership interstitial resets it by. */
    var expClaimOfferClicked: Boolean
        /**
         * Renamed because the property isExpClaimOfferClicked already has a setter named
         * setExpClaimOfferClicked, which a default setter here would duplicate.
         */
        @JvmName("getExpClaimOfferClickedFlag") get() = isExpClaimOfferClicked
        @JvmName("setExpClaimOfferClickedFlag") set(value) {
            isExpClaimOfferClicked = value
        }
    var showVIPInterstitial = false
    var vipAddedAsSku = false
    private var forRevamp = false
    val renewMembershipPlanResponseLiveData = MutableLiveData<ApplyMembershipResponseModel?>()
    @JvmField
    val lowWalletBalanceLiveData = MutableLiveData<GeneralResponseModel.LowWalletBalance?>()
    val membershipOptions = MutableLiveData<List<MembershipOptions>?>()
    val vipOnHoldLiveData = MutableLiveData<GeneralResponseModel.MembershipOnHold?>()
    val vipOnHoldRenewButtonText = MutableLiveData<String?>()
    /**
     * Starts with the FIRST layout and position 0; the pay-now sheet changes both through these
     * observable fields.
     */
    val payNowLayoutStyle = ObservableField(PayNowLayoutStyle.FIRST)
    val payNowV2ItemSelectedPosition = ObservableField(0)
    var vipDailyLogo: String? = null
    /**
     * Nullable; read through both the isVIPDailyCustomer property and the isVIPDailyCustomer()
     * function, which return the same value.
     */
    var VIPDailyCustomer: Boolean? = null
    var VIPDailyEligible = false
    var VIPDailyInterstitialShown = false
    var vipDailyData: ProductResponseModel.ExtraKeys.VipDaily? = null
    var vipDailyCharges: ProductResponseModel.ExtraKeys.VipDailyCharges? = null
    @JvmField
    var isVIPDailySelected: Boolean? = null
    var showVipDailyInterstitialAnimation = false
    /**
     * Posted by getInterstitialDataForVIPDaily from a successful answer.
     */
    val vipDailyInterstitialLiveData = MutableLiveData<VipDailyInterstitialResponseModel?>()
    val isShowVIPDailyHandling = ObservableField(false)
    val isVIPDailySelectedVisibility = ObservableField(false)
    var originalIsCustomerMember: Boolean? = null

    /** Whether the customer takes VIP Daily. */
    @get:JvmName("getIsVIPDailyCustomer")
    val isVIPDailyCustomer: Boolean?
        get() = VIPDailyCustomer

    /** Whether VIP Daily is offered to the customer. */
    @get:JvmName("getIsVIPDailyEligible")
    val isVIPDailyEligible: Boolean
        get() = VIPDailyEligible

    /* Search */

    val searchedProductsList = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * The product set the home search filters when not in the offer zone; an empty query gives a
     * copy of all of it.
     */
    val homeSearchedProductsList = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * The last trimmed search text, stored before the filtering on every change.
     */
    var homeSearchInputString: String? = null
    var redirectToPLP = false
    var redirectToReviewCart = false
    var redirectToPlpFromSearch = false
    var redirectToReviewCartFromSearch = false
    val searchDetails = MutableLiveData<SearchResponseModel?>()
    val searchDetailLiveData: LiveData<SearchResponseModel?> = searchDetails

    /* Offer zone, free zone and the spin wheel */

    val mOfferZoneProductsResponseModel = MutableLiveData<OfferZoneProductsResponseModel?>()
    val offerZoneProductResponseLiveData: LiveData<OfferZoneProductsResponseModel?> =
        mOfferZoneProductsResponseModel
    /**
     * Each of these three offer zone lists is its own list object; listOfferZoneProduct is the one
     * searched in the offer zone and flagged by applyRewardsOfOfferZone and
     * removeRewardsOfOfferZone.
     */
    val listOfferZoneCategory = ArrayList<ProductResponseModel.Category>()
    val listOfferZoneProduct = ArrayList<ProductResponseModel.Category.Product>()
    val listOfferZoneProductOriginal = ArrayList<ProductResponseModel.Category.Product>()
    var isOfferZoneOfferRemoved = false
    @JvmField
    var isOfferGoingRemoved: Boolean? = null
    private var offerZoneSortBySelection = 0
    var showLooseRewardDialog: Boolean? = null
    val freeZoneCategoryResponseModel = MutableLiveData<FreeZoneCategoryResponseModel?>()
    val freeZoneProductsResponseModel = MutableLiveData<FreeZoneProductsResponseModel?>()
    /**
     * Starts at -1, set by the free zone screen when a choice is picked.
     */
    var freeZoneOfferChoiceSelectedId = -1
    val spinWheelConfigAPIResponse = MutableLiveData<SpinWheelConfigAPIResponse?>()
    var spinWheelSelectedProductModel: ProductResponseModel.Category.Product? = null

    /* Setters and getters the screens call by name */

    fun getExtraKeys(): ProductResponseModel.ExtraKeys? = extraKeys

    /**
     * Many fields here are JvmField or private and so have no generated accessors; these functions
     * give them getter and setter names without a clash.
     */
    fun getOrderAmount(): Double = orderAmount

    fun setOrderAmount(orderAmount: Double) {
        this.orderAmount = orderAmount
    }

    fun setOrderDate(date: Date) {
        orderDate = date
    }

    fun getOldCartItems(): ArrayList<ProductResponseModel.Category.Product> = oldCartItems

    fun getToastShown(): Boolean = toastShown

    fun setToastShown(toastShown: Boolean) {
        this.toastShown = toastShown
    }

    fun getSubsModel(): ProductResponseModel.Category.Product.SubscriptionInfo? = subsModel

    fun setSubsModel(subsModel: ProductResponseModel.Category.Product.SubscriptionInfo?) {
        this.subsModel = subsModel
    }

    fun setOldSubsModel(oldSubsModel: ProductResponseModel.Category.Product.SubscriptionInfo?) {
        this.oldSubsModel = oldSubsModel
    }

    fun setSubscriptionID(subscriptionID: Int) {
        this.subscriptionID = subscriptionID
    }

    /**
     * The JvmName is needed: the property subscriptionDayInterval already has a setter named
     * setSubscriptionDayInterval with this same JVM signature.
     */
    @JvmName("setSubscriptionDayIntervalOf")
    fun setSubscriptionDayInterval(dayInterval: Int) {
        subscriptionDayInterval = dayInterval
    }

    fun setSubscriptionDayIntervalForWeekly(dayInterval: Int) {
        subscriptionDayIntervalForWeekly = dayInterval
    }

    fun setSubscriptionType(type: String) {
        subscriptionType = type
    }

    /**
     * Same clash with the subscriptionTypeForTwiceDay property's own setter.
     */
    @JvmName("setSubscriptionTypeForTwiceDayOf")
    fun setSubscriptionTypeForTwiceDay(type: String) {
        subscriptionTypeForTwiceDay = type
    }

    fun isSubscriptionOrder(): Boolean = isSubscriptionOrder

    fun setSubscriptionOrder(isSubscriptionOrder: Boolean) {
        this.isSubscriptionOrder = isSubscriptionOrder
    }

    fun setOrderCancelled(orderCancelled: Boolean) {
        this.orderCancelled = orderCancelled
    }

    fun getPdpSubscriptionOfferExperiment(): Boolean = pdpSubscriptionOfferExperiment

    fun setProductId(model: Int) {
        productId = model
    }

    fun setDirectFromPlp(directFromPlp: Boolean) {
        this.directFromPlp = directFromPlp
    }

    fun setFromSubscriptionList(fromSubscriptionList: Boolean) {
        this.fromSubscriptionList = fromSubscriptionList
    }

    fun isFromRapid(): Boolean = isFromRapid

    fun setFromUpComing(fromUpComing: Boolean) {
        isFromUpComing = fromUpComing
    }

    fun setFromRemoveSubscription(fromRemoveSubscription: Boolean) {
        isFromRemoveSubscription = fromRemoveSubscription
    }

    fun isFromZoomImageFragment(): Boolean = fromZoomImageFragment

    fun setFromZoomImageFragment(fromZoomImageFragment: Boolean) {
        this.fromZoomImageFragment = fromZoomImageFragment
    }

    fun setProductMediaLinks(productMediaLinks: ArrayList<ProductResponseModel.Category.Product.ProductMedia>) {
        this.productMediaLinks = productMediaLinks
    }

    fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
    }

    fun setInterstitialScreenShowedOnce(showedOnce: Boolean) {
        isInterstitialScreenShowedOnce = showedOnce
    }

    fun isToCalculateExtraCharges(): Boolean = isToCalculateExtraCharges

    /**
     * The JvmField declared just below has no getter of its own, so this function and the field
     * can share the name.
     */
    fun isToShowTimeLineOnWalletOrAddress(): Boolean = isToShowTimeLineOnWalletOrAddress

    @JvmField
    var isToShowTimeLineOnWalletOrAddress = true

    fun setVIPDailySelected(selected: Boolean?) {
        isVIPDailySelected = selected
    }

    fun isVIPDailyCustomer(): Boolean? = VIPDailyCustomer

    fun isVIPDailyEligible(): Boolean = VIPDailyEligible

    fun getMembershipSelected(): Boolean = membershipSelected

    fun setMembershipSelected(membershipSelected: Boolean) {
        this.membershipSelected = membershipSelected
    }

    fun setMembershipPlanSelectedType(type: Int) {
        membershipPlanSelectedType = type
    }

    fun setMembershipPlanDetail(detail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?) {
        membershipPlanDetail = detail
    }

    /**
     * Renamed so it does not clash with the vipHeader property's own setVipHeader setter.
     */
    @JvmName("setVipHeaderOf")
    fun setVipHeader(header: String) {
        vipHeader = header
    }

    fun setForRevamp(forRevamp: Boolean) {
        this.forRevamp = forRevamp
    }

    /**
     * Renamed so it does not clash with the askRating property's setter of the same signature.
     */
    @JvmName("setAskRatingOf")
    fun setAskRating(askRating: Boolean?) {
        this.askRating = askRating
    }

    fun setShowOneTapAutoPayForOrderCreated(show: Boolean) {
        showOneTapAutoPayForOrderCreated = show
    }

    /**
     * cartValueModelWithVIP is a plain property, so its own getter and setter already use these
     * names; the JvmName suffix "Of" keeps the two pairs apart.
     */
    @JvmName("getCartValueModelWithVIPOf")
    fun getCartValueModelWithVIP(): CartValueModel = cartValueModelWithVIP

    @JvmName("setCartValueModelWithVIPOf")
    fun setCartValueModelWithVIP(cartValueModel: CartValueModel) {
        cartValueModelWithVIP = cartValueModel
    }

    @JvmName("getCartValueModelWithoutVIPOf")
    fun getCartValueModelWithoutVIP(): CartValueModel = cartValueModelWithoutVIP

    @JvmName("setCartValueModelWithoutVIPOf")
    fun setCartValueModelWithoutVIP(cartValueModel: CartValueModel) {
        cartValueModelWithoutVIP = cartValueModel
    }

    /** The rapid cart's totals (RapidUtils.getRapidCartTotal), kept in the form the VIP sheets read. */
    fun setCartValueModelWithVIP(rapidCartValueModel: RapidCartValueModel) {
        // No JvmName is needed here: the RapidCartValueModel parameter gives this overload a
        // different JVM signature from the property setter.
        cartValueModelWithVIP = cartValueModelOf(rapidCartValueModel)
    }

    fun setCartValueModelWithoutVIP(rapidCartValueModel: RapidCartValueModel) {
        cartValueModelWithoutVIP = cartValueModelOf(rapidCartValueModel)
    }

    /** The totals both models carry; the rapid per-product prices and toast stay with the rapid model. */
    private fun cartValueModelOf(rapid: RapidCartValueModel) = CartValueModel(
        totalMRP = rapid.totalMRP,
        totalProductActualPrice = rapid.totalProductActualPrice,
        totalProductMRP = rapid.totalProductMRP,
        totalCartValue = rapid.totalCartValue,
        totalCartWithOutLodValue = rapid.totalCartWithOutLodValue,
        totalQuantity = rapid.totalQuantity,
        totalItems = rapid.totalItems,
        totalMinOrderCharges = rapid.totalMinOrderCharges,
        remainingMembershipBenefit = rapid.remainingMembershipBenefit,
        totalAmountToPay = rapid.totalAmountToPay,
        membershipBenefit = rapid.membershipBenefit,
        discount = rapid.discount,
        totalItemSavings = rapid.totalItemSavings,
        membershipBenefitRequired = rapid.membershipBenefitRequired,
        totalCartValueWithoutBenefitLimit = rapid.totalCartValueWithoutBenefitLimit,
        isCustomerMember = rapid.isCustomerMember,
        cartDiscount = rapid.cartDiscount
    )

    /**
     * Renamed for the same reason: the cartValueModel property already has a setCartValueModel
     * setter.
     */
    @JvmName("setCartValueModelOf")
    fun setCartValueModel(cartValueModel: CartValueModel) {
        this.cartValueModel = cartValueModel
    }

    fun getLowWalletBalanceLiveData(): MutableLiveData<GeneralResponseModel.LowWalletBalance?> =
        lowWalletBalanceLiveData

    fun isClickedOptionValue(): MutableLiveData<String> = isClickedOptionValue

    fun isApplyReasonButtonClick(): MutableLiveData<Boolean> = isApplyReasonButtonClick

    fun getCancelReason(): MutableLiveData<String?> = cancelReason

    fun getCancelReasonId(): MutableLiveData<String?> = cancelReasonId

    fun isOfferGoingRemoved(): Boolean? = isOfferGoingRemoved

    fun setOfferGoingRemoved(offerGoingRemoved: Boolean?) {
        isOfferGoingRemoved = offerGoingRemoved
    }

    fun getOfferZoneSortBySelection(): Int = offerZoneSortBySelection

    fun setOfferZoneSortBySelection(selection: Int) {
        offerZoneSortBySelection = selection
    }

    fun setShowLooseRewardDialog(show: Boolean) {
        showLooseRewardDialog = show
    }

    fun setRecommOnPlpShowedOnce(showedOnce: Boolean) {
        recommOnPlpShowedOnce = showedOnce
    }

    fun setScrollProductToTop(scrollToTop: Boolean) {
        scrollProductToTop = scrollToTop
    }

    fun getScrollProductToTop(): Boolean = scrollProductToTop

    fun getProductId(): Int = productId

    /** The category row expanded in the PLP's category strip (-1: none) and its selected subcategory. */
    var expandedCategoryPosition = -1
    /**
     * -1 means no subcategory is chosen, matching -1 for no expanded row.
     */
    var selectedSubcategoryId = -1

    fun setSelectedCategory(position: Int) {
        selectedCategory = position
    }

    /* Toolbar */

    /**
     * Shows or hides the host's toolbar with a title; [value] and [membershipBenefit] are the VIP
     * amount shown beside it.
     */
    fun setToolbar(
        isVisible: Boolean,
        title: String = "",
        value: String = "",
        isBackVisible: Boolean = false,
        isEnableBackIcon: Boolean = false,
        membershipBenefit: String = ""
    ) {
        // Example: setToolbar(true) gives an empty title with showCross true. setToolbar(true,
        // "Categories") shows that title with no cross. setToolbar(true, value = "₹50") shows the
        // value as the title, because an empty title falls back to the value.
        toolbarVisibility.set(isVisible)
        toolbarModel.value = ToolbarModel(
            title = title.ifEmpty { value },
            showCross = !(isBackVisible || isEnableBackIcon) && title.isEmpty() && value.isEmpty(),
            vipLeftAmount = membershipBenefit
        )
    }

    /** The black VIP header variant: a title, a subtitle and the VIP amount left. */
    fun setToolbar(isBlackHeader: Boolean, title: String, subTitle: String, priceSubTitle: String) {
        // Always makes the toolbar visible; showCross and any field not named here keep their
        // ToolbarModel defaults.
        toolbarVisibility.set(true)
        toolbarModel.value = ToolbarModel(
            showTitleAtCenter = isBlackHeader,
            title = title,
            date = subTitle,
            vipLeftAmount = priceSubTitle
        )
    }

    fun viewCancelBTNClick() {
        // postValue lets this be called from any thread; observers get the value on the main
        // thread.
        cancelBtnClicked.postValue(true)
    }

    /* Products */

    fun getProductsFromApi(date: String?) {
        // The date string is sent as given; the list screen formats date with
        // DateTimeUtils.getStringFromDate before calling.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductsFromApi(date).collect(ProductsApiCollector(this@ProductViewModel))
        }
    }

    /** Reloads the products for [date] after the cart changed elsewhere, keeping the cart. */
    fun refreshProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the current date field rather than a parameter, and a collector that keeps the
            // cart, unlike getProductsFromApi.
            repository.getProductsFromApi(DateTimeUtils.getStringFromDate(date)).collect(
                RefreshProductsCollector(this@ProductViewModel)
            )
            // collect returns only when the flow completes, so this is posted after the refreshed
            // products have been handled.
            productsRefreshed.postValue(true)
        }
    }

    /**
     * Puts the products of every category (the variants of a variant group included) into
     * [listProduct], each marked with its category, and the categories into [listCategory]. The
     * cart quantities of products already in the cart are kept.
     */
    fun processDataForProducts(productResponseModel: ProductResponseModel): Job {
        // Returns the Job so a caller can wait for the lists to be ready; the work runs on
        // Dispatchers.Default.
        return viewModelScope.launch(Dispatchers.Default) {
            // A snapshot of cart quantities by product id, taken when the job starts. Example: a
            // cart holding id 7 with quantity 2 gives 2 to every entry of product 7, in every
            // category.
            val cartQuantities = cartItemsData.value?.associate { it.id to it.quantity }.orEmpty()
            val products = ArrayList<ProductResponseModel.Category.Product>()
            val categories = ArrayList<ProductResponseModel.Category>()
            productResponseModel.categoryDataList?.forEach { category ->
                categories.add(category)
                // When a category has variant groups, its products come from those groups'
                // productInfo and category.productInfo is not read; otherwise category.productInfo
                // is used.
                val categoryProducts = category.productVariantsInfo?.flatMap { it.productInfo.orEmpty() }
                    ?: category.productInfo.orEmpty()
                categoryProducts.forEach { product ->
                    product.categoryId = product.categoryId ?: category.categoryId
                    product.categoryName = product.categoryName ?: category.categoryName
                    product.parentCategoryId = product.parentCategoryId ?: category.categoryId
                    cartQuantities[product.id]?.let { product.quantity = it }
                    // Runs after the cart step, so the previous order quantity is used only when
                    // the quantity is still 0. Example: quantity 0 and previousOrderQuantity 3
                    // gives 3; a product in the cart with 2 keeps 2.
                    if (product.quantity == 0 && (product.previousOrderQuantity ?: 0) > 0) {
                        product.quantity = product.previousOrderQuantity ?: 0
                    }
                    products.add(product)
                }
            }
            // updateListProduct writes listProduct under the same lock, so the clear and refill
            // here never interleave with it.
            synchronized(listProduct) {
                listProduct.clear()
                listProduct.addAll(products)
            }
            // The category lists are replaced on the main thread, after listProduct already holds
            // the new products.
            withContext(Dispatchers.Main) {
                listCategory.clear()
                listCategory.addAll(categories)
                listCategoryWithOriginalSequence.clear()
                listCategoryWithOriginalSequence.addAll(categories)
            }
            // Runs after withContext returns, so the progress goes away only once both lists hold
            // the new listing.
            showCustomProgress.set(false)
        }
    }

    fun updateSelectedCategoryPosition(categoryId: Int) {
        // Example: categories with ids [4, 9, 12] and categoryId 9 give position 1; id 5 is not
        // found and leaves both selections as they were.
        val position = listCategory.indexOfFirst { it.categoryId == categoryId }
        if (position >= 0) {
            selectedCategory = position
            selectedCategoryForBanner = position
        }
    }

    fun getCarouselDataFromApi() {
        viewModelScope.launch(Dispatchers.IO) {
            // Like most fetchers here, it acts only on Success, so on Loading or Error the
            // LiveData keeps its last value.
            repository.getCarouselData("HOME_SEARCH").collect { response ->
                if (response is Result.Success) plpWidgetForHomeResponse.postValue(response.data)
            }
        }
    }

    fun getProductRecommendation() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductRecommendation().collect(ProductRecommendationCollector(this@ProductViewModel))
        }
    }

    fun removeAllRecommendedProducts() {
        mProductRecommendation.postValue(null)
    }

    fun getProductDetailsApi(isRefresh: Boolean = false) {
        // Built on the calling thread from the current productId, date, directFromPlp and
        // extraKeys, so setProductId and setDirectFromPlp must run first; the list screen's
        // onSubscriptionClick sets both before opening the details.
        val request = ProductDetailsRequestModel(
            productId = productId,
            date = DateTimeUtils.getStringFromDate(date),
            directFromPlp = directFromPlp,
            extraKeys = extraKeys
        )
        viewModelScope.launch(Dispatchers.IO) {
            // The same request goes to RefreshProductDetailsCollector on a refresh and to
            // ProductDetailsApiCollector otherwise.
            if (isRefresh) {
                repository.getProductDetailsApi(request).collect(RefreshProductDetailsCollector(this@ProductViewModel))
            } else {
                repository.getProductDetailsApi(request).collect(ProductDetailsApiCollector(this@ProductViewModel))
            }
        }
    }

    /**
     * Clears what the product details screen kept of the last product. The subscription being
     * edited (subsModel, oldSubsModel) stays: the pause sheet calls this over the open page, and
     * each caller that opens a product page clears those itself.
     */
    fun refreshVariablesForPdp(fromSubscriptionList: Boolean) {
        subscriptionID = 0
        subscriptionDayInterval = 0
        subscriptionDayIntervalForWeekly = 0
        subscriptionType = ""
        subscriptionTypeForTwiceDay = ""
        webViewPassedProduct = null
        productMediaLinks = ArrayList()
        // value= delivers null at once and is only allowed on the main thread.
        mProductDetailsResponseModel.value = null
        this.fromSubscriptionList = fromSubscriptionList
    }

    fun getReferralData(productId: Int) {
        // The city id is read on the calling thread and sent as text.
        val cityId = CountryDelightApplication.getAppInstance().appSettings.cityId.toString()
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReferralData(productId.toString(), cityId).collect { response ->
                if (response is Result.Success) referralDataResponse.postValue(response.data)
            }
        }
    }

    fun clearReferralData() {
        // value= needs the main thread, as with the other direct setters here.
        referralDataResponse.value = null
    }

    fun getRecommendedProductsForInterstitial(productIds: ArrayList<Int>, screenName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRecommendedProductsForInterstitial(
                productIds, DateTimeUtils.getStringFromDate(date), screenName
            ).collect { response ->
                if (response is Result.Success) recommendedProductsInterstitialResponse.postValue(response.data)
            }
        }
    }

    fun getMilkSubscriptionInterstitialData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMilkSubscriptionInterstitialData().collect(
                MilkSubscriptionInterstitialCollector(this@ProductViewModel)
            )
        }
    }

    fun getMilSubOfferInterstitialData(id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMilSubOfferInterstitialData(id).collect(
                MilkSubOfferInterstitialCollector(this@ProductViewModel)
            )
        }
    }

    /* Cart */

    fun insertProductToCart(product: ProductResponseModel.Category.Product) {
        // viewModelScope runs on Dispatchers.Main.immediate, so when called on the main thread the
        // cart is edited before this call returns.
        viewModelScope.launch {
            // The existing list is edited in place and set back as the value. Example: a cart
            // holding A×1 and insert of A with 3 gives A×3; an insert of A with 0 gives 0, and the
            // line is then removed.
            val productList = cartItemsData.value ?: ArrayList()
            // Lines are matched by id, so the stored object may be another instance of the same
            // product; only its quantity is copied, not cartQuantity.
            val cartProduct = productList.find { it.id == product.id }
            if (cartProduct == null) {
                // A new product is stored by reference, so later changes to that product object
                // also show in the cart.
                productList.add(product)
            } else {
                cartProduct.quantity = product.quantity
            }
            // Drops lines with zero or negative quantity, including a product just added with 0.
            productList.removeAll { it.quantity <= 0 }
            cartItemsData.value = productList
        }
    }

    /**
     * Puts [products] in the cart; with [clearOldCarts] they replace it, otherwise they replace
     * the entries of the same products and the rest stays.
     */
    fun insertListProductToCart(
        products: List<ProductResponseModel.Category.Product>,
        clearOldCarts: Boolean = true
    ) {
        viewModelScope.launch {
            val productList = cartItemsData.value
            // Example: a cart holding A×1 and B×2, with products B×5 and C×1 and clearOldCarts
            // false, gives A×1, B×5, C×1. Unlike insertProductToCart, lines with quantity 0 are
            // not removed here.
            val newProductList = if (clearOldCarts || productList.isNullOrEmpty()) {
                ArrayList(products)
            } else {
                productList.removeAll { p -> products.any { it.id == p.id } }
                productList.addAll(products)
                productList
            }
            cartItemsData.value = newProductList
            // Cleared only after the new cart has been set.
            cartInsertionInProgress = false
        }
    }

    /** Titles of the review cart's recommended and snacks sections. */
    var recommHeaderName: String = ""
    var snacksHeaderName: String = ""

    /** The review cart's recommended and snacks rows, as the server picks them for the cart. */
    val reviewRecommendations = MutableLiveData<RecommendedProductsResponseModel?>()

    fun getRecommendedProducts(productIds: List<Int>, date: String?, screenName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the date passed in, not the date field; the fourth repository argument is
            // always null here.
            repository.getRecommendedProductsApi(productIds, date, screenName, null).collect { response ->
                if (response is Result.Success) reviewRecommendations.postValue(response.data)
            }
        }
    }

    /** Inventory corrections for the cart, emptied once the review screen has applied them. */
    val cartInventoryData = MutableLiveData<ArrayList<CheckInventoryResponseModel>?>()

    /** Asks the server how much of each cart line is in stock for the order date; the review screen applies the answer. */
    fun checkCartInventory() {
        // Uses orderDate (not date), formatted by DateTimeUtils.getOrderDate. The lines are a
        // snapshot of the cart taken on the calling thread, each with its id, quantity, previous
        // order quantity and max order unit.
        val request = CheckInventoryRequestModel(DateTimeUtils.getOrderDate(orderDate), ArrayList(cartItemsData.value.orEmpty().map {
            CheckInventoryResponseModel(it.id, it.quantity, previousOrderQuantity = it.previousOrderQuantity, maxOrderUnit = it.maxOrderUnit)
        }))
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkCartInventory(request).collect { if (it is Result.Success) cartInventoryData.postValue(it.data) }
        }
    }

    fun clearInventoryData() {
        // Posts null so the review screen does not apply the same corrections again.
        cartInventoryData.postValue(null)
    }

    /** Replaces [listProduct] with [products] (the same objects, updated by the inventory check). */
    fun updateListProduct(products: List<ProductResponseModel.Category.Product>) {
        synchronized(listProduct) {
            // Without this identity check, passing listProduct itself would clear it before the
            // copy and leave it empty.
            if (products !== listProduct) {
                listProduct.clear()
                listProduct.addAll(products)
            }
        }
    }

    fun deleteProductToCart(product: ProductResponseModel.Category.Product) {
        viewModelScope.launch {
            // Removes every line with the product's id from the current list in place and posts
            // that same list; with no cart, nothing happens.
            cartItemsData.value?.let {
                it.removeAll { cartProduct -> cartProduct.id == product.id }
                cartItemsData.postValue(it)
            }
        }
    }

    fun deleteAllProductFromCart() {
        viewModelScope.launch {
            // Posts a new empty list, so other references to the old cart list keep their items.
            cartItemsData.postValue(ArrayList())
        }
    }

    /** Keeps a copy of the cart as it was, to tell later whether the customer changed it. */
    fun updateOldCartItems(products: List<ProductResponseModel.Category.Product>) {
        // Only the list is new; its product objects are the caller's, so later quantity changes
        // made on those same objects show here too.
        oldCartItems.clear()
        oldCartItems.addAll(products)
    }

    /** Whether the cart holds other products or quantities than [oldCartItems]. */
    fun checkIfCartIsChanged(): Boolean {
        // Both sides become id-to-quantity maps, leaving out zero lines, so order does not count.
        // Example: old A×2, B×1 against current B×1, A×2 is unchanged; current A×3, B×1 is
        // changed; an added C×0 changes nothing.
        val current = cartItemsData.value.orEmpty().filter { it.quantity > 0 }.associate { it.id to it.quantity }
        val old = oldCartItems.filter { it.quantity > 0 }.associate { it.id to it.quantity }
        return current != old
    }

    fun getProductsExtraChargesFromApi() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductsExtraChargesApi().collect(ExtraChargesApiCollector(this@ProductViewModel))
        }
    }

    fun getCart() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both values come from the same answer; cartId is posted as null when the answer
            // carries no data.
            repository.getCart().collect { response ->
                if (response is Result.Success) {
                    cartPersistData.postValue(response.data)
                    cartId.postValue(response.data?.cartId)
                }
            }
        }
    }

    fun saveCart(requestModel: CartPersistRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // SaveCartCollector handles the answer with this view model.
            repository.saveCart(requestModel).collect(SaveCartCollector(this@ProductViewModel))
        }
    }

    fun getCartOffer(cartOfferId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCartOffer(cartOfferId).collect { response ->
                if (response is Result.Success) cartOfferData.postValue(response.data)
            }
        }
    }

    /** The tax split of the cart the review shows; GSTChargesInfoDialogFragment shows the answer. */
    fun getGSTChargesSplit(requestModel: GSTChargesRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getGSTChargesSplit(requestModel).collect { response ->
                if (response is Result.Success) gstChargesLiveData.postValue(response.data)
            }
        }
    }

    fun getBlockingOffers(screenName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBlockingOffers(screenName).collect { response ->
                if (response is Result.Success) blockingOfferData.postValue(response.data)
            }
        }
    }

    /* Orders and subscriptions */

    fun postSubscriptionOrders(orders: ProductSubscriptionRequestModel?) {
        // A second tap within a second places no second order.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The time is stored before the request starts, so a tap within a second of an order that
        // fails is still dropped.
        mLastClickTime = SystemClock.elapsedRealtime()
        viewModelScope.launch(Dispatchers.IO) {
            repository.postSubscriptionOrders(orders).collect { response ->
                when (response) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Error -> {
                        // An error hides the progress and raises showError; the posted answer
                        // stays as it was.
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                    }
                    is Result.Success -> {
                        // Only a non-null answer is posted; the progress is hidden on any success.
                        response.data?.let { mPostSubscriptionMutable.postValue(it) }
                        showProgressBar.postValue(false)
                    }
                }
            }
        }
    }

    fun clearPostSubscriptionAPILiveData() {
        mPostSubscriptionMutable.postValue(null)
    }

    fun getOrderConfirmationScreenData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOrderConfirmationScreenData().collect(
                OrderConfirmationScreenCollector(this@ProductViewModel)
            )
        }
    }

    fun getSubscriptionForDate(date: String, isFutureOnetimeRequired: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSubscriptionForDateApi(date, isFutureOnetimeRequired).collect { response ->
                if (response is Result.Success) subscriptionResponseModel.postValue(response.data)
            }
        }
    }

    fun getSubscriptionListApi() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSubscriptionListApi().collect { response ->
                when (response) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Error -> {
                        // Unlike most fetchers, this one also drives the progress bar and the
                        // error flag.
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                    }
                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        // The list's VIP strip offers membership from this (SubscriptionsListFragment.onBuyMembershipLayoutClick).
                        membershipInfo = response.data.membershipInfo
                        // membershipInfo is set before the list is posted, so an observer of
                        // subscriptionList reads the new value.
                        subscriptionList.postValue(response.data)
                    }
                }
            }
        }
    }

    /**
     * Pauses ([isPause]) or resumes the subscription [orderId] for the dates given; the answer
     * reloads the products and the subscriptions.
     */
    fun getPauseSubsDetail(isPause: Boolean, orderId: String, startDate: String, endDate: String) {
        // The same request as PauseSubscriptionViewModel's: a pause sends its dates, a resume only the id.
        val requestMap = HashMap<String, Any>()
        // Example: a pause sends action "Pause", the id and both dates; a resume sends only action
        // "Resume" and the id, and the dates passed in are not sent.
        requestMap["action"] = if (isPause) "Pause" else "Resume"
        requestMap["id"] = orderId
        if (isPause) {
            requestMap["subscription_pause_start_date"] = startDate
            requestMap["subscription_pause_end_date"] = endDate
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPauseResumeSubscriptionData(requestMap).collect(
                PauseSubsDetailCollector(this@ProductViewModel)
            )
        }
    }

    fun getCancelReasonsList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Asks for the reason list under the "SUBSCRIPTION_CANCEL" key; only a success is
            // posted.
            repository.getReasonListData("SUBSCRIPTION_CANCEL").collect { response ->
                if (response is Result.Success) mutableCancelReasonsResponseData.postValue(response.data)
            }
        }
    }

    fun cancelSubscriptionReasonPostApi(model: ReasonCancelSubscriptionResponseModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a failure is reported, through showError; a success posts nothing.
            repository.postCancelSubscriptionReason(model).collect { response ->
                if (response is Result.Error) showError.postValue(true)
            }
        }
    }

    /* Membership and VIP */

    fun renewMembershipPlans(model: RenewMembershipModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // RenewMembershipPlansCollector handles the answer with this view model.
            repository.renewMembershipPlans(model).collect(RenewMembershipPlansCollector(this@ProductViewModel))
        }
    }

    fun getVIPInterstitialData(actualMembershipBenefit: Double, discount: Double, isTrialPlan: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The three arguments go to the server as given; only a success is posted.
            repository.getVIPInterstitialData(actualMembershipBenefit, discount, isTrialPlan).collect { response ->
                if (response is Result.Success) vipInterstitialResponse.postValue(response.data)
            }
        }
    }

    fun getInterstitialDataForVIPDaily() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDailyVipInterstitial().collect { response ->
                if (response is Result.Success) vipDailyInterstitialLiveData.postValue(response.data)
            }
        }
    }

    /** Takes the rapid cart the membership interstitial is shown over. */
    fun updateVipInterstitialForRapid(list: List<RapidSubsModel>) {
        // Copies the list, so later changes to the caller's list leave it as it is. Nothing here
        // sets isFromRapid back to false.
        isFromRapid = true
        rapidCartItems = ArrayList(list)
    }

    /* Search */

    fun getProductForSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            // ProductSearchApiCollector handles the answer with this view model.
            repository.getProductForSearch().collect(ProductSearchApiCollector(this@ProductViewModel))
        }
    }

    fun getSearchDetails(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSearchDetails(screenName).collect { response ->
                if (response is Result.Success) searchDetails.postValue(response.data)
            }
        }
    }

    fun postRecentSearchedKeyword(keyword: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The answer is collected and dropped; nothing is posted, whether the call succeeds or
            // fails.
            repository.updateRecentSearchedKeyword(UpdateRecentKeyRequestModel(keyWord = keyword)).collect { _ -> }
        }
    }

    /**
     * Filters the searchable products by the typed words: a product matches when its name holds
     * every word. The matches go to [tempListLiveData]; the clear icon shows while text is typed.
     */
    fun onTextChangedOnHomeSearch(text: CharSequence?, isFromOfferZone: Boolean) {
        // Example: "  Toned Milk " becomes "Toned Milk", whose words are "toned" and "milk";
        // "Double Toned Milk 500ml" matches, "Milk Bread" does not. Matching ignores case and word
        // order.
        val query = text?.toString()?.trim().orEmpty()
        homeSearchInputString = query
        imgClearVisibility.set(query.isNotEmpty())
        if (query.isEmpty()) {
            // An empty query posts a copy of the whole source list, so observers see every product
            // again.
            tempListLiveData.postValue(ArrayList(if (isFromOfferZone) listOfferZoneProduct else homeSearchedProductsList))
            return
        }
        // split gives empty strings for repeated spaces; the filter drops them so they do not
        // match every name.
        val words = query.lowercase().split(" ").filter { it.isNotBlank() }
        val source = if (isFromOfferZone) listOfferZoneProduct else homeSearchedProductsList
        val matches = source.filter { product ->
            val name = (product.displayName ?: product.name).orEmpty().lowercase()
            words.all { name.contains(it) }
        }
        tempListLiveData.postValue(ArrayList(matches))
    }

    fun onAfterTextChanged(text: CharSequence?, isFromOfferZone: Boolean) {
        // Shares the same filtering, so both text callbacks leave the same result.
        onTextChangedOnHomeSearch(text, isFromOfferZone)
    }

    fun initializeTempHomeListLiveData() {
        // value= runs on the main thread and posts a copy, not homeSearchedProductsList itself.
        tempListLiveData.value = ArrayList(homeSearchedProductsList)
    }

    fun clearTempListLiveData() {
        // Set to null rather than to an empty list.
        tempListLiveData.value = null
    }

    /** Posts the products again so the screens observing them redraw with the search answer. */
    fun notifyCarouselDataObserver() {
        // Posting the current value again makes every active observer run once more.
        plpWidgetForHomeResponse.postValue(plpWidgetForHomeResponse.value)
    }

    fun notifyPlpWidgetForHomeResponseObserver() {
        plpWidgetForHomeResponse.postValue(plpWidgetForHomeResponse.value)
    }

    fun notifyCartDataObserver() {
        // Re-posts the same cart list, so observers work out the cart again without the items
        // changing.
        cartItemsData.postValue(cartItemsData.value)
    }

    /* Offer zone and free zone */

    fun getOfferZoneProducts(param: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // OfferZoneProductsCollector handles the answer; getWelcomeScreenData reads the value
            // it leaves.
            repository.getOfferZoneProducts(param).collect(OfferZoneProductsCollector(this@ProductViewModel))
        }
    }

    /** The welcome data of the offer zone (video, image, texts) from its products answer. */
    fun getWelcomeScreenData(): OfferZoneProductsResponseModel? = mOfferZoneProductsResponseModel.value

    /** The offer zone prices apply to its products in the cart again. */
    fun applyRewardsOfOfferZone() {
        isOfferZoneOfferRemoved = false
        // Only the objects in listOfferZoneProduct get the flag; the cart is then re-posted so its
        // observers work out prices with it.
        listOfferZoneProduct.forEach { it.offerZoneProduct = true }
        notifyCartDataObserver()
    }

    /** The offer zone prices are taken off: the products cost their regular price. */
    fun removeRewardsOfOfferZone() {
        isOfferZoneOfferRemoved = true
        // The same walk as applyRewardsOfOfferZone with the flag off; isOfferZoneOfferRemoved
        // records which one ran last.
        listOfferZoneProduct.forEach { it.offerZoneProduct = false }
        notifyCartDataObserver()
    }

    fun getEligibleFreeZone(freeZoneId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The free zone id is sent as given; only a success is posted.
            repository.getEligibleFreeZone(freeZoneId).collect { response ->
                if (response is Result.Success) freeZoneCategoryResponseModel.postValue(response.data)
            }
        }
    }

    fun getFreeZoneCartOfferProducts(freeZoneId: Int, cartOfferId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends both ids; only a success is posted.
            repository.getFreeZoneCartOfferProducts(freeZoneId, cartOfferId).collect { response ->
                if (response is Result.Success) freeZoneProductsResponseModel.postValue(response.data)
            }
        }
    }

    fun getSpinWheelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a success is posted; spinWheelSelectedProductModel is not changed here.
            repository.getSpinWheelConfig().collect { response ->
                if (response is Result.Success) spinWheelConfigAPIResponse.postValue(response.data)
            }
        }
    }
}
