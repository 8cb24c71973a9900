/*
 * Orders products by price, cheapest first.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils

class PriceAscendingComparator : java.util.Comparator<ProductResponseModel.Category.Product> {
    /**
     * Prices come from PriceUtils.getProductPrice rather than raw priceInfo fields; prices 40 and
     * 25 put the 25 product first.
     */
    override fun compare(a: ProductResponseModel.Category.Product, b: ProductResponseModel.Category.Product): Int = compareValues(PriceUtils.getProductPrice(a.priceInfo), PriceUtils.getProductPrice(b.priceInfo))
}
