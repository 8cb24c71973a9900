/*
 * Serializable pair of an optional product id and an optional title.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class OneTimeOrders(
    val product_id: Int?,
    val title: String?
) : Serializable
