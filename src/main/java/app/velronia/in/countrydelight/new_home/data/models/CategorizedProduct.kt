/*
 * Pairs a category name with its products, and empty reports whether that list has none.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class CategorizedProduct(
    var category: String,
    var products: List<ProductModel>
) : Serializable {
    fun empty(): Boolean {
        return products.isEmpty()
    }
}
