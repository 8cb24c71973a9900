/*
 * Wraps a single NextDeliveryModel under next_orders, kept intact by @Keep.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import androidx.annotation.Keep
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryModel

@Keep
data class DeliverModel(
    val next_orders: NextDeliveryModel,
)
