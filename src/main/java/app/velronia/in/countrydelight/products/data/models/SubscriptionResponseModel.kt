/*
 * Carries one date's subscription state: status, optional hold details, prices as strings,
 * subscription divisions, recommended product ids and both kinds of orders.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

/**
 * Being Serializable, every nested model and list it holds must also be Serializable, or writing
 * an instance throws NotSerializableException.
 */
data class SubscriptionResponseModel(
    val date: String,
    val status: String? = null,
    val hold_details: HoldOrderDetails?,
    val total_price: String,
    val total_retail_price: String?,
    val subscriptions: List<SubscriptionDivisionModel>,
    val recommended_products: List<Int>?,
    var one_time_orders: List<OneTimeOrders>?,
    val subscription_orders: List<SubscriptionOrders>?
) : Serializable
