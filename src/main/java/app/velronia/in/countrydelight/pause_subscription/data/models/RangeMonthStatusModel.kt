/*
 * Pairs a date with a mutable integer status that defaults to -1.
 */
package app.velronia.`in`.countrydelight.pause_subscription.data.models

import java.util.Date

data class RangeMonthStatusModel(
    var date: Date,
    var status: Int = -1
)
