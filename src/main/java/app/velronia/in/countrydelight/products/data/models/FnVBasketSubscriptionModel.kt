/*
 * Holds a basket subscription's plan entries, time slot and dates; quantity, start date and
 * frequency are mutable, and the end date and frequency may be null.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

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
) :
    Serializable
