/*
 * Groups a list of products under a category name, and both can be reassigned.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import java.io.Serializable

data class CategorizedProduct(var category: String, var products : List<ProductModel>) : Serializable {
    /**
     * True when the product list has no items, whatever the category.
     */
    fun empty(): Boolean = products.isEmpty()
}
