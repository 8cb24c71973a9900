/*
 * Holds one basket's id, its order date and its list of ordered items.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

data class BasketResponseModel(
    var basket_id: String,
    var order_date: String,
    val orders: List<GrocerySubsModel>
)
