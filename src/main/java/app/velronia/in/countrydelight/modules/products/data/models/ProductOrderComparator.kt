/*
 * Orders products by the rank the constructor's map gives each product id, lowest rank first.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

class ProductOrderComparator(private val orderMap: Map<Int?, Int>) :
    Comparator<ProductResponseModel.Category.Product> {

    override fun compare(
        o1: ProductResponseModel.Category.Product,
        o2: ProductResponseModel.Category.Product
    ): Int {
        // An id missing from the map gets Int.MAX_VALUE, so unranked products tie with each other
        // and sort after all ranked ones.
        val order1 = orderMap[o1.id] ?: Int.MAX_VALUE
        val order2 = orderMap[o2.id] ?: Int.MAX_VALUE
        return order1.compareTo(order2)
    }
}
