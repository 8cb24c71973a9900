/*
 * After 200 ms, expands the category at the given index and marks as selected exactly those of its
 * subcategories whose product ids include the filtered product.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

import kotlinx.coroutines.delay

suspend fun ProductsListFragment.selectFilteredProduct(
        indexFilter: Int, filteredCategory: ProductResponseModel.Category,
        filterProduct: ProductResponseModel.Category.Product
    ) {
        delay(200)
        adapterCategory.expandCategoryAtPosition(indexFilter)
        filteredCategory.subCategories?.forEach { subCat ->
            val haveFilterProduct = subCat.productIds.firstOrNull { f -> f == filterProduct.id }
            // Subcategories without the product are set to false, which clears earlier selections.
            subCat.isSelected = haveFilterProduct != null
        }

    }
