/*
 * Serializable minimum-order rule: an amount, a unit count, and optional display text.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class OrderLimitModel(
    val min_order_amount: Int,
    val min_order_unit: Int,
    val min_order_amount_text: String?
) : Serializable
