/*
 * Groups a date string with its mutable list of orders.
 */
package app.velronia.`in`.countrydelight.new_contact_support.order

import java.io.Serializable

data class DayWiseOrderModel(
    val date: String,
    val orders: MutableList<OrderModel>
) : Serializable
