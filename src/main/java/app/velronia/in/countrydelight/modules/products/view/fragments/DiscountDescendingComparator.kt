/*
 * Orders products by discount, largest first.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

class DiscountDescendingComparator : java.util.Comparator<ProductResponseModel.Category.Product> {
    /**
     * Arguments are swapped so larger discounts sort first: discounts 25 and 10 put 25 ahead of
     * 10.
     */
    override fun compare(a: ProductResponseModel.Category.Product, b: ProductResponseModel.Category.Product): Int =
        compareValues(b.priceInfo.discount, a.priceInfo.discount)
}
