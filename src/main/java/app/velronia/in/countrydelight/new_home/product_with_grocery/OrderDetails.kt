/*
 * Groups a list of Order entries under one method, basket and date.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

data class OrderDetails(
    val method: String,
    val basket_id: String?,
    val order_date: String,
    val orders: List<Order>
)
