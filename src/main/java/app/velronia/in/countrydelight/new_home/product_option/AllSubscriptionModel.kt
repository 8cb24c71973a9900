/*
 * Pairs the subscription list with the preorder list from one response.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

data class AllSubscriptionModel(
    var subscriptions: List<SubscriptionResponseModel>,
    var preorders:List<PreOrderModel>
)
