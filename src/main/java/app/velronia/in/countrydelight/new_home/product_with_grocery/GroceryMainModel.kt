/*
 * Describes one grocery division: its order minimums, prepaid amount, display texts, and a tree of
 * categories, types and products. isEmpty checks that tree for content, and all flattens it into
 * one list.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import java.io.Serializable

data class GroceryMainModel(
    val division: String,
    val min_order_amount: Double = 300.0,
    val min_order_unit: Int = 5,
    val show_products: Boolean = true,
    val header: String = "",
    val title: String = "",
    val order_type: String = "",
    val icon: String = "",
    val product_count: Int = 0,
    val pre_paid_amount: Double = 0.0,
    val categories: List<GroceryCategoryModel>,
    val min_order_text: String = "",
    val info_msg_weight: String? = ""
) : Serializable {

    /**
     * Also true when categories is empty; returns false at the first category that holds a
     * non-empty type.
     */
    fun isEmpty(): Boolean {
        var res = true
        for (category in categories) {
            if (!category.isEmpty()) {
                res = false
                break
            }
        }
        return res
    }

    /**
     * Walks categories, then types, then products, and adds each product to a new list in that
     * nested order; the same product appearing under two types is added twice.
     */
    val all: List<ProductModel> get() {
        val res = ArrayList<ProductModel>()
        for (category in categories) {
            for (product in category.types) {
                for (savedProduct in product.products) {
                    res.add(savedProduct)
                }

            }
        }
        return res
    }

}
