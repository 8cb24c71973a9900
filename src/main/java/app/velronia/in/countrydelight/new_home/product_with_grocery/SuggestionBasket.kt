/*
 * Groups grocery subscription orders under one basket id and order date.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

data class SuggestionBasket(
    val basket_id: String,
    val order_date: String,
    val orders: MutableList<GrocerySubsModel>,
)
