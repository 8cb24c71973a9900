/*
 * Pairs a calendar day with an integer status, defaulting to -1.
 */
package app.velronia.`in`.countrydelight.products.calendar

import java.util.Date

data class MonthStatusModel(
    val date: Date,
    var status:Int = -1
)
