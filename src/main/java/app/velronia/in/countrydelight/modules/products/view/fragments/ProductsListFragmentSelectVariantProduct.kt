/*
 * After 200 ms, expands the category at pCatIndex and selects only the subcategories of pCat that
 * list prod's id.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

import kotlinx.coroutines.delay

suspend fun ProductsListFragment.selectVariantProduct(
        pCatIndex: Int, pCat: ProductResponseModel.Category,
        prod: ProductResponseModel.Category.Product
    ) {
        delay(200)
        adapterCategory.expandCategoryAtPosition(pCatIndex)
        pCat.subCategories?.forEach { subCat2 ->
            val haveFilter = subCat2.productIds.firstOrNull { f -> f == prod.id }
            // A null match means prod is not in this subcategory, so it is deselected.
            subCat2.isSelected = haveFilter != null
        }

    }
