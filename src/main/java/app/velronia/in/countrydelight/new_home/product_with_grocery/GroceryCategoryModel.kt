/*
 * Groups categorized products under one main category name.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import app.velronia.`in`.countrydelight.new_home.new_models.CategorizedProduct
import java.io.Serializable

data class GroceryCategoryModel(
    val main_category: String = "",
    val types: List<CategorizedProduct>
) : Serializable {

    /**
     * True when types is empty or every type reports empty(); stops at the first non-empty type.
     */
    fun isEmpty(): Boolean {
        var res = true
        for (type in types) {
            if (!type.empty()) {
                res = false
                break
            }
        }
        return res
    }

}
