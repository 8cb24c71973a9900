/*
 * Pairs a mutable date with a mutable integer status, which defaults to -1.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.models

import java.util.Date

data class RangeMonthStatusModel(
    var date: Date,
    var status: Int = -1
)
