/*
 * Bundles three mutable lists from one response: plan subscriptions, basket subscriptions and
 * pre-orders.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class PlanSubscriptionResponseModel(
    val subscriptions: MutableList<PlanSubscriptionModel>,
    val fnVBasketsubscriptions: MutableList<FnVBasketSubscriptionModel>,
    val preorders: MutableList<PreOrderModel>
) : Serializable
