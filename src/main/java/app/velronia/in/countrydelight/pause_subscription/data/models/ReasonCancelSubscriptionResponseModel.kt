/*
 * Holds the ids returned after a cancellation; either may be null.
 */
package app.velronia.`in`.countrydelight.pause_subscription.data.models

data class ReasonCancelSubscriptionResponseModel(
        val subscription_cancellation_id: Int?,
        val order_id: Int?
)
