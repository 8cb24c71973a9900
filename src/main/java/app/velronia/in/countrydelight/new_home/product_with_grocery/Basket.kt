/*
 * Keeps one shared, mutable grocery basket for the whole process. It holds the chosen items keyed
 * by product id, along with totals, order limits and message texts that other code reads and
 * overwrites.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel

object Basket {
    var basketId: String? = null
    var preAmount: Double = 0.0
    var preTotal: Double = 0.0
    var division: String = ""
    var addedProductMap =
        HashMap<Int, GrocerySubsModel>() //Key is product id and value is the model
    var date: String = ""
    var method: String = "Create"
    var minAmount: Double = 300.0
    var minWeight: Int = 5
    var minText: String = ""
    var infoMsg: String = ""

    /**
     * Builds a fresh map holding only entries with quantity above zero, keyed again by each
     * model's product id. For example, quantities {1: 2, 2: 0} give a map with key 1 only.
     */
    val nonZero: HashMap<Int, GrocerySubsModel> get() {
        val res = HashMap<Int, GrocerySubsModel>()
        for (it in addedProductMap.keys.toList()) {
            val selected = addedProductMap[it]!!
            if (selected.quantity > 0)
                res[selected.product.id] = selected
        }
        return res
    }

    /**
     * Returns the product of whichever key the HashMap yields first, which need not be the first
     * one added; returns null only when the map is empty.
     */
    val anyOrder: ProductModel? get() {
        for (it in addedProductMap.keys.toList()) {
            return addedProductMap[it]!!.product
        }
        return null
    }

    /**
     * Also true for an empty map; returns false at the first quantity above zero.
     */
    fun isAllZero(): Boolean {
        for (it in addedProductMap.keys.toList()) {
            val selected = addedProductMap[it]!!
            if (selected.quantity > 0)
                return false
        }
        return true
    }
}
