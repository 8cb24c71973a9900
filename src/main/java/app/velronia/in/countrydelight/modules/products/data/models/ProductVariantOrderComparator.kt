/*
 * Orders product variant groups by the rank the constructor's map gives each variant id, so a list
 * sorted with it follows the map's order.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

class ProductVariantOrderComparator(private val orderMap: Map<Int?, Int>) :
    Comparator<ProductResponseModel.Category.ProductVariantInfo> {

    override fun compare(
        o1: ProductResponseModel.Category.ProductVariantInfo,
        o2: ProductResponseModel.Category.ProductVariantInfo
    ): Int {
        // An id the map lacks falls to Int.MAX_VALUE, so ranks 0 and missing compare as 0 against
        // MAX and the missing one goes last.
        val order1 = orderMap[o1.id] ?: Int.MAX_VALUE
        val order2 = orderMap[o2.id] ?: Int.MAX_VALUE
        return order1.compareTo(order2)
    }
}
