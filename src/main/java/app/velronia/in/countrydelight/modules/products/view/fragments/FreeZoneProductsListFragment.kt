/*
 * Shows a free-zone gift's offer from the shared ProductViewModel and edits the cart through it.
 * The observer copies each response into two local lists that the adapter draws from, and every
 * quantity change goes through updateCart. That method writes the product's quantity, saves or
 * removes it in the cart, and re-checks whether the order products may be added. The cart bar
 * follows viewModel.cartItems on its own.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentFreeZoneProductListBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.FreeZoneProductListAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

/**
 * The chosen free-zone gift's products, which FreeZoneCategoryFragment opens in ProductsActivity
 * after asking the view model for them: the free products at the top, then the products to order.
 * The products to order can be added once a free product has been chosen.
 */
class FreeZoneProductsListFragment : BaseFragment(), OnProductClickListener {
    private lateinit var binding: FragmentFreeZoneProductListBinding
    private val viewModel by activityViewModels<ProductViewModel>()
    private val listProducts = arrayListOf<ProductResponseModel.Category.Product>()
    private val listFreeProducts = arrayListOf<ProductResponseModel.Category.Product>()
    /**
     * Built on first use in initUI, so requireActivity() is attached by then. isFromSingleDay is
     * read only once. The lazy value lives with the fragment, so a rebuilt view reuses this
     * adapter and its lists.
     */
    private val adapterProducts by lazy {
        FreeZoneProductListAdapter(listProducts, this, viewModel.isFromSingleDay, "Free Zone", requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreeZoneProductListBinding.inflate(inflater, container, false)
        // The adapter must be set before setObserver, because LiveData can deliver its current
        // value at once.
        initUI()
        setListener()
        setObserver()
        return binding.root
    }

    override fun initUI() {
        binding.rvProducts.adapter = adapterProducts
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.layoutCartTotal.tvProceed.setOnClickListener {
            (activity as? ProductsActivity)?.replaceMyFragment(CartReviewFragment())
        }
    }

    private fun setObserver() {
        // Observed with the view's lifecycle. A new view gets the latest response again.
        viewModel.freeZoneProductsResponseModel.observe(viewLifecycleOwner) { response ->
            val products = response?.productsList ?: return@observe
            binding.tvTitle.text = products.textInfo?.plpHeading
            // The lists are cleared before filling, so a response delivered again does not add
            // duplicates.
            listProducts.clear()
            listProducts.addAll(products.products)
            listFreeProducts.clear()
            listFreeProducts.addAll(products.freeProducts)
            adapterProducts.loadFreeProduct(listFreeProducts, products.textInfo?.offerTitle, products.textInfo?.offerSubTitle, products.orderFrom)
            adapterProducts.notifyDataSetChanged()
            // The order products open only while some free product has a quantity. For example,
            // free quantities [0, 1] give true.
            adapterProducts.setIsProductAddClickable(listFreeProducts.any { it.quantity > 0 })
        }
        // A null cart counts as empty, which hides the bar.
        viewModel.cartItems.observe(viewLifecycleOwner) { setCartTotalUI(it.orEmpty()) }
    }

    /** The cart bar: how many products are in the cart. */
    private fun setCartTotalUI(cart: List<ProductResponseModel.Category.Product>) {
        val total = PriceUtils.getCartTotal(ArrayList(cart), viewModel.extraChargesList.value)
        // A null totalItems counts as 0, so the bar is hidden.
        binding.layoutCartTotal.root.visibility = if ((total.totalItems ?: 0) > 0) View.VISIBLE else View.GONE
        // One item reads "1 item"; three read "3 items".
        binding.layoutCartTotal.tvTotalItem.text =
            "${total.totalItems} ${getString(if (total.totalItems == 1) R.string.item else R.string.items)}"
    }

    /** Keeps [product]'s new quantity in the cart; choosing or dropping a free product opens or closes the rest. */
    private fun updateCart(quantity: Int, product: ProductResponseModel.Category.Product) {
        product.quantity = quantity
        // A quantity of 0 removes the product from the cart.
        if (quantity > 0) viewModel.insertProductToCart(product) else viewModel.deleteProductToCart(product)
        // Only a change to a free product, matched by id, re-checks the lock. For example,
        // dropping the only chosen free product to 0 makes any() false and locks the order
        // products again.
        if (listFreeProducts.any { it.id == product.id }) {
            adapterProducts.setIsProductAddClickable(listFreeProducts.any { it.quantity > 0 })
        }
    }

    /**
     * Both the add and the minus handlers go through updateCart; the recommendation flags are not
     * used.
     */
    override fun onAddClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean, isFromRecommendedCategory: Boolean) =
        updateCart(quantity, productModel)

    override fun onMinusClick(quantity: Int, productModel: ProductResponseModel.Category.Product, isRecommended: Boolean) =
        updateCart(quantity, productModel)
}
