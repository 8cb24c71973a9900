/*
 * Holds one product with its quantity, start and end dates and time slot, and implements
 * Serializable.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import java.io.Serializable

/**
 * Leaving end_date out copies start_date, giving a single-day entry; quantity, order_id and
 * product stay mutable.
 */
data class GrocerySubsModel(
    var quantity: Int = 0,
    var order_id: String? = null,
    val start_date: String,
    val end_date: String? = start_date,
    val subscription_type: String? = "onetime",
    val time_slot: Int = 13,
    var product: ProductModel,
) : Serializable
