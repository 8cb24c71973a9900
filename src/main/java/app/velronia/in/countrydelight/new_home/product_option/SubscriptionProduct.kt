package app.velronia.`in`.countrydelight.new_home.product_option

/**
 * The product a subscription of the subscriptions answer is for, as its "product" object.
 */
data class SubscriptionProduct(
    var id: Int
)
