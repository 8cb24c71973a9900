/*
 * Pairs an optional next-delivery record with an optional NoDataModel card, tagged by a type
 * string.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryModel

data class NextDelModel(
    val next_delivery: NextDeliveryModel?,
    val custom_card: NoDataModel?,
    val type: String
)
