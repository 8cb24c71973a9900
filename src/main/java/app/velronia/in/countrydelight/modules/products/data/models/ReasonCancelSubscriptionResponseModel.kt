/*
 * Carries a nullable subscription cancellation id and a nullable order id.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

data class ReasonCancelSubscriptionResponseModel(val subscription_cancellation_id: Int?, val order_id: Int?)
