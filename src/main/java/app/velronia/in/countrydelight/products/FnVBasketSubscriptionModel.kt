/*
 * Serializable record of one basket subscription and its product lines.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import java.io.Serializable

/**
 * Only quantity, order_start_date and frequency can be reassigned; order_end_date and frequency
 * may be null.
 */
data class FnVBasketSubscriptionModel(
    val name: String,
    val orderNumber: String,
    val image: String,
    val product_details: List<PlanSubscriptionModel>,
    var quantity: Int,
    val time_slot: Int,
    var order_start_date: String,
    val order_end_date: String?,
    var frequency: FrequencyModel?
) : Serializable
