/*
 * Shows a VIP Daily upsell screen in the products flow, where the user picks the VIP Daily card or
 * the regular price and then goes on to cart review or places the order straight away. Screen data
 * arrives through the activity-scoped ProductViewModel; setObserver fills the product carousel,
 * card images and texts, then restores the last plan choice, sometimes after a timed Lottie intro.
 * The plan choice and membership plan fields live on the shared view model, so they survive the
 * move to CartReviewFragment and a return to this screen. placeOrder builds a subscription
 * request, or first sends the user to profile editing or the wallet through activity-result
 * launchers that call placeOrder again on success. The order response comes back through
 * postSubscriptionLiveData and is routed to the success, low-balance or alert paths.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.annotation.SuppressLint
import app.velronia.`in`.countrydelight.utils.BindingAdapters.Companion.setStyledTextWithList
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.databinding.DialogLowWalletBalenceBinding
import app.velronia.`in`.countrydelight.databinding.FragmentDailyVipInterstitialBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VipDailyInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRechargeClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CartReviewFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.LowWalletBalanceBottomSheetFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.OrderStatusFragment
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.BindingAdapters
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomStyle
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.gone
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import app.velronia.`in`.countrydelight.utils.visible
import app.velronia.`in`.countrydelight.vip_interstitial.adapter.VipDailyInterstitialAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigInteger
import kotlin.math.ceil
import app.velronia.`in`.countrydelight.base.BaseFragment

/**
 * With the base class named in the annotation, Hilt_DailyVipInterstitialFragment extends
 * BaseFragment, so the initUI and setListener overrides and helpers such as showToast and
 * showProgress come through that chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class DailyVipInterstitialFragment : Hilt_DailyVipInterstitialFragment() {
    /**
     * Holds the pending delayed scroll launch; stopAutoScroll cancels it, so a touch during the
     * 300 ms wait stops the scroll from starting. Cancelling after startSmoothScroll has been
     * called does not stop a scroll already under way.
     */
    private var autoScrollJob: Job? = null
    /**
     * Keeps startAutoScroll from launching a second job. It stays true after the job finishes, so
     * a resume can only restart scrolling after a touch has cleared it through stopAutoScroll.
     */
    private var isAutoScrolling = false
    /**
     * True from ACTION_DOWN/ACTION_MOVE until ACTION_UP/ACTION_CANCEL; resumeAutoScroll checks it
     * so no scroll restarts while a finger is down.
     */
    private var isUserInteracting = false
    /**
     * Activity-scoped, so the selection, cart and order LiveData are shared with other fragments
     * of the hosting activity, such as CartReviewFragment.
     */
    private val viewModel by activityViewModels<ProductViewModel>()
    /**
     * Set at the start of every placeOrder call. Later, takeToRecharge, okButtonClick and the
     * recharge listener read totalAmountToPay from it as a fallback amount.
     */
    private lateinit var cartValueModel: CartValueModel
    /**
     * Card artwork from the last response; selectVipOrRemoveSelection reads it, so setObserver
     * stores it before restoring the selection.
     */
    private var cardsImages: VipDailyInterstitialResponseModel.Data.Cards? = null
    private lateinit var interstitialAdapter: VipDailyInterstitialAdapter
    /**
     * Sent as turnAutoRenew in the order request. It is reset to null when the wallet screen
     * returns without RESULT_OK and after every non-fraud order response.
     */
    private var turnAutoRenew: Boolean? = null
    private var timeStamp: Long? = null
    /**
     * Snapshot of the cart taken in each placeOrder. onConfirmOrder writes it back to the cart
     * after a successful order.
     */
    private val listCartProduct = ArrayList<ProductResponseModel.Category.Product>()

    /**
     * Registered as a field because the Activity Result API needs registration before the fragment
     * starts. placeOrder is retried only when the profile screen returns RESULT_OK.
     */
    private val editProfileResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                placeOrder()
            }
        }

    /**
     * On RESULT_OK from the wallet, the order is tried again. Any other result drops the pending
     * turnAutoRenew value.
     */
    private val fromPaymentWalletResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                placeOrder()
            } else {
                turnAutoRenew = null
            }
        }

    /**
     * Assigned in onCreateView. Every view access below assumes the view exists.
     */
    lateinit var binding: FragmentDailyVipInterstitialBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_daily_vip_interstitial,
            container,
            false,
        )
        // Marks on the shared view model that the interstitial has been shown; this runs on every
        // view creation, including returns through back navigation.
        viewModel.VIPDailyInterstitialShown = true
        return binding.root
    }

    /**
     * The adapter starts empty and is filled by updateData once interstitial data arrives. It must
     * exist before setObserver runs.
     */
    override fun initUI() {
        interstitialAdapter = VipDailyInterstitialAdapter(emptyList())
        binding.productRV.adapter = interstitialAdapter
        setupAutoScrollRecyclerView()
        // Keeping membershipSelected false makes placeOrder leave benefitAmountNeeded null.
        viewModel.membershipSelected = false
        viewModel.membershipPlanSelectedType = 5
        // Plan detail here comes from productResponseModel extraKeys, while the subscribe button
        // later reads it from viewModel.vipDailyData.
        viewModel.membershipPlanDetail =
            viewModel.productResponseModel.value?.extraKeys?.vipDaily?.membershipPlanDetail
    }

    /**
     * Order matters: initUI creates the adapter that the observers update. The toolbar is hidden
     * because the layout has its own back button.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.toolbarVisibility.set(false)
        executeEventVipInterstitialShown()
        initUI()
        setListener()
        setObserver()
        observePostSubscriptionOrder()
    }

    /**
     * Restores the choice held on the view model. null is a first visit and defaults to VIP. true
     * shrinks the regular-price button away and shows clConstraintCL. false hides clConstraintCL
     * and scales the button in.
     */
    private fun setLastValueForPlanSelection() {
        when {
            viewModel.isVIPDailySelected == null -> {
                viewModel.isVIPDailySelected = true
                selectVipOrRemoveSelection()
                animateViewGoneContinueWithRegularPrice()
            }

            viewModel.isVIPDailySelected == true -> {
                selectVipOrRemoveSelection()
                animateViewGoneContinueWithRegularPrice()
            }

            else -> {
                selectVipOrRemoveSelection()
                hideContinueWithAnimation()
            }
        }
    }

    /**
     * Fired from onViewCreated, so it is logged again each time the view is recreated.
     */
    fun executeEventVipInterstitialShown() {
        CDEventHandler.commonEvent(
            context = requireContext(),
            eventName = "VIP Daily",
            attributes = hashMapOf(
                "Screen" to "VIP interstitial",
                "Event Name" to "VIP interstitial shown",

                )
        )
    }

    /**
     * Only reached when the choice actually changes, because both card listeners return early if
     * that card is already selected.
     */
    fun executeEventVipDailyPlanSelected(
        selectedPlan: String,
    ) {
        CDEventHandler.commonEvent(
            context = requireContext(),
            eventName = "VIP Daily",
            attributes = hashMapOf(
                "Screen" to "VIP interstitial",
                "Event Name" to "VIP interstitial - Plan selected",
                "Plan Name" to selectedPlan
            )
        )
    }

    /**
     * Logged before navigation or order placement, whichever path the button takes.
     */
    fun executeEventVipInterstitialProceed(
        selectedPlan: String
    ) {
        CDEventHandler.commonEvent(
            context = requireContext(),
            eventName = "VIP Daily",
            attributes = hashMapOf(
                "Screen" to "VIP interstitial",
                "Event Name" to "VIP interstitial - Proceed",
                "Plan Name" to selectedPlan

            )
        )
    }

    override fun setListener() {
        binding.ivVipDaily.setOnClickListener {
            // Tapping the already-selected card does nothing, which avoids replaying the animation
            // and logging a duplicate event.
            if (viewModel.isVIPDailySelected == true) return@setOnClickListener
            viewModel.isVIPDailySelected = true
            selectVipOrRemoveSelection()
            animateViewGoneContinueWithRegularPrice()
            executeEventVipDailyPlanSelected("VIP Daily")
        }
        binding.ivRegular.setOnClickListener {
            if (viewModel.isVIPDailySelected == false) return@setOnClickListener
            viewModel.isVIPDailySelected = false
            selectVipOrRemoveSelection()
            hideContinueWithAnimation()
            executeEventVipDailyPlanSelected("Regular Price")
        }
        // Forces the VIP choice and its plan detail onto the view model, because
        // CartReviewFragment or placeOrder reads them from there.
        binding.tvSubscribeNow.setOnClickListener {
            viewModel.isVIPDailySelected = true
            viewModel.membershipPlanSelectedType = 5
            viewModel.membershipPlanDetail = viewModel.vipDailyData?.membershipPlanDetail
            executeEventVipInterstitialProceed("VIP Daily")
            // When the flow started from upcoming orders, the order is posted straight from here;
            // otherwise the cart review screen continues the flow.
            if (viewModel.isFromUpComing) {
                placeOrder()
            } else {
                (activity as? ProductsActivity)?.replaceMyFragment(CartReviewFragment())
            }
        }
        // Type 0 and a null plan detail make placeOrder compute zero VIP discount, selling and
        // total amounts, and send no plan id or order type.
        binding.tvContinueWithRegularPrice.setOnClickListener {
            viewModel.isVIPDailySelected = false
            viewModel.membershipPlanSelectedType = 0
            viewModel.membershipPlanDetail = null
            executeEventVipInterstitialProceed("Regular Price")
            if (viewModel.isFromUpComing) {
                placeOrder()
            } else {
                (activity as? ProductsActivity)?.replaceMyFragment(CartReviewFragment())
            }
        }

        binding.backIV.setOnClickListener {
            // Setting this flag means the Lottie intro plays again the next time interstitial data
            // is observed.
            viewModel.showVipDailyInterstitialAnimation = true
            (activity as? ProductsActivity)?.onBackPressed()
        }
    }

    private fun setObserver() {
        // Handles one non-null emission. A null value only shows a toast and keeps listening.
        viewModel.vipDailyInterstitialLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Removes every observer this view owner has on that LiveData, so later emissions
                // cannot rebuild the UI or overwrite the restored selection.
                viewModel.vipDailyInterstitialLiveData.removeObservers(viewLifecycleOwner)
                // On an error response it stops here, so card images, texts and selection are not
                // set.
                if (it.error == true) {
                    showToast("Something went wrong")
                    return@observe
                } else if (!viewModel.showVipDailyInterstitialAnimation) {
                    binding.clLottieLayout.gone()
                    binding.mainLayoutCL.visible()
                    val products = it.data?.products ?: emptyList()
                    interstitialAdapter.updateData(products)
                    // post waits until the RecyclerView has laid out the new items, so the last
                    // position exists when the scroll targets it.
                    binding.productRV.post {
                        lifecycleScope.launch {
                            delay(300)
                            binding.productRV.smoothScrollToEndVerySlow(115f)
                        }
                    }
                } else {
                    // Intro case: the Lottie layout covers the screen, and setLottieUIData reveals
                    // the main layout after its timer.
                    binding.clLottieLayout.visible()
                    binding.mainLayoutCL.gone()
                    setLottieUIData(it)
                    val products = it.data?.products ?: emptyList()
                    interstitialAdapter.updateData(products)
                }
                // Cards must be stored before setLastValueForPlanSelection loads the selected and
                // unselected images.
                handleDailyVipSelection(it.data?.cards)
                setUiData(it.data)
                setLastValueForPlanSelection()
            } else {
                showToast("Something went wrong")
            }
        }
    }

    /**
     * A null data object leaves every view unchanged; null text fields become empty strings.
     */
    private fun setUiData(data: VipDailyInterstitialResponseModel.Data?) {
        data?.let {
            binding.ivSavings.loadImagesWithGlide(data.tableImage)
            binding.ivSku.loadImagesWithGlide(data.priceImage)
            binding.ivPolygon2.loadImagesWithGlide(data.polygonImage)
            binding.ivPolygon.loadImagesWithGlide(data.polygonImage)
            binding.informationTV.text = data.informationText ?: ""
            binding.tvSubscribeNow.text = data.vipCtaText ?: ""
            binding.tvContinueWithRegularPrice.text = data.regularCtaText ?: ""
            binding.tvTitle.text = data.title ?: ""
            // Each "##resize" marker in tableTitle is replaced by resizeText through the shared
            // binding-adapter helper.
            binding.tvTableTitle.setStyledTextWithList(
                it.tableTitle,
                listOf(
                    CustomStyle(
                        textPattern = "##resize",
                        textThatWillReplacePattern = data.resizeText ?: ""
                    )
                )
            )
        }
    }

    /**
     * Sets the intro texts, then schedules the switch to the main layout.
     */
    private fun setLottieUIData(
        it: VipDailyInterstitialResponseModel,
    ) {
        it.data?.let {
            binding.tvTitle.text = it.title ?: ""
            binding.tvLottieTitle.text = it.title ?: ""
            binding.lavOffers.setAnimationFromUrl(it.lottie ?: "")
        }
        // Runs in the view lifecycle scope, so the 6-second reveal is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(6000)
            binding.clLottieLayout.gone()
            binding.mainLayoutCL.visible()
            binding.productRV.post {
                lifecycleScope.launch {
                    delay(300)
                    binding.productRV.smoothScrollToEndVerySlow(115f)
                }
            }
        }
        // Cleared right away rather than after the timer, so a view recreated during the intro
        // shows the main layout directly.
        viewModel.showVipDailyInterstitialAnimation = false
    }

    /**
     * Only stores the cards; images are applied by selectVipOrRemoveSelection.
     */
    private fun handleDailyVipSelection(cards: VipDailyInterstitialResponseModel.Data.Cards?) {
        cardsImages = cards
    }

    /**
     * Loads one selected and one unselected image. Anything other than true, including null, shows
     * the regular card as selected.
     */
    fun selectVipOrRemoveSelection() {
        if (viewModel.isVIPDailySelected == true) {
            binding.ivVipDaily.loadImagesWithGlide(cardsImages?.vipCardSelected)
            binding.ivRegular.loadImagesWithGlide(cardsImages?.regularCardUnSelected)
        } else {
            binding.ivRegular.loadImagesWithGlide(cardsImages?.regularCardSelected)
            binding.ivVipDaily.loadImagesWithGlide(cardsImages?.vipCardUnSelected)
        }
    }

    /**
     * Builds and posts the order from the current cart and plan choice, or sends the user to
     * profile or wallet first.
     */
    private fun placeOrder() {
        listCartProduct.clear()
        viewModel.cartItems.value?.let { listCartProduct.addAll(it) }
        val extraChargesList = viewModel.extraChargesList.value
        // The three VIP amounts are zero unless VIP is chosen. For example, plan price 99, selling
        // price 49 and maximum discount 30 pass 30.0, 49.0 and 99.0 to getCartTotal.
        val vipDiscountAmount = if (viewModel.isVIPDailySelected == true) {
            viewModel.membershipPlanDetail?.maximum_discount_amount?.toDouble() ?: 0.0
        } else 0.0
        val vipSellingAmount = if (viewModel.isVIPDailySelected == true) {
            (viewModel.membershipPlanDetail?.selling_price ?: 0).toDouble()
        } else 0.0
        val vipTotalAmount = if (viewModel.isVIPDailySelected == true) {
            (viewModel.membershipPlanDetail?.price ?: 0).toDouble()
        } else 0.0
        cartValueModel = PriceUtils.getCartTotal(
            listCartProduct,
            extraChargesList,
            vipDiscountAmount,
            vipSellingAmount,
            vipTotalAmount,
            cartOffersData = (viewModel.cartOfferData.value),
            isVIPDailyEligible = true
        )

        // The cart total is still computed when offline, but nothing is launched or posted.
        if (!Utils.isNetworkAvailable(requireContext())) {
            showToast(resources.getString(R.string.toast_no_internet_connectivity_message))
            return
        }
        // A missing profile comes first; the two branches differ only in the screenName extra
        // added when the serviceability check is on.
        if (!CountryDelightApplication.appInstance.appSettings.hasProfileValue) {
            if (CountryDelightApplication.appInstance.appSettings.isServiceabilityCheck) {
                val intent = Intent(requireActivity(), EditProfileWithMapActivity::class.java)
                intent.putExtra("isFirstTime", true)
                intent.putExtra("activity", getString(R.string.subscription))
                intent.putExtra("screenName", "Review Basket")
                intent.putExtra("hasSubs", AppConstants.instance.hasSubs)
                editProfileResultLauncher.launch(intent)
            } else {
                val intent = Intent(requireActivity(), EditProfileWithMapActivity::class.java)
                intent.putExtra("isFirstTime", true)
                intent.putExtra("activity", getString(R.string.subscription))
                intent.putExtra("hasSubs", AppConstants.instance.hasSubs)
                editProfileResultLauncher.launch(intent)
            }
        } else if (!CountryDelightApplication.appInstance.appSettings.hasSubscription &&
            CountryDelightApplication.appInstance.appSettings.walletValue < AppConstants.instance.recAmount
        ) {
            // Users without a subscription and with a wallet below recAmount are sent to recharge.
            // Example: totalAmountToPay 180, recAmount 200 and defaultAmountNewCustomer 500 give a
            // recharge_amount of "500.0".
            val intent = Intent(requireActivity(), WalletActivity::class.java)
            intent.putExtra("incoming_from", "Game")
            intent.putExtra(
                "orderAmount",
                cartValueModel.totalCartValue ?: AppConstants.instance.recAmount,
            )

            intent.putExtra(
                "recharge_amount",
                (
                        maxOf(
                            (
                                    cartValueModel.totalAmountToPay
                                        ?: viewModel.orderAmount
                                    ),
                            (
                                    maxOf(
                                        AppConstants.instance.recAmount,
                                        viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0,
                                    )
                                    ),
                        )
                        ).toString(),
            )
            intent.putExtra("monthly", 0)
            fromPaymentWalletResultLauncher.launch(intent)
        } else {
            // The progress indicator stays up until the response observer routes the result.
            showProgress()
            val productsListT = ArrayList<ProductSubscriptionRequestModel.ProductSubscription>()
            for (product in listCartProduct) {
                // Stays 0 for new lines; the existing order id is reused only in the two cases
                // below.
                var orderId = 0
                if (product.quantity == 0 && (product.previousOrderQuantity ?: 0) > 0) {
                    // Subscription case: Set oId and quantity 0
                    orderId = product.orderId
                } else if (product.orderFrequency?.id == 1) {
                    // Instant order case: oId and product.orderId should be the same
                    orderId = product.orderId
                }
                // Existing orders whose quantity did not change are left out unless the offer zone
                // offer was removed. Example: previous 2 and new 2 is skipped, while previous 2
                // and new 0 is sent with the old orderId and quantity 0.
                if (product.orderId != 0) {
                    val prevQuantity = product.previousOrderQuantity
                    val newQuantity = product.quantity
                    if (prevQuantity != null && prevQuantity == newQuantity && !viewModel.isOfferZoneOfferRemoved) {
                        continue
                    }
                    if ((
                                product.orderFrequency == null ||
                                        product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.frequencyId
                                ) && product.orderFrequency != null
                    ) {
                        product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.frequencyId
                    }
                }
                // Each line keeps the product's own priceInfo but is sent with a ONE_TIME
                // frequency.
                val productOrder = ProductSubscriptionRequestModel.ProductSubscription.ProductOrder(
                    product.id,

                    product.priceInfo,
                )
                // The start date is the subscription response date when present, otherwise
                // tomorrow.
                productsListT.add(
                    ProductSubscriptionRequestModel.ProductSubscription(
                        productOrder,
                        (viewModel.subscriptionResponseModel.value?.date ?: DateTimeUtils.getTomorrowsDateAsString()),
                        orderEndDate = null,
                        id = orderId,
                        quantity = product.quantity,
                        frequency = ProductResponseModel.Category.Product.Frequency(
                            ProductFrequencyType.ONE_TIME.frequencyId,
                            ProductFrequencyType.ONE_TIME.frequencyName,
                            null,
                            null,
                            null,
                            null,
                            null,
                        ),
                    ),
                )
            }

            // Only the first offer that is both claimed and applicable is used, for the free
            // products and for cartOfferId.
            val listAvailableCartOfferData =
                cartValueModel.applicableOffers?.firstOrNull { it.isClaimed == true && it.isApplicable == true }
            if (listAvailableCartOfferData != null) {
                if (viewModel.showCartOfferFreeProduct) {
                    viewModel.listCartOfferFreeProducts.forEach {
                        // Only free products marked with quantity 1 are added, each as a new line
                        // with id 0. Subscription orders send no end date; others end on the same
                        // day they start.
                        if (it.quantity == 1) {
                            val productOrder =
                                ProductSubscriptionRequestModel.ProductSubscription.ProductOrder(
                                    it.id,
                                    it.priceInfo,
                                )
                            productsListT.add(
                                ProductSubscriptionRequestModel.ProductSubscription(
                                    productOrder,
                                    (DateTimeUtils.getOrderDate(viewModel.orderDate)),
                                    orderEndDate = if (viewModel.isSubscriptionOrder) {
                                        null
                                    } else {
                                        (DateTimeUtils.getOrderDate(viewModel.orderDate))
                                    },
                                    id = 0,
                                    quantity = 1,
                                    frequency = ProductResponseModel.Category.Product.Frequency(
                                        ProductFrequencyType.ONE_TIME.frequencyId,
                                        ProductFrequencyType.ONE_TIME.frequencyName,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                    ),
                                ),
                            )
                        }
                    }
                }
            }

            // Recomputed without VIP amounts to get membershipBenefitRequired. It stays null while
            // membershipSelected is false, which initUI sets.
            val membershipBenefit = if (viewModel.membershipSelected) {
                PriceUtils.getCartTotal(
                    listCartProduct,
                    viewModel.extraChargesList.value,
                    cartOffersData = viewModel.cartOfferData.value,
                    isVIPDailyEligible = true
                ).membershipBenefitRequired
            } else null
            // Stored on the view model so the recharge paths can fall back to it.
            viewModel.orderAmount = cartValueModel.totalAmountToPay ?: 0.0
            // Plan id, order type and default plan price are sent only for VIP. cartOfferId
            // becomes -1 when the amount to pay is exactly 0.0, otherwise the chosen offer's id or
            // null.
            val productSubscriptionRequestModel = ProductSubscriptionRequestModel(
                viewModel.orderAmount,
                productsListT,
                turnAutoRenew = turnAutoRenew,
                membershipPlanDetailId = if (viewModel.isVIPDailySelected == true) viewModel.membershipPlanDetail?.id else null,
                orderType = if (viewModel.isVIPDailySelected == true) 48 else null,
                benefitAmountNeeded = membershipBenefit,
                defaultPlanPrice = if (viewModel.isVIPDailySelected == true) (viewModel.membershipPlanDetail?.price
                    ?: 0.0).toDouble() else 0.0,
                timestamp = timeStamp,
                cartOfferId = if (cartValueModel.totalAmountToPay == 0.0) BigInteger.valueOf(-1) else listAvailableCartOfferData?.cartOfferId,
                customerCartOfferId = viewModel.cartOfferData.value?.customerCartOfferId,
                cartOfferCashback = cartValueModel.cartDiscount ?: 0.0,
                onVacation = viewModel.extraKeys?.onVacation,
                productOfferId = if (viewModel.isOfferZoneOfferRemoved) BigInteger.valueOf(-1) else null
            )
            // The result comes back through postSubscriptionLiveData, handled in
            // observePostSubscriptionOrder.
            viewModel.postSubscriptionOrders(productSubscriptionRequestModel)
        }
    }

    /**
     * clConstraintCL is hidden at once. The button grows from zero width over 300 ms, and post
     * delays this until its width and height are measured for the pivot.
     */
    private fun hideContinueWithAnimation() {
        binding.clConstraintCL.visibility = View.GONE
        binding.tvContinueWithRegularPrice.post {
            binding.tvContinueWithRegularPrice.visibility = View.VISIBLE
            binding.tvContinueWithRegularPrice.scaleX = 0f
            binding.tvContinueWithRegularPrice.pivotX =
                binding.tvContinueWithRegularPrice.width.toFloat() // anchor at right end
            binding.tvContinueWithRegularPrice.pivotY =
                binding.tvContinueWithRegularPrice.height / 2f
            binding.tvContinueWithRegularPrice.animate().scaleX(1f).setDuration(300)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        }
    }

    /**
     * Shrinks the button toward its right edge to 20% width. At the end it becomes INVISIBLE, so
     * it keeps its space, and clConstraintCL is shown.
     */
    private fun animateViewGoneContinueWithRegularPrice() {
        binding.tvContinueWithRegularPrice.apply {
            pivotX = width.toFloat()
            pivotY = height / 2f

            animate()
                .scaleX(0.2f)
                .setDuration(300)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    visibility = View.INVISIBLE
                    binding.clConstraintCL.visibility = View.VISIBLE
                }
                .start()
        }
    }

    /**
     * Works only with a LinearLayoutManager. The multiplier scales the scroller's time per pixel.
     */
    fun RecyclerView.smoothScrollToEndVerySlow(
        multiplier: Float = 10f,
    ) {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        val scroller = object : LinearSmoothScroller(context) {
            // Only the vertical snap preference is overridden, so it only affects vertical
            // layouts.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_END // or SNAP_TO_START, SNAP_TO_ANY for different directions
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel. With 115 at 440 dpi this is 115 × 25 / 440 ≈ 6.5 ms, so
                // 1000 px take about 6.5 seconds.
                return multiplier * 25f / displayMetrics.densityDpi // higher = slower
            }
        }
        // A missing or empty adapter gives -1, and the method returns without scrolling.
        val lastPosition = (adapter?.itemCount ?: 1) - 1
        if (lastPosition < 0) return
        scroller.targetPosition = lastPosition
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * Opens the wallet with a recharge amount raised to the configured minimums.
     */
    private fun takeToRecharge(amount: Double) {
        var amount1 = amount
        val intent = Intent(requireActivity(), WalletActivity::class.java)
        if (CountryDelightApplication.appInstance.appSettings.hasSubscription) {
            // toInt truncates, so any amount below 1, such as 0.7, is replaced by the cart's
            // totalAmountToPay.
            if (amount1.toInt() == 0) {
                amount1 = cartValueModel.totalAmountToPay ?: amount1
            }
            intent.putExtra(
                "recharge_amount",
                (
                        maxOf(amount1, viewModel.extraKeys?.defaultAmountOldCustomer ?: 0.0)
                        ).toString(),
            )
        } else {
            // New customers get the largest of the amount, recAmount and defaultAmountNewCustomer;
            // for example 120, 200 and 150 give "200.0".
            intent.putExtra(
                "recharge_amount",
                (
                        maxOf(
                            amount1,
                            maxOf(
                                AppConstants.instance.recAmount,
                                viewModel.extraKeys?.defaultAmountNewCustomer ?: 0.0,
                            ),
                        )
                        ).toString(),
            )
        }
        intent.putExtra("incoming_from", "Plan")
        intent.putExtra("monthly", 0)
        // On return, a RESULT_OK retries placeOrder through the wallet launcher.
        fromPaymentWalletResultLauncher.launch(intent)
    }

    /**
     * Routes an order response. An error with lowWalletBalance opens the bottom sheet; other
     * errors go to the alert path; success stores askRating and confirms. Any exception is caught
     * and shown as a generic error dialog.
     */
    private fun handleResponse(it: GeneralResponseModel?) {
        try {
            if (it?.error == true) {
                if (it.lowWalletBalance != null) {
                    // Posted so the bottom sheet and onRechargeButtonClickListener can read
                    // titleAmount.
                    viewModel.lowWalletBalanceLiveData.postValue(it.lowWalletBalance)
                    val lowWalletBalanceBottomSheetFragment = LowWalletBalanceBottomSheetFragment()
                    lowWalletBalanceBottomSheetFragment.setRechargeClickListener(
                        onRechargeButtonClickListener,
                    )
                    lowWalletBalanceBottomSheetFragment.show(
                        childFragmentManager,
                        LowWalletBalanceBottomSheetFragment::class.simpleName,
                    )
                } else {
                    showAlertAndTakeToWallet(it.message, it.amount ?: 0.0, it)
                }
            } else {
                viewModel.askRating = it!!.askRating
                onConfirmOrder()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showDialogMessage(getString(R.string.something_went_wrong))
        }
    }

    /**
     * Returns silently when the response offers membership options.
     */
    private fun showAlertAndTakeToWallet(
        message: String?,
        amount: Double,
        responseModel: GeneralResponseModel?,
    ) {
        if (!responseModel?.membershipOptions.isNullOrEmpty()) return
        // The low-balance dialog is chosen from the response's own amount. Otherwise an OK/Cancel
        // alert is shown, and its OK retries only when the response carries orderAmount.
        val amount = responseModel?.amount ?: 0.0
        if (amount > 0) {
            showLowWalletBalanceDialog(amount, message)
            return
        }
        CDDialog.showOkCancelDialog(
            requireContext(),
            getString(R.string.alert),
            responseModel?.message ?: message ?: "",
            resources.getString(R.string.ok),
            resources.getString(R.string.cancel),
            {
                responseModel?.orderAmount?.let { okButtonClick(responseModel) }
            },
            { },
        )
    }

    /**
     * Stores the response's order amount, or the cart total, and then places the order again.
     */
    private fun okButtonClick(model: GeneralResponseModel?) {
        viewModel.orderAmount = model?.orderAmount ?: cartValueModel.totalAmountToPay ?: 0.0
        placeOrder()
    }

    /**
     * Builds a custom dialog: the title shows only for a positive amount, and the subtitle is
     * replaced only by a non-empty message.
     */
    private fun showLowWalletBalanceDialog(
        amount: Double,
        message: String?="",
    ) {
        val alertDialog = AlertDialog.Builder(
            requireContext(),
            R.style.AppTheme_AlertDialog,
        ).create()
        val dialogLowWalletBalenceBinding = DialogLowWalletBalenceBinding.bind(
            LayoutInflater.from(
                requireContext(),
            ).inflate(R.layout.dialog_low_wallet_balence, null),
        )
        if(!message.isNullOrEmpty()) {
            dialogLowWalletBalenceBinding.tvSubtitle.text = message
        }
        if(amount > 0.0) {
            dialogLowWalletBalenceBinding.tvTitle.text = resources.getString(R.string.low_wallet_balance)
            dialogLowWalletBalenceBinding.tvTitle.visibility = View.VISIBLE
        } else {
            dialogLowWalletBalenceBinding.tvTitle.visibility = View.GONE
        }

        alertDialog.setView(dialogLowWalletBalenceBinding.root)
        dialogLowWalletBalenceBinding.tvCancel.setOnClickListener { alertDialog.dismiss() }
        // Recharge passes the same amount on to takeToRecharge, which may raise it to the
        // configured minimums.
        dialogLowWalletBalenceBinding.tvRecharge.setOnClickListener {
            takeToRecharge(amount)
            alertDialog.dismiss()
        }
        // Only the Cancel and Recharge buttons close the dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * After success, logs the order, forces navigation refresh, writes the sent cart back,
     * restores the toolbar and shows the order status screen.
     */
    private fun onConfirmOrder() {
        context?.let { EventHandler.orderPlace(it) }
        CountryDelightApplication.appInstance.appSettings.forceRefreshNavigation = true
        viewModel.insertListProductToCart(listCartProduct)
        viewModel.setToolbar(true, getString(R.string.order_updated), isBackVisible = true)
        (activity as? ProductsActivity)?.replaceMyFragment(OrderStatusFragment())
    }

    private val onRechargeButtonClickListener: OnRechargeClickListener =
        object : OnRechargeClickListener {
            override fun onRechargeClick() {
                // Amount priority is the bottom sheet's titleAmount, then totalAmountToPay, then
                // orderAmount. ceil rounds it up, for example 152.3 becomes 153.0.
                val amount =
                    viewModel.lowWalletBalanceLiveData.value?.titleAmount ?: cartValueModel.totalAmountToPay  ?:viewModel.orderAmount
                takeToRecharge(ceil(amount))
                // Clears the value so a later bottom sheet does not reuse this amount.
                viewModel.lowWalletBalanceLiveData.postValue(null)
            }
        }

    private fun observePostSubscriptionOrder() {
        // Only non-null values are handled. The fraud case leaves the LiveData set; other
        // responses are cleared after handling so a new observer does not replay them.
        viewModel.postSubscriptionLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.fraudUserData?.validationError == true) {
                    // Fraud validation shows the popup instead of handling the response.
                    UnauthorizedUserErrorPopup.newInstance(
                        it.fraudUserData.title ?: "",
                        it.fraudUserData.message ?: "",
                    )
                        .show(childFragmentManager, "fraud_user_popup")
                } else {
                    CountryDelightApplication.appInstance.appSettings.forceRefreshNavigation = true
                    turnAutoRenew = null
                    handleResponse(it)
                    viewModel.clearPostSubscriptionAPILiveData()
                }
            }
        }
    }

    /**
     * Pauses scrolling while the list is touched and resumes it on release.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupAutoScrollRecyclerView() {
        // Handle touch events to pause/resume auto-scroll
        binding.productRV.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // User is touching the RecyclerView
                    isUserInteracting = true
                    stopAutoScroll()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // User stopped touching the RecyclerView
                    isUserInteracting = false
                    resumeAutoScroll()
                }
            }
            // Returning false lets the RecyclerView still handle the touch and scroll normally.
            false // Return false to allow normal scrolling behavior
        }

        // Start auto-scrolling after a delay
        startAutoScroll()
    }

    /**
     * Called from initUI while the adapter is still empty; if it is still empty after the delay,
     * the scroll returns early and the observer's own scroll call covers it.
     */
    private fun startAutoScroll() {
        if (isAutoScrolling) return
        isAutoScrolling = true
        autoScrollJob =
            lifecycleScope.launch {
                delay(300)
                // Delay before starting auto-scroll
                binding.productRV.smoothScrollToEndVerySlow(115f)
            }
    }

    /**
     * Also clears isAutoScrolling so a later resumeAutoScroll can start a new job.
     */
    private fun stopAutoScroll() {
        isAutoScrolling = false
        autoScrollJob?.cancel()
    }

    private fun resumeAutoScroll() {
        // Restarts only when no job is marked active and the finger is lifted.
        if (!isAutoScrolling && !isUserInteracting) {
            startAutoScroll()
        }
    }
}
