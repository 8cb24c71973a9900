/*
 * Wraps the next-order delivery details in one non-null field.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class DeliverModel(
    val next_orders: NextDeliveryModel
)
