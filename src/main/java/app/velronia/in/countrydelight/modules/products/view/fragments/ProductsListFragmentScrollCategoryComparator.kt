/*
 * Comparator that sorts subcategories by displayOrder in ascending order.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

// Orders subcategories by display order; those without one go last.
class ProductsListFragmentScrollCategoryComparator :
    Comparator<ProductResponseModel.Category.SubCategories> {
    override fun compare(
        first: ProductResponseModel.Category.SubCategories, second: ProductResponseModel.Category.SubCategories
    ): Int {
        // A missing order counts as Int.MAX_VALUE, so orders 3 and null compare as 3 against
        // MAX_VALUE and 3 sorts first; two nulls tie.
        return compareValues(first.displayOrder ?: Int.MAX_VALUE, second.displayOrder ?: Int.MAX_VALUE)
    }


}
