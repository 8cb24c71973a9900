/*
 * Holds one subscription record in which quantity, start date, product, frequency and pause flag
 * can change in place while the other fields stay fixed; clone_2 builds a second instance from the
 * same values.
 */
package app.velronia.`in`.countrydelight.products

import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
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
    val pause_message:String?,
) : Serializable {

    // Shallow copy: product and frequency are shared with this instance
    fun clone_2(): PlanSubscriptionModel {
        // Arguments go by position, so their order must follow the constructor; swapping two
        // String? fields here would still compile and silently exchange their values.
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
