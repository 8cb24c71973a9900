/*
 * Orders products by price, dearest first.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils

class PriceDescendingComparator : java.util.Comparator<ProductResponseModel.Category.Product> {
    /**
     * Prices go in as b then a to reverse the order; prices 40 and 25 put the 40 product first.
     */
    override fun compare(a: ProductResponseModel.Category.Product, b: ProductResponseModel.Category.Product): Int = compareValues(PriceUtils.getProductPrice(b.priceInfo), PriceUtils.getProductPrice(a.priceInfo))
}
