package app.velronia.`in`.countrydelight.modules.products.utils.calendar

import java.util.Date

/**
 * One cell of the month grid. status 0 is plain; any other value is marked (selected pattern).
 */
data class MonthStatusModel(
    val date: Date,
    var status: Int = -1
)
