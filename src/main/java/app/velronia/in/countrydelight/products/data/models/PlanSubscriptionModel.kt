/*
 * Holds one subscription's quantity, time slot, dates, product, frequency and pause state in a
 * Serializable data class whose clone rebuilds it from every field.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class PlanSubscriptionModel(
    val id: String?,
    var quantity: Int,
    val time_slot: Int,
    var order_start_date: String,
    val order_end_date: String?,
    var product: ProductModel?,
    var frequency: FrequencyModel?,
    var is_subscription_paused: Boolean = false,
    val subscription_pause_start_date: String?,
    val subscription_pause_end_date: String?,
    val pause_message: String?
) : Serializable{

    /**
     * Shallow copy: product and frequency stay the same objects as the original's, so only
     * reassigning them on the clone leaves the original unchanged.
     */
    fun clone(): PlanSubscriptionModel {
        return PlanSubscriptionModel(
            id,
            quantity,
            time_slot,
            order_start_date,
            order_end_date,
            product,
            frequency,
            is_subscription_paused,
            subscription_pause_start_date,
            subscription_pause_end_date,
            pause_message
        )
    }
}
