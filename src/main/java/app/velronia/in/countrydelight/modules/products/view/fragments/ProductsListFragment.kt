package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CategoryAdapter
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.databinding.FragmentProductListBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

/**
 * The product list (PLP) screen that ProductsActivity and CategoryListFragment open with ProductsListFragment().
 * Callers create it with its no-argument constructor and hand it to replaceMyFragment; it shares
 * the activity's ProductViewModel and inflates its layout's binding, which redirectToReviewCart uses.
 */
class ProductsListFragment : Fragment() {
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
        return binding.root
    }
}
