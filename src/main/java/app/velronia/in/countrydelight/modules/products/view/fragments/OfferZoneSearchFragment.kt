/*
 * Filters the offer-zone list held in ProductViewModel by the typed text and keeps quantities in
 * step. showResults rebuilds the adapter's list from viewModel.homeSearchedProductsList on each
 * text change. Quantity changes are written both to viewModel.listOfferZoneProduct and to the
 * shown row, then to the cart. The binding exists only between onCreateView and onDestroyView.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentOfferZoneSearchBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.view.adapters.OfferZoneProductAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

/**
 * Search over the offer-zone products. OfferZoneFragment fills viewModel.homeSearchedProductsList
 * with the offer list before opening it; the typed text filters that list by product name. Adds
 * and removals update the offer list and the cart as on the offer-zone screen.
 */
class OfferZoneSearchFragment : BaseFragment(), OnProductClickListener {

    private var _binding: FragmentOfferZoneSearchBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * The adapter holds this list and it is refilled in place, so it must not be replaced.
     */
    private val productsList = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * Kept with the fragment, so a rebuilt view reuses it.
     */
    private val productAdapter by lazy { OfferZoneProductAdapter(productsList, this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfferZoneSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
    }

    override fun initUI() {
        binding.rvProducts.adapter = productAdapter
        // Filters by whatever text is already in the field. An empty field shows every product.
        showResults(binding.etSearch.text?.toString().orEmpty())
    }

    override fun setListener() {
        binding.imgBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // Clearing the text fires doAfterTextChanged, which restores the full list.
        binding.imgClear.setOnClickListener { binding.etSearch.setText("") }
        binding.etSearch.doAfterTextChanged { showResults(it?.toString().orEmpty()) }
    }

    /** A blank query shows every offer product; otherwise those whose name contains it. */
    private fun showResults(query: String) {
        // Trimming makes a query of only spaces count as blank. For example, " milk " becomes
        // "milk".
        val text = query.trim()
        productsList.clear()
        // Falls back from displayName to name to "". For example, "MILK" matches "Toned Milk"
        // because case is ignored.
        productsList.addAll(viewModel.homeSearchedProductsList.filter {
            text.isEmpty() || (it.displayName ?: it.name ?: "").contains(text, ignoreCase = true)
        })
        productAdapter.notifyDataSetChanged()
        binding.imgClear.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        // Shown when nothing matches the query.
        binding.tvNoRecordFound.visibility = if (productsList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onAddClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isFromRecommendedCategory: Boolean
    ) {
        // The offer list and the shown row get the new quantity before the cart insert.
        setQuantity(productModel, quantity)
        viewModel.insertProductToCart(productModel)
    }

    override fun onMinusClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean
    ) {
        setQuantity(productModel, quantity)
        // At zero, an item with a previous order quantity stays in the cart, as on the offer zone.
        if (quantity == 0 && (productModel.previousOrderQuantity ?: 0) <= 0) {
            viewModel.deleteProductToCart(productModel)
        } else {
            // This is reached with a quantity above 0, or at 0 with a previous order. For example,
            // quantity 0 with previousOrderQuantity 2 is saved again, not deleted.
            viewModel.insertProductToCart(productModel)
        }
    }

    private fun setQuantity(productModel: ProductResponseModel.Category.Product, quantity: Int) {
        // Matched by id. If nothing matches, the offer list is left unchanged.
        viewModel.listOfferZoneProduct.find { it.id == productModel.id }?.let {
            it.quantity = quantity
            it.cartQuantity = quantity
        }
        val pos = productsList.indexOfFirst { it.id == productModel.id }
        // -1 means the current filter hides the product, so no row is updated.
        if (pos != -1) {
            productsList[pos].quantity = quantity
            productsList[pos].cartQuantity = quantity
            // Only the changed row is rebound.
            productAdapter.notifyItemChanged(pos)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone.
        _binding = null
    }
}
