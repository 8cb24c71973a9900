/*
 * Shows the offer zone cart as a bottom sheet, with its totals, savings and progress toward a
 * spend threshold, and sends the user on to cart review. Each emission of the activity-scoped view
 * model's cart items causes a full recompute in setCartTotalUI. That recompute refreshes the
 * adapter, the total bar, the offer header and the proceed button. Add and minus taps from the
 * adapter are passed to an external listener, which must be set through setProductClickListener or
 * they are dropped. Proceed logs an event, then either opens a reminder sheet when spend is below
 * the threshold or builds a cart request and redirects the host ProductsActivity.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentOfferZoneEditProductsBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OfferZoneReminderClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CartProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.showCustomToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray

/**
 * Acts as the product listener for its own adapter and as the reminder listener for the reminder
 * sheet it creates.
 */
class OfferZoneEditProductsBottomSheetFragment : BaseBottomSheetDialogFragment(), OnProductClickListener,
    OfferZoneReminderClickListener {
    private lateinit var binding: FragmentOfferZoneEditProductsBottomSheetBinding
    /**
     * Scoped to the activity, so the cart, the offer zone response and flags such as toastShown
     * are shared with the host and outlive this sheet.
     */
    private val viewModel: ProductViewModel by activityViewModels()

    /**
     * Kept so that a new reminder sheet can dismiss the previous one before it is shown, leaving
     * at most one open.
     */
    private var offerReminderBottomSheet: OfferZoneReminderBottomSheetFragment ?=null

    /**
     * Stays null until setProductClickListener is called; while null, add and minus taps do
     * nothing.
     */
    private var productClickListener: OnProductClickListener? = null

    /**
     * Created on first access in initUI and seeded with a snapshot of the current cart, or an
     * empty list. Later recomputes only push totals to it through setCartValue.
     */
    private val productsListAdapter by lazy {
        CartProductsAdapter(viewModel.cartItems.value?: arrayListOf(), this@OfferZoneEditProductsBottomSheetFragment, screenName = "Offer Zone")
    }

    /**
     * Holds the totals from the latest recompute. Proceed logging and the threshold check in
     * goToCartReview read it, so they use whatever setCartTotalUI last produced.
     */
    private var cartValueModel = CartValueModel()

    /**
     * Replaced on each cart emission; only its items with positive quantity go into the cart
     * review request.
     */
    private var productsList: ArrayList<ProductResponseModel.Category.Product> = arrayListOf()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    /**
     * Uses the theme from getTheme so the dialog matches the custom bottom sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(
            requireContext(), theme
        )
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener {
            // Finds the sheet's own container view so its behavior can be forced to expanded
            // instead of the default peek height.
            var bottomSheetInternal : View? = null
            try {
                val bottomSheetDialog: BottomSheetDialog = it as BottomSheetDialog
                bottomSheetInternal = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // If the cast or lookup fails, the sheet still shows, just in its default state.
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is inflated first, because the UI setup, listeners and observer below all use
        // it.
        binding = FragmentOfferZoneEditProductsBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        // The observer is registered last, and the current cart value reaches it only once the
        // view is started. The initial offer header from initUI is shown until then and is then
        // overwritten.
        setObserver()
        return binding.root
    }

    override fun initUI() {
        binding.rvProducts.adapter = productsListAdapter
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.layoutCartTotal.tvTotalItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)

        // Initial header before any cart totals exist. The "##amount" placeholder gets the full
        // threshold and progress starts at 0. For example, a threshold of 499 gives a bar max of
        // 499.
        val thresholdText = viewModel.offerZoneProductResponseLiveData.value?.thresholdText
        val screenThreshold = viewModel.offerZoneProductResponseLiveData.value?.screenThreshold
        if (thresholdText != null && screenThreshold != null) {
            val screenThresholdInt = screenThreshold.toInt()
            binding.showCartOffer = true
            val thresholdTitleText =
                thresholdText.replace("##amount", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(screenThresholdInt))
            binding.layoutCartOffer.tvOfferTitle.setPriceText(thresholdTitleText)
            binding.layoutCartOffer.progressBar.max = screenThresholdInt
            binding.layoutCartOffer.progressBar.progress = 0
        } else {
            binding.showCartOffer = false
        }
    }

    override fun setListener() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        // Tapping the item count closes the sheet, the same as the cancel icon.
        binding.layoutCartTotal.tvTotalItem.setOnClickListener {
            dismiss()
        }
        binding.layoutCartTotal.tvProceed.setOnClickListener {
            // The event is logged before navigation, so it records the cart value from the latest
            // recompute.
            cartProceedEvent()
            goToCartReview()
        }
    }

    private fun setObserver() {
        viewModel.cartItems.observe(viewLifecycleOwner) {
            // Null emissions are skipped; every non-null list is stored and drives a full
            // recompute.
            it?.let {
                productsList = it
                setCartTotalUI(it)
            }
        }
    }

    override fun onAddClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isFromRecommendedCategory: Boolean
    ) {
        // Passed through unchanged; this sheet changes no quantities itself and relies on the
        // listener and the shared cart to update.
        productClickListener?.onAddClick(
            quantity = quantity,
            productModel = productModel,
            isRecommended = isRecommended,
            isFromRecommendedCategory = isFromRecommendedCategory
        )
    }

    override fun onMinusClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean
    ) {
        productClickListener?.onMinusClick(
            quantity = quantity,
            productModel = productModel,
            isRecommended = isRecommended
        )
    }

    override fun onProductQuantityChange(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        action: () -> Unit
    ) {
        // The quantity change is applied at once, with no confirmation step.
        action()
    }


    @SuppressLint("SetTextI18n")
    private fun setCartTotalUI(listProductCart: ArrayList<ProductResponseModel.Category.Product>) {
        // Totals are computed from the view model's offer zone products, not from the list passed
        // in. That list only decides the seeding below and which threshold branch runs.
        var products = viewModel.listOfferZoneProduct
        // Offer zone products picked now or in the previous order
        products = products.filter { product ->
            (product.quantity > 0) || ((product.previousOrderQuantity?:0) > 0)
        } as ArrayList<ProductResponseModel.Category.Product>
        // When the cart is empty but offer zone products are picked, they are pushed into the
        // cart.
        if(listProductCart.isEmpty() && products.size > 0)
            viewModel.insertListProductToCart(products)
        cartValueModel = PriceUtils.getCartTotal(
            products, viewModel.extraChargesList.value,
            cartOffersData = viewModel.cartOfferData.value
        )
        // Savings are MRP minus actual price. For example, an MRP of 250 and an actual price of
        // 220 show 30, placed into the string where the _00 resource text appears.
        val totalSavings = (cartValueModel.totalProductMRP ?: 0.0) - (cartValueModel.totalProductActualPrice ?: 0.0)
        binding.tvSavingsTitle.setPriceText(
            resources.getString(R.string.text_dummy_review_cart_savings).replace(
                getString(R.string._00),
                PriceUtils.getFormattedPriceAsString(totalSavings)
            )
        )
        productsListAdapter.setCartValue(cartValueModel)

        // The total bar is hidden only when there are no items and no items from an earlier order.
        if ((cartValueModel.totalItems ?: 0) <= 0 && viewModel.oldCartItems.size <= 0) {
            binding.layoutCartTotal.root.visibility = View.GONE
        } else {
            binding.layoutCartTotal.apply {
                root.visibility = View.VISIBLE
                // The singular word is used only when the total is exactly 1.
                tvTotalItem.text =
                    "${cartValueModel.totalItems} ${if (cartValueModel.totalItems == 1) resources.getString(
                        R.string.item
                    ) else resources.getString(R.string.items)}"

                val totalSaved = (cartValueModel.totalProductMRP ?: 0.0).minus((cartValueModel.totalProductActualPrice?:0.0))
                tvSavedAmount.text =
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(totalSaved) + " SAVED"
            }
        }

        // The order amount falls back to 0.0 when no total cart value was computed.
        viewModel.setOrderAmount(cartValueModel.totalCartValue ?: 0.0)
        if (listProductCart.size > 0) {
            val thresholdText = viewModel.offerZoneProductResponseLiveData.value?.thresholdText
            val screenThreshold = viewModel.offerZoneProductResponseLiveData.value?.screenThreshold
            // A threshold of 0 is treated the same as having no offer, so the header is hidden and
            // proceed is shown.
            if (thresholdText != null && screenThreshold != null && screenThreshold.toInt() != 0) {
                val screenThresholdInt = screenThreshold.toInt()
                binding.showCartOffer = true
                // This is the amount still needed, floored at 0 for display. With a threshold of
                // 499, an actual price of 350 shows 149, and 520 shows 0.
                val thresholdDiff = screenThresholdInt - (cartValueModel?.totalProductActualPrice ?: 0.0)
                val thresholdTitleText =
                    thresholdText.replace(
                        "##amount",
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            if (thresholdDiff > 0) {
                                screenThresholdInt - (cartValueModel?.totalProductActualPrice ?: 0.0)
                            } else {
                                0.0
                            }
                        )
                    )
                binding.layoutCartOffer.tvOfferTitle.setPriceText(thresholdTitleText)
                // Progress is capped at the threshold. With a threshold of 499, 350 gives 350 and
                // 520 gives 499.
                binding.layoutCartOffer.progressBar.progress =
                    if (screenThresholdInt - (cartValueModel?.totalProductActualPrice?.toInt() ?: 0) > 0) {
                        cartValueModel?.totalProductActualPrice?.toInt() ?: 0
                    } else {
                        screenThresholdInt
                    }

                // Threshold reached: any pending offer-removal state is cleared and the bar is
                // replaced by the availed text. Proceed then shows unless there is an earlier
                // order whose cart is unchanged, in which case the item summary is centred
                // instead.
                if ((cartValueModel?.totalProductActualPrice?.toInt() ?: 0) >= screenThresholdInt) {
                    viewModel.setOfferGoingRemoved(null)
                    binding.layoutCartOffer.tvOfferTitle.setPriceText(getString(R.string.text_offer_zone_offer_availed))
                    binding.layoutCartOffer.progressBar.visibility = View.GONE
                    if (viewModel.oldCartItems.size > 0 && viewModel.checkIfCartIsChanged()) {
                        binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            horizontalBias = 0.0f
                            binding.layoutCartTotal.clItemView.layoutParams = this
                        }
                    } else if (viewModel.oldCartItems.size > 0) {
                        binding.layoutCartTotal.tvProceed.visibility = View.GONE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            horizontalBias = 0.5f
                            binding.layoutCartTotal.clItemView.layoutParams = this
                        }
                    } else {
                        binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            horizontalBias = 0.0f
                            binding.layoutCartTotal.clItemView.layoutParams = this
                        }
                    }
                } else {
                    // Below threshold, proceed appears only when an earlier order exists and the
                    // cart differs from it. Otherwise proceed is hidden and the summary is
                    // centred, so the user cannot leave through proceed.
                    if (viewModel.oldCartItems.size > 0 && viewModel.checkIfCartIsChanged()) {
                        binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            horizontalBias = 0.0f
                            binding.layoutCartTotal.clItemView.layoutParams = this
                        }
                        binding.layoutCartOffer.progressBar.visibility = View.VISIBLE
                    } else {
                        binding.layoutCartOffer.progressBar.visibility = View.VISIBLE
                        binding.layoutCartTotal.tvProceed.visibility = View.GONE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            horizontalBias = 0.5f
                            binding.layoutCartTotal.clItemView.layoutParams = this
                        }
                    }
                }
            } else {
                binding.showCartOffer = false
                binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = 0.0f
                    binding.layoutCartTotal.clItemView.layoutParams = this
                }
            }
        } else {
            // Empty cart: the header shows the full threshold with zero progress. When the
            // threshold is 0, only the header is hidden and proceed visibility is left as it was.
            val thresholdText = viewModel.offerZoneProductResponseLiveData.value?.thresholdText
            val screenThreshold = viewModel.offerZoneProductResponseLiveData.value?.screenThreshold
            if (thresholdText != null && screenThreshold != null) {
                val screenThresholdInt = screenThreshold.toInt()
                if (screenThresholdInt != 0) {
                    binding.showCartOffer = true
                    val thresholdTitleText =
                        thresholdText.replace("##amount", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(screenThresholdInt))
                    binding.layoutCartOffer.tvOfferTitle.setPriceText(thresholdTitleText)
                    binding.layoutCartOffer.progressBar.progress = 0
                    binding.layoutCartOffer.progressBar.visibility = View.VISIBLE
                } else {
                    binding.showCartOffer = false
                }
            } else {
                // With no offer data at all, proceed is hidden and the item summary is centred.
                binding.showCartOffer = false
                binding.layoutCartTotal.tvProceed.visibility = View.GONE
                (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = 0.5f
                    binding.layoutCartTotal.clItemView.layoutParams = this
                }
            }
        }

        // The price-change toast is shown once per view model. The analytics event is logged even
        // when there is no toast message to show.
        if (cartValueModel.showPriceChangeToast == true && !viewModel.toastShown) {
            viewModel.toastShown = true
            val properties = HashMap<String, Any>()
            properties["Screen"] = "PLP"
            MoengageEventHandler.singleCartEvent(binding.root.context, "SC_Benefit Over Toast", properties)
            cartValueModel.toastData?.message?.let { toastMsg ->
                requireContext().showCustomToast(toastMsg)
            }
        }
    }

    /**
     * Builds the proceed analytics payload, naming each cart item by its display name, then its
     * name, then an empty string.
     */
    private fun cartProceedEvent() {
        val properties = HashMap<String, Any>()
        properties["Screen"] = "Offer Zone"
        properties["Cart value"] = cartValueModel.totalCartValue ?: 0
        properties["Cart items"] = JSONArray(viewModel.cartItems.value?.map { product -> product.displayName ?: product.name ?: "" })
        properties["Order type"] = "Regular"
        viewModel.cartItems.value?.let {
            // The order type becomes LOD if any out-of-stock product with a breached threshold has
            // more quantity than its previous order. For example, quantity 3 with a previous
            // quantity of 1 qualifies.
            it.forEach { product ->
                if (product.inStock == false && product.thresholdBreached == true) {
                    if ((product.quantity) > (product.previousOrderQuantity ?: 0)) {
                        properties["Order type"] = "LOD"
                    }
                }
            }
        }

        MoengageEventHandler.singleCartEvent(binding.root.context, "SC_Morning Cart CTA Tap", properties)
    }

    /**
     * Reached from the reminder sheet's callback. It navigates like goToCartReview but then
     * removes the offer zone rewards and leaves dismissing to onCloseOrRemoveRewardsOfferZone.
     */
    private fun forwardToCartReviewWithRemovalOfCartOffer() {
        activity?.let {
            // Only products with positive quantity are sent; the request is dated for tomorrow and
            // its second field is null.
            val productInfo = arrayListOf<CartPersistRequestModel.ProductInfo>()
            productsList.forEach {
                if (it.quantity > 0)
                    productInfo.add(
                        CartPersistRequestModel.ProductInfo(
                            it.id,
                            it.quantity
                        )
                    )
            }
            val cartPersistRequestModel =
                CartPersistRequestModel(
                    DateTimeUtils.getTomorrowsDateAsString(),
                    null,
                    productInfo
                )

            // Extras are added to the activity's own intent before redirecting, so navigation
            // happens only when the host is a ProductsActivity.
            if (it is ProductsActivity) {
                it.intent?.apply {
                    putExtra("navigate", "CART_REVIEW_FROM_OFFER_ZONE")
                    putExtra("cartPersistRequestModel", cartPersistRequestModel)
                }?.also { intent ->
                    (activity as? ProductsActivity)?.redirectToScreen(intent)
                }
            }
            // Runs whenever an activity is attached, even when the host is not a ProductsActivity
            // and no redirect took place.
            this@OfferZoneEditProductsBottomSheetFragment.viewModel.removeRewardsOfOfferZone()
        }
    }

    /**
     * Blocks navigation while spend is below a non-zero threshold. With a threshold of 499, an
     * actual price of 498.9 truncates to 498 and opens the reminder sheet instead.
     */
    private fun goToCartReview() {
        val screenThreshold = viewModel.offerZoneProductResponseLiveData.value?.screenThreshold
        if (screenThreshold != null && screenThreshold.toInt() != 0 && (cartValueModel?.totalProductActualPrice?.toInt() ?: 0) < screenThreshold.toInt()) {
            // The flag is set in the shared view model before the reminder appears, and any
            // earlier reminder is closed before a new one replaces it.
            viewModel.setShowLooseRewardDialog(true)
            offerReminderBottomSheet?.dismiss()
            offerReminderBottomSheet = OfferZoneReminderBottomSheetFragment()
            offerReminderBottomSheet?.setOfferReminderClickListener(
                this@OfferZoneEditProductsBottomSheetFragment,
                {
                    forwardToCartReviewWithRemovalOfCartOffer()
                })

            // It is shown as a child of this sheet, and the early return skips the normal
            // navigation below.
            offerReminderBottomSheet?.show(
                childFragmentManager,
                OfferZoneReminderBottomSheetFragment::class.simpleName
            )
            return
        }
        // Spend meets the threshold or there is no threshold, so it builds the same request as the
        // removal path and redirects directly.
        activity?.let {
            val productInfo = arrayListOf<CartPersistRequestModel.ProductInfo>()
            productsList.forEach {
                if (it.quantity > 0)
                    productInfo.add(
                        CartPersistRequestModel.ProductInfo(
                            it.id,
                            it.quantity
                        )
                    )
            }
            val cartPersistRequestModel =
                CartPersistRequestModel(
                    DateTimeUtils.getTomorrowsDateAsString(),
                    null,
                    productInfo
                )

            if (it is ProductsActivity) {
                it.intent?.apply {
                    putExtra("navigate", "CART_REVIEW_FROM_OFFER_ZONE")
                    putExtra("cartPersistRequestModel", cartPersistRequestModel)
                }?.also { intent ->
                    (activity as? ProductsActivity)?.redirectToScreen(intent)
                }
            }
            // Dismisses only when an activity is attached; otherwise the tap does nothing.
            dismiss()
        }
    }

    /**
     * Must be called before the sheet is used, or quantity taps are lost.
     */
    fun setProductClickListener(clickListener: OnProductClickListener) {
        this.productClickListener = clickListener
    }

    /**
     * Called back by the reminder sheet: runs its action, such as the rewards-removing navigation,
     * then closes this sheet as well.
     */
    override fun onCloseOrRemoveRewardsOfferZone(action: () -> Unit) {
        action()
        dismiss()
    }

}
