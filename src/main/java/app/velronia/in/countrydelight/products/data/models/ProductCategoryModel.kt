/*
 * Holds one product category's display text, icon, count, products and a mutable selection flag.
 */
package app.velronia.`in`.countrydelight.products.data.models

import app.velronia.`in`.countrydelight.products.ProductModel
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument call gives id 0 and no products.
 */
data class ProductCategoryModel(
    val id: Int = 0,
    var name: String = "",
    val icon: String = "",
    val header: String = "",
    val sub_header: String = "",
    var category_products: List<ProductModel> = ArrayList(),
    val product_count: String = "",
    var division: Int = 0,
    var isSelected: Boolean = false,
) : Serializable {
}
