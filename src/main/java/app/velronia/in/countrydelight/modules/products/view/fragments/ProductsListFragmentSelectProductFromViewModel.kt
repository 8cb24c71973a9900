/*
 * After 120 ms, if a category is selected, moves the selection to the parent category of the
 * product id held by the view model and marks the subcategories that contain that product. It then
 * scrolls the category list there and either consumes the id or, when none is pending, may scroll
 * the products to the top.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View

import androidx.lifecycle.lifecycleScope

import app.velronia.`in`.countrydelight.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ProductsListFragment.selectProductFromViewModel() {
        delay(120)
        if (viewModel.selectedCategory >= 0) {
            if (viewModel.getProductId() != 0) {
                val product =
                    viewModel.listProduct.firstOrNull { prod -> prod.id == viewModel.getProductId() }
                val productIndex = viewModel.listCategory.indexOfFirst { cat ->
                    cat.categoryId == product?.parentCategoryId
                }
                if (productIndex >= 0) {
                    val productCat = viewModel.listCategory[productIndex]
                    val subCatList = productCat.subCategories
                    if (!subCatList.isNullOrEmpty()) {
                        // The product's category replaces the previous selection only when it has
                        // subcategories; otherwise the old index is kept for the scroll below.
                        viewModel.selectedCategory = productIndex
                        adapterCategory.expandCategoryAtPosition(productIndex)
                        subCatList.forEach {
                            it.isSelected = it.productIds.contains(product?.id)
                        }
                        adapterCategory.notifyItemChanged(productIndex, "subcategory_selection")
                    }
                }
            }

            // The view holder is null when that row is not laid out, so scrollCategory may receive
            // a null view.
            val categoryDataView =
                binding.rvCategory.findViewHolderForAdapterPosition(viewModel.selectedCategory)
            val categoryView = categoryDataView?.itemView?.findViewById<View>(R.id.clMain)
            scrollCategory(viewModel.selectedCategory, categoryView, true)
            if (viewModel.getProductId() != 0) {
                viewModel.setProductId(0)
            } else if (viewModel.getScrollProductToTop() && viewModel.selectedCategory == 0) {
                lifecycleScope.launch {
                    scrollToTopAfterDelay()
                }
            }

        }
    }
