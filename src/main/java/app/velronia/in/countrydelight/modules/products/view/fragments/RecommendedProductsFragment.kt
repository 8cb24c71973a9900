/*
 * Shows a bottom sheet that lists recommended products above a cart-total strip, and passes
 * product taps on to a host-supplied listener. The host calls initializeListener before showing
 * the sheet. onCreateView binds the adapter, click handlers and observers on the activity-scoped
 * ProductViewModel. When recommendations arrive, matching products from the view model's product
 * list fill the list the adapter reads, and the recommendations are then removed from the view
 * model. Each cart update recomputes cartValueModel, which drives the item-count and offer strips
 * and the cart-tap analytics event.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentRecommendedProductsBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickEventListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRecommendedOkayButtonClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersUtils
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.adapters.PastOrderProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.setPriceText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

/**
 * The class extends the generated Hilt base, which derives from the BottomSheetDialogFragment
 * named in the annotation.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RecommendedProductsFragment : Hilt_RecommendedProductsFragment(), OnProductClickListener,
    OnProductClickEventListener, View.OnClickListener {
    private lateinit var binding: FragmentRecommendedProductsBinding
    /**
     * Both listeners stay null until initializeListener runs, and every forward uses a safe call,
     * so taps made before that are dropped.
     */
    private var okayButtonClickListener: OnRecommendedOkayButtonClickListener? = null
    private var productClickListener: OnProductClickListener? = null
    private var referralPage: ReferralPage? = null
    /**
     * Scoped to the host activity, so cart items, recommendations and the product list are shared
     * with the screen behind the sheet; eventViewModel below is scoped to this fragment only.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Replaced whole on each cart update; checkCartOffer and cartProceedEvent read whichever value
     * was computed last.
     */
    private var cartValueModel = CartValueModel()
    private val eventViewModel: EventViewModel by viewModels()
    /**
     * The adapter holds this exact instance and the observer refills it in place, so it must be
     * mutated, never reassigned.
     */
    private val listPastOrderProducts = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * Built once on first access in initUI, with this fragment as its click listener.
     */
    private val pastOrderProductsAdapter by lazy {
        PastOrderProductsAdapter(
            listPastOrderProducts, this, fromRecommended = true, doShowFullWidth = true
        )
    }

    /**
     * A second call replaces both earlier listeners.
     */
    fun initializeListener(
        productClickListener1: OnProductClickListener,
        okayButtonClickListener1: OnRecommendedOkayButtonClickListener
    ) {
        productClickListener = productClickListener1
        okayButtonClickListener = okayButtonClickListener1
    }

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // On show, forces the sheet to fully expanded. If the design_bottom_sheet container is
        // missing it keeps its default state, and any exception is printed and swallowed so
        // showing never fails here.
        dialog.setOnShowListener {
            try {
                val d = it as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentRecommendedProductsBinding.inflate(
                inflater,
                container,
                false
            )
        // Read from the host activity's intent; null when the extra or activity is absent, and
        // copied into both click events.
        referralPage =
            activity?.intent?.getSerializableExtra("event_referral_type") as ReferralPage?
        initUI()
        setListener()
        setObserver()
        return binding.root
    }

    private fun initUI() {
        binding.rvProducts.adapter = pastOrderProductsAdapter
    }

    private fun setListener() {
        binding.imgCancel.setOnClickListener(this)
        binding.layoutCartTotal.clViewCart.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Cancel closes the sheet without logging anything or notifying the host.
            R.id.imgCancel -> dismiss()
            // Clears the membership plan detail and logs the cart event. It then notifies the host
            // before dismissing, while the fragment is still attached.
            R.id.clViewCart -> {
                viewModel.setMembershipPlanDetail(null)
                cartProceedEvent()
                okayButtonClickListener?.onRecommendedOkayButtonClick()
                dismiss()
            }
        }
    }

    private fun cartProceedEvent() {
        val itemList = arrayListOf<String>()
        viewModel.cartItems.value?.forEach { item ->
            val name = item.displayName ?: item.name ?: ""
            itemList.add(name)
        }
        lateinit var eventProperties: HashMap<String, Any>
        eventProperties = hashMapOf(
            "Screen" to "PLP",
            "Cart value" to (cartValueModel.totalCartValue ?: 0),
            "Cart items" to JSONArray(itemList),
            "Order type" to "Regular"
        )

        //Setting LOD flag for the event
        viewModel.cartItems.value?.forEach { item ->
            if (item.inStock == false && item.thresholdBreached == true && item.quantity > (item.previousOrderQuantity ?: 0)) {
                eventProperties["Order type"] = "LOD"
            }
        }

        MoengageEventHandler.singleCartEvent(
            binding.root.context,
            "SC_Morning Cart CTA Tap",
            eventProperties
        )
    }

    private fun setObserver() {
        // A null cart resets the order amount to 0.0 and leaves the strip untouched.
        viewModel.cartItems.observe(viewLifecycleOwner) {
            if (it != null) {
                setCartTotalUI(it)
            } else {
                viewModel.setOrderAmount(0.0)
            }
        }
        // Null emissions are ignored. For recommendations mapping ids [5, 9], products 5 and 9 are
        // kept in listProduct order, each once even if several recommendations map the same id. An
        // empty list closes the sheet instead. In both cases the recommendations are then removed
        // from the view model.
        viewModel.recommendedProductsOnPlp.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                if (it1.isNotEmpty()) {
                    listPastOrderProducts.clear()
                    listPastOrderProducts.addAll(viewModel.listProduct.filter { product ->
                        it1.any { recommended -> product.id in recommended.mappedProductIds }
                    })
                    pastOrderProductsAdapter.notifyDataSetChanged()
                    viewModel.setRecommOnPlpShowedOnce(true)
                } else {
                    dismiss()
                }
                viewModel.removeAllRecommendedProducts()
            }
        }
    }

    private fun setCartTotalUI(items: ArrayList<ProductResponseModel.Category.Product>) {
        // Totals combine the cart items with extra charges, the VIP pricing flag and any cart
        // offer.
        cartValueModel = PriceUtils.getCartTotal(
            productsList = items,
            extraChargesList = viewModel.extraChargesList.value,
            useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice,
            cartOffersData = viewModel.cartOfferData.value
        )
        checkCartOffer()
    }

    private fun checkCartOffer() {
        // With no cart offer, the count strip shows only when totalItems is above 0, and a null
        // count is treated as 0. The text reads "1 " plus the item string plus " added", and the
        // items string is used for any other count.
        if (viewModel.cartOfferData.value == null) {
            binding.isShowCartOffer = false
            if ((cartValueModel.totalItems ?: 0) > 0) {
                binding.isShowItemCountView = true
                binding.layoutCartTotal.cartTotalItem.setPriceText(
                    "${cartValueModel.totalItems} ${if (cartValueModel.totalItems != 1) resources.getString(R.string.items) + " added" else resources.getString(R.string.item) + " added"}"
                )
            } else {
                binding.isShowItemCountView = false
            }
        } else {
            // With an offer, the cashback strip shows only for non-empty text. The item count and
            // the shop-for-more strip appear only when checkIfCartIsChanged returns true.
            val cashbackStripText = CartOffersUtils.getCashbackStripText(
                cartValueModel
            )
            if (cashbackStripText.isNullOrEmpty()) {
                binding.isShowCartOffer = false
            } else {
                binding.isShowCartOffer = true
                binding.layoutCartTotal.tvCartNewOfferText.setPriceText(
                    cashbackStripText
                )
            }
            if (viewModel.checkIfCartIsChanged()) {
                binding.isShowItemCountView = true
                binding.layoutCartTotal.cartTotalItem.setPriceText(
                    "${cartValueModel.totalItems} ${if (cartValueModel.totalItems != 1) resources.getString(R.string.items) + " added" else resources.getString(R.string.item) + " added"}"
                )
                val shopForMoreStripText =
                    CartOffersUtils.getShopForMoreStripText(cartValueModel)
                if (shopForMoreStripText.isNullOrEmpty()) {
                    binding.layoutCartTotal.tvShopForMore.visibility = View.GONE
                } else {
                    binding.layoutCartTotal.tvShopForMore.visibility = View.VISIBLE
                    binding.layoutCartTotal.tvShopForMore.setPriceText(
                        shopForMoreStripText
                    )
                }
            } else {
                binding.isShowItemCountView = false
            }
        }
    }

    /**
     * mrp carries the MRP and ourPrice the offer price. productName is the raw name here,
     * with no fallback.
     */
    private fun triggerClickEvent(model: ProductResponseModel.Category.Product) {
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.RECOS.type,
            productName = model.name,
            targetEntityId = model.id.toString(),
            referralPageType = referralPage?.type,
            referralPageTypeValue = referralPage?.typeValue,
            eventTimestamp = System.currentTimeMillis().toString(),
            mrp = model.priceInfo.mrp.toString(),
            ourPrice = model.priceInfo.offerPrice.toString(),
        )
        // Stored through the fragment-scoped event view model.
        eventViewModel.insertEvent(
            event
        )
    }

    /**
     * Combo taps are forwarded without recording a click event.
     */
    override fun onComboClick(productModel: ProductResponseModel.Category.Product) {
        productClickListener?.onComboClick(productModel)
    }

    override fun onAddClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isFromRecommendedCategory: Boolean,
    ) {
        // Stores the tapped product as JSON, overwriting the key on each tap, so crash reports
        // carry the latest add or minus tap.
        Firebase.crashlytics.setCustomKey("pastProduct", Gson().toJson(productModel))
        triggerClickEvent(productModel)
        // Only quantity and product are forwarded; the isRecommended and isFromRecommendedCategory
        // arguments are not passed on.
        productClickListener?.onAddClick(
            quantity = quantity,
            productModel = productModel
        )
    }

    override fun onMinusClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean
    ) {
        // Minus taps record no click event, unlike add and subscription taps.
        Firebase.crashlytics.setCustomKey("pastProduct", Gson().toJson(productModel))
        productClickListener?.onMinusClick(
            quantity = quantity,
            productModel = productModel
        )
    }

    override fun onSubscriptionClick(
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isSubscribe: Boolean
    ) {
        // isRecommended and isSubscribe are not forwarded to the host listener.
        triggerClickEvent(productModel)
        productClickListener?.onSubscriptionClick(
            productModel = productModel
        )
    }

    override fun onProductClickEvent(
        model: ProductResponseModel.Category.Product,
        ourPrice: String?
    ) {
        // Unlike triggerClickEvent, the name falls back to displayName and then to an empty
        // string, and no eventTimestamp is passed, so the Event default (the time of building) stands.
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.RECOS.type,
            productName = model.name
                ?: model.displayName ?: "",
            targetEntityId = model.id.toString(),
            referralPageType = referralPage?.type,
            referralPageTypeValue = referralPage?.typeValue,
            mrp = model.priceInfo.mrp.toString(),
            ourPrice = model.priceInfo.offerPrice.toString(),
        )
        // Uses the same fragment-scoped store as triggerClickEvent.
        eventViewModel.insertEvent(
            event
        )
    }

}
