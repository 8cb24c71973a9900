package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CategoryAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.ProductsAdapter
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.databinding.FragmentProductListBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import kotlinx.coroutines.launch

/**
 * The product list (PLP) screen that ProductsActivity and CategoryListFragment open with ProductsListFragment().
 * Callers create it with its no-argument constructor and hand it to replaceMyFragment; it shares
 * the activity's ProductViewModel and inflates its layout's binding, which redirectToReviewCart uses.
 */
class ProductsListFragment : Fragment(), OnProductClickListener, OnItemClickListener {
    val viewModel: ProductViewModel by activityViewModels()
    lateinit var binding: FragmentProductListBinding
    lateinit var adapterCategory: CategoryAdapter
    lateinit var adapterProducts: RecyclerView.Adapter<*>

    /** True while a subcategory tapped by the user drives the list, so scrolling doesn't re-select. */
    var isManualSubCategorySelection = false
    var isScrollingUp = false

    /** Strip position of each category, by category id. */
    val categoryPositionMap: Map<Int?, Int>
        get() = viewModel.listCategory.withIndex().associate { (it.value.categoryId as Int?) to it.index }

    /**
     * Selects the category at [position] in the category strip and brings it into view; [onScrolled]
     * then runs (the subcategory sync).
     */
    fun scrollCategory(
        position: Int,
        view: View?,
        isFromScroll: Boolean,
        hasSubCategory: Boolean = false,
        onScrolled: (() -> Unit)? = null
    ) {
        if (position < 0 || position >= viewModel.listCategory.size) return
        val previous = viewModel.selectedCategory
        viewModel.selectedCategory = position
        viewModel.listCategory.getOrNull(previous)?.isSelected = previous == position
        viewModel.listCategory[position].isSelected = true
        if (::adapterCategory.isInitialized) {
            if (previous != position && previous >= 0) adapterCategory.notifyItemChanged(previous, "selection")
            adapterCategory.notifyItemChanged(position, "selection")
        }
        binding.rvCategory.smoothScrollToPosition(position)
        // A tap (not a scroll of the list) brings the category's first product to the top.
        if (!isFromScroll) {
            val first = viewModel.listProduct.indexOfFirst { it.parentCategoryId == viewModel.listCategory[position].categoryId }
            if (first >= 0) (binding.rvProducts.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(first, 0)
        }
        onScrolled?.invoke()
    }

    /** Logged when a category (and subcategory) becomes the selected one, by tap or by scrolling. */
    fun categoryEvent(
        category: ProductResponseModel.Category,
        subCategory: ProductResponseModel.Category.SubCategories?,
        isClicked: Boolean
    ) {
        CDEventHandler.commonEvent(
            context = requireContext(),
            eventName = "PLP Category",
            attributes = hashMapOf(
                "Category ID" to category.categoryId,
                "Category Name" to (category.categoryName ?: ""),
                "Sub Category ID" to (subCategory?.subcategoryId ?: ""),
                "Sub Category Name" to (subCategory?.name ?: ""),
                "Source" to if (isClicked) "Click" else "Scroll"
            )
        )
    }

    /** Keeps the category row at [position] anchored at the start of the strip. */
    fun updateAnchorPosition(position: Int, subCategoryId: Int?, smoothScroll: Boolean) {
        if (position < 0) return
        if (smoothScroll) {
            binding.rvCategory.smoothScrollToPosition(position)
        } else {
            (binding.rvCategory.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
    }

    /** Copies the cart quantity of [updatedProduct] onto its other rows (the same product in other categories). */
    fun syncRegularProduct(updatedProduct: ProductResponseModel.Category.Product, sourcePosition: Int) {
        val positions = ArrayList<Int>()
        viewModel.listProduct.forEachIndexed { index, product ->
            if (index != sourcePosition && product !== updatedProduct && product.id == updatedProduct.id) {
                product.quantity = updatedProduct.quantity
                product.cartQuantity = updatedProduct.cartQuantity
                positions.add(index)
            }
        }
        if (::adapterProducts.isInitialized) notifyItemsChanged(positions)
    }

    /** As [syncRegularProduct], and also the copy of the variant inside its default product's listVariants. */
    fun syncVariantProduct(updatedProduct: ProductResponseModel.Category.Product, sourcePosition: Int) {
        val positions = ArrayList<Int>()
        viewModel.listProduct.forEachIndexed { index, product ->
            if (index == sourcePosition || product === updatedProduct) return@forEachIndexed
            if (product.id == updatedProduct.id) {
                product.quantity = updatedProduct.quantity
                product.cartQuantity = updatedProduct.cartQuantity
                positions.add(index)
            } else if (product.productVariantId == updatedProduct.productVariantId) {
                product.listVariants?.firstOrNull { it.id == updatedProduct.id && it !== updatedProduct }?.let { variant ->
                    variant.quantity = updatedProduct.quantity
                    variant.cartQuantity = updatedProduct.cartQuantity
                    positions.add(index)
                }
            }
        }
        if (::adapterProducts.isInitialized) notifyItemsChanged(positions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setToolbar(true, getString(R.string.text_categories))
        adapterCategory = CategoryAdapter(viewModel.listCategory, this, true, false)
        binding.rvCategory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCategory.adapter = adapterCategory
        adapterProducts = ProductsAdapter(viewModel.listProduct, this, viewModel.isFromSingleDay, "PLP",
            mainProductsList = viewModel.listProduct, showMultivariantNewDesign = viewModel.showMultiVariantNewDesignFlag)
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProducts.adapter = adapterProducts
        binding.rvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isScrollingUp = dy < 0
                if (dy != 0) viewLifecycleOwner.lifecycleScope.launch { ScrollSyncTask(this@ProductsListFragment).execute() }
            }
        })
        binding.layoutCartTotal.clViewCart.setOnClickListener {
            (activity as ProductsActivity).replaceMyFragment(CartReviewFragment())
        }
        viewModel.productResponseModel.observe(viewLifecycleOwner) { if (it != null) showProducts() }
        viewModel.cartItems.observe(viewLifecycleOwner) { setCartTotalUI(it.orEmpty()) }
        binding.showShimmer = true
        setShimmerVisible(true)
        viewModel.getProductsExtraChargesFromApi()
        viewModel.getCart()
        viewModel.getProductsFromApi(DateTimeUtils.getStringFromDate(viewModel.date))
    }

    /** The listing has come: the category the link or home tile named (the "categoryId" extra) is selected. */
    private fun showProducts() {
        binding.showShimmer = false
        setShimmerVisible(false)
        adapterCategory.notifyDataSetChanged()
        adapterProducts.notifyDataSetChanged()
        activity?.intent?.getStringExtra("categoryId")?.toIntOrNull()?.let { viewModel.updateSelectedCategoryPosition(it) }
        val position = viewModel.selectedCategory
        if (position in viewModel.listCategory.indices) scrollCategory(position, null, false)
        viewLifecycleOwner.lifecycleScope.launch { selectProductFromViewModel() }
    }

    /** The cart bar: how many products are in the cart and what they cost. */
    private fun setCartTotalUI(cart: List<ProductResponseModel.Category.Product>) {
        val total = PriceUtils.getCartTotal(ArrayList(cart), viewModel.extraChargesList.value,
            useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice, extraCharges = viewModel.extraChargesTexts)
        viewModel.orderAmount = total.totalAmountToPay ?: 0.0
        binding.layoutCartTotal.root.visibility = if ((total.totalItems ?: 0) > 0) View.VISIBLE else View.GONE
        binding.layoutCartTotal.tvTotalItem.text =
            "${total.totalItems} ${getString(if (total.totalItems == 1) R.string.item else R.string.items)}"
        binding.layoutCartTotal.tvProceed.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(total.totalCartValue ?: 0.0)
    }

    /** Keeps [product]'s new quantity in the cart, here and on the server (every line of the cart is sent). */
    private fun updateCart(quantity: Int, product: ProductResponseModel.Category.Product) {
        product.quantity = quantity
        viewModel.insertProductToCart(product)
        val position = viewModel.listProduct.indexOf(product)
        viewLifecycleOwner.lifecycleScope.launch { syncProductQuantityAcrossCategories(product, position) }
        val lines = (viewModel.cartItems.value.orEmpty().filter { it.id != product.id } + product)
            .filter { it.quantity > 0 }.distinctBy { it.id }
            .map { CartPersistRequestModel.ProductInfo(it.id, it.quantity) }
        viewModel.saveCart(CartPersistRequestModel(DateTimeUtils.getStringFromDate(viewModel.date), viewModel.cartId.value, lines))
    }

    override fun onAddClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean, isFromRecommendedCategory: Boolean) =
        updateCart(quantity, productModel)

    override fun onMinusClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean) =
        updateCart(quantity, productModel)

    /** A product's card or its subscribe button opens its page. */
    override fun onSubscriptionClick(productModel: ProductResponseModel.Category.Product, isRecommended: Boolean, isSubscribe: Boolean) {
        viewModel.setProductId(productModel.id)
        viewModel.setDirectFromPlp(true)
        (activity as ProductsActivity).replaceMyFragment(ProductDetailsFragment())
    }

    /** A combo's label opens the sheet that lists its parts. */
    override fun onComboClick(productModel: ProductResponseModel.Category.Product) {
        ProductComboBottomSheetFragment.newInstance(productModel).show(childFragmentManager, ProductComboBottomSheetFragment::class.simpleName)
    }

    /** A tap on a category of the strip. */
    override fun onItemClick(position: Int, model: Any, view: View?, isConfirm: Boolean, isCancelled: Boolean) {
        val category = model as? ProductResponseModel.Category ?: return
        isManualSubCategorySelection = true
        scrollCategory(position, view, false)
        categoryEvent(category, null, true)
        isManualSubCategorySelection = false
    }
}
