/*
 * Holds one subscription record: product, quantity, type and start date, with an optional end
 * date.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

data class SubscriptionResponseModel(
    var end_date: String?,
    var quantity: Int,
    var id: String,
    var subscription_type: String,
    var start_date: String,
    var product: SubscriptionProduct
)
