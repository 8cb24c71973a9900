/*
 * Bundles subscription lines with the order amount, defaulting the cancellation id to -1 and
 * leaving both optional flags null.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class SubscriptionRequest(
    val subscriptions: List<SubscriptionRequestModel>,
    val fromPayment: Boolean = false,
    val order_amount: Double,
    val subscription_cancellation_id: Int = -1,
    val place_trial_membership: Boolean? = null,
    val turn_auto_renew: Boolean? = null
): Serializable
