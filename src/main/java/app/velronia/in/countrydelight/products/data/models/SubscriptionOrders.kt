/*
 * Pairs a nullable product id with an integer quantity and order type.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class SubscriptionOrders(
    val product_id: Int?,
    val quantity: Int?,
    val order_type:String?
):Serializable
