/*
 * Bundles a division and order date with a nested OrderDetails; source defaults to "Android".
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

data class GroceryRequestModel(
    val division: String,
    val source: String? = "Android",
    val order_details: OrderDetails,
    val order_date: String
)
