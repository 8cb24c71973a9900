/*
 * Groups the three lists, subscriptions, basket subscriptions and preorders, into one Serializable
 * value.
 */
package app.velronia.`in`.countrydelight.products

import java.io.Serializable

data class PlanSubscriptionResponseModel(
    val subscriptions: List<PlanSubscriptionModel>,
    val fnVBasketsubscriptions: List<FnVBasketSubscriptionModel>,
    val preorders: List<PreOrderModel>
) : Serializable {
}
