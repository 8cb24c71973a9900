/*
 * Pairs a list of current baskets with a list of saved baskets.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

data class BasketResponseModelWithSuggestion(
    val basket: List<BasketResponseModel>,
    val saved_basket: List<BasketResponseModel>
)
