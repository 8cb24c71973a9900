package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ClBottomCartPaymentBinding
import app.velronia.`in`.countrydelight.databinding.FragmentCartReviewBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GSTChargesRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderChargesDetailsModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsV2Product
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRechargeClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersUtils
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CartProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.OrderChargesDetailsAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.RecommendedProductsAdapterV2
import app.velronia.`in`.countrydelight.modules.products.view.adapters.RecommendedProductsV2InnerAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.order_confirm.ui.activity.NewOrderConfirmationActivity
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import kotlinx.coroutines.launch

/**
 * The cart review screen that ProductsActivity and the membership interstitials open with CartReviewFragment().
 * Callers create it with its no-argument constructor and hand it to replaceMyFragment; its
 * extensions (showHideShimmer) use its layout's binding, which it inflates.
 */
class CartReviewFragment : Fragment(), OnProductClickListener {
    private companion object {
        const val SCREEN_NAME = "Review Cart"
    }

    lateinit var binding: FragmentCartReviewBinding
    private lateinit var bottomBinding: ClBottomCartPaymentBinding
    private lateinit var adapterProducts: CartProductsAdapter
    val viewModel: ProductViewModel by activityViewModels()

    /** The cart totals the screen shows, as the view model holds them. */
    val cartValueModel: CartValueModel
        get() = viewModel.cartValueModel

    /** While true, removing a unit skips the offer-loss dialog (see checkCartOfferRemoval). */
    var isCartOfferDialogShowedOnce = false

    /** True while the cart holds a product added from the milk subscription interstitial. */
    val isMilkSubscriptionInterstitialProductAddedInCart: Boolean
        get() = viewModel.cartItems.value?.any { it.isAddedFromMilkSubscriptionInterstitial } == true

    /** Run when the offer-loss dialog is cancelled: the dialog is asked again on the next removal. */
    fun resetCartOfferShownVariable() {
        isCartOfferDialogShowedOnce = false
    }

    /** Logged when the inventory check lowers a cart item's quantity; [isOutOfStock] when it reaches 0. */
    fun updatedStockEvent(model: ProductResponseModel.Category.Product, isOutOfStock: Boolean) {
        val map: java.util.HashMap<String, Any?> = HashMap()
        map["Screen"] = "Review Cart"
        map["Product ID"] = model.id
        map["Product Name"] = model.name ?: model.displayName ?: ""
        map["Category ID"] = model.categoryId ?: ""
        map["Category Name"] = model.categoryName ?: ""
        map["Updated Qty"] = model.quantity
        map["Out of stock"] = isOutOfStock
        MoengageEventHandler.singleCartEvent(requireContext(), "Cart stock updated", map)
    }

    fun executeEventVipDailyToggleShown() {
        CDEventHandler.commonEvent(
            context = requireContext(),
            eventName = "VIP Daily",
            attributes = hashMapOf(
                "Screen" to "Review Cart",
                "Event Name" to "VIP Daily toggle shown"
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartReviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setToolbar(true, getString(R.string.text_review_cart), isEnableBackIcon = true)
        adapterProducts = CartProductsAdapter(viewModel.cartItems.value.orEmpty(), this, viewModel.isFromSingleDay)
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProducts.adapter = adapterProducts
        binding.rvOrderChargesDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecommendedProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSnacksProducts.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The order goes for the day the customer picked (single day), else for the next day.
        binding.tvDate.text = DateTimeUtils.getOrderDate(viewModel.orderDate)
        bottomBinding = ClBottomCartPaymentBinding.bind(binding.root.findViewById(R.id.cl_summary_box))
        bottomBinding.btnProceed.setOnClickListener { placeOrder() }
        viewModel.cartItems.observe(viewLifecycleOwner) { showCart(it.orEmpty()) }
        viewModel.extraChargesList.observe(viewLifecycleOwner) { showCart(viewModel.cartItems.value.orEmpty()) }
        viewModel.cartOfferData.observe(viewLifecycleOwner) { showCart(viewModel.cartItems.value.orEmpty()) }
        viewModel.postSubscriptionLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleResponse(it)
                viewModel.clearPostSubscriptionAPILiveData()
            }
        }
        // The stock check: lines the server can't fill in full are lowered (to 0 when out of stock).
        viewModel.cartInventoryData.observe(viewLifecycleOwner) { updated ->
            if (updated != null) viewLifecycleOwner.lifecycleScope.launch { checkCartInventoryUpdate(updated) }
        }
        viewModel.getProductsExtraChargesFromApi()
        viewModel.getCartOffer(null)
        // The recommended and snacks rows: shimmers until the server's picks for the cart come.
        viewModel.reviewRecommendations.observe(viewLifecycleOwner) { if (it != null) showRecommendations(it) }
        viewLifecycleOwner.lifecycleScope.launch { showHideShimmer(true) }
        viewModel.getRecommendedProducts(viewModel.cartItems.value.orEmpty().map { it.id }, DateTimeUtils.getOrderDate(viewModel.orderDate), SCREEN_NAME)
        viewModel.checkCartInventory()
    }

    /** The cart's products, its charges and what is to pay, as the product list's cart bar counts them. */
    private fun showCart(cart: List<ProductResponseModel.Category.Product>) {
        val total = PriceUtils.getCartTotal(ArrayList(cart), viewModel.extraChargesList.value,
            useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice, extraCharges = viewModel.extraChargesTexts,
            cartOffersData = if (viewModel.isSubscriptionOrder) null else viewModel.cartOfferData.value)
        // The delivery offer the cart reaches takes the delivery charge off the order (the order sends it along).
        if (total.applicableOffers?.lastOrNull { it.isApplicable == true }?.rewardInfo?.deliveryChargeOff == true) {
            total.totalAmountToPay = (total.totalAmountToPay ?: 0.0) - total.totalExtraCharges
            total.totalExtraCharges = 0.0
        }
        viewModel.setCartValueModel(total)
        // The cart offer's reward, or what is still to add for it (the order sends the offer along).
        binding.tvCashbackTitle.text = CartOffersUtils.getCashbackStripText(total)
        adapterProducts.setList(cart)
        adapterProducts.setCartValue(total)
        // Their info icons open the tax split (items total) and the applied delivery slab's info.
        val deliverySlab = total.applicableSlabChargesOnCart.firstOrNull()
        binding.rvOrderChargesDetails.adapter = OrderChargesDetailsAdapter(arrayListOf(
            OrderChargesDetailsModel.OrderChargesDetails(title = getString(R.string.items_total), price = total.totalCartValue, showFree = false,
                showInfoIcon = true, isGST = true),
            OrderChargesDetailsModel.OrderChargesDetails(title = total.deliveryChargesText ?: getString(R.string.deliveryCharges), price = total.totalExtraCharges,
                showInfoIcon = deliverySlab?.chargeInfo != null, appliedSlab = deliverySlab)), this)
        val toPay = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(total.totalAmountToPay ?: 0.0)
        binding.tvTotal.text = toPay
        bottomBinding.tvTotal.text = toPay
    }

    /** The server's rows for this cart, its product ids read as the product list's products. */
    private fun showRecommendations(response: RecommendedProductsResponseModel) {
        val products = viewModel.listProduct.associateBy { it.id }
        val groups = ArrayList(response.recommendedProductsV2.orEmpty().filterNotNull().map { group ->
            RecommendedProductsV2Product(header = group.header, widgetName = group.widgetName,
                products = ArrayList(group.products.orEmpty().mapNotNull { products[it] }))
        })
        val snacks = response.recommendedProductsReviewBasket2.orEmpty().mapNotNull { products[it] }.toMutableList()
        viewModel.recommHeaderName = response.recommendedProductsHeader.orEmpty()
        viewModel.snacksHeaderName = response.recommendedProductsReviewBasket2Header.orEmpty()
        binding.rvRecommendedProducts.adapter = RecommendedProductsAdapterV2(this, SCREEN_NAME).apply { submitList(groups) }
        binding.rvSnacksProducts.adapter = RecommendedProductsV2InnerAdapter(this, SCREEN_NAME).apply { submitList(snacks, viewModel.snacksHeaderName) }
        viewLifecycleOwner.lifecycleScope.launch {
            updateRecommendedProducts(groups)
            if (snacks.isNotEmpty()) updateSnacksProducts()
            showHideShimmer(false)
        }
    }

    /** A recommended product's card: one more of it in the cart. */
    override fun onRecommendedProductAddClick(productModel: ProductResponseModel.Category.Product, type: RecommTypeEnum, position: Int) {
        onAddClick(productModel.quantity + 1, productModel, isRecommended = true)
    }

    /** The stepper's plus (and its minus once allowed): the cart keeps the new quantity, dropping lines at 0. */
    override fun onAddClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean, isFromRecommendedCategory: Boolean) {
        productModel.quantity = quantity
        viewModel.insertProductToCart(productModel)
    }

    override fun onMinusClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean) {
        onAddClick(quantity, productModel, isRecommended, false)
    }

    /** The stepper's minus: the offer-loss and last-product warnings are checked on a copy of the cart first. */
    override fun onProductQuantityChange(quantity: Int, productModel: ProductResponseModel.Category.Product, action: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            checkCartOfferRemoval(ArrayList(viewModel.cartItems.value.orEmpty().map { it.copy() }), productModel, action)
        }
    }

    /** A charge row's info icon: the server's tax split of the cart, or what the delivery slabs charge. */
    override fun onChargeInfoClick(appliedSlab: ExtraChargesResponseModel.Charges.Slabs?, isGst: Boolean?) {
        if (isGst == true) {
            val prices = cartValueModel.productPrices.associateBy { it.productId }
            viewModel.gstChargesLiveData.value = null
            viewModel.getGSTChargesSplit(GSTChargesRequestModel(body = GSTChargesRequestModel.GSTChargesBody(
                viewModel.cartItems.value.orEmpty().filter { it.quantity > 0 }.map {
                    GSTChargesRequestModel.GSTChargesBody.ProductDetails(it.id, it.priceInfo.mrp, it.quantity,
                        prices[it.id]?.totalProductPrice, it.frequency?.id ?: ProductFrequencyType.ONE_TIME.frequencyId)
                },
                cartValueModel.applicableSlabChargesOnCart.map {
                    GSTChargesRequestModel.GSTChargesBody.GSTCharge(it.chargeId, if (it.isDeductedFromBenefit || cartValueModel.totalExtraCharges == 0.0) 0.0 else it.charge)
                },
                cartValueModel.totalAmountToPay)))
            GSTChargesInfoDialogFragment.newInstance(cartValueModel).show(childFragmentManager, GSTChargesInfoDialogFragment::class.simpleName)
        } else {
            ChargesInfoDialogFragment.newInstance(appliedSlab, cartValueModel).show(childFragmentManager, ChargesInfoDialogFragment::class.simpleName)
        }
    }

    /**
     * Every product of the cart for the order date: a one-time order, unless it carries the frequency
     * the product page gave its subscription (a subscription has no end date).
     */
    private fun placeOrder() {
        val date = DateTimeUtils.getOrderDate(viewModel.orderDate)
        val lines = viewModel.cartItems.value.orEmpty().filter { it.quantity > 0 }.map { product ->
            val frequency = product.frequency ?: ProductResponseModel.Category.Product.Frequency(ProductFrequencyType.ONE_TIME.frequencyId,
                ProductFrequencyType.ONE_TIME.frequencyName, null, null, null, null, null)
            ProductSubscriptionRequestModel.ProductSubscription(
                ProductSubscriptionRequestModel.ProductSubscription.ProductOrder(product.id, product.priceInfo),
                date, orderEndDate = if (frequency.id == ProductFrequencyType.ONE_TIME.frequencyId) date else null,
                quantity = product.quantity, frequency = frequency)
        }
        viewModel.orderAmount = cartValueModel.totalAmountToPay ?: 0.0
        viewModel.postSubscriptionOrders(ProductSubscriptionRequestModel(viewModel.orderAmount, lines,
            customerCartOfferId = viewModel.cartOfferData.value?.customerCartOfferId, onVacation = viewModel.extraKeys?.onVacation))
    }

    private fun handleResponse(response: GeneralResponseModel) {
        if (!response.error) {
            onConfirmOrder(response)
        } else if (response.lowWalletBalance != null) {
            // Short of money: the sheet offers a recharge of what is missing.
            viewModel.lowWalletBalanceLiveData.postValue(response.lowWalletBalance)
            val sheet = LowWalletBalanceBottomSheetFragment()
            sheet.setRechargeClickListener(object : OnRechargeClickListener {
                override fun onRechargeClick() {
                    startActivity(Intent(requireActivity(), WalletActivity::class.java)
                        .putExtra("recharge_amount", (response.lowWalletBalance.reasonAmount ?: response.amount ?: 0.0).toString())
                        .putExtra("incoming_from", "Plan"))
                }
            })
            sheet.show(childFragmentManager, LowWalletBalanceBottomSheetFragment::class.simpleName)
        } else {
            Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
        }
    }

    /** The order is placed: the cart empties and the order confirmation opens with the server's answer. */
    private fun onConfirmOrder(response: GeneralResponseModel) {
        val ordered = viewModel.cartItems.value.orEmpty().filter { it.quantity > 0 }.map { it.id }
        viewModel.deleteAllProductFromCart()
        startActivity(Intent(requireActivity(), NewOrderConfirmationActivity::class.java)
            .putExtra("message", response.message)
            .putIntegerArrayListExtra("ordered_products", ArrayList(ordered)))
        requireActivity().finish()
    }
}
