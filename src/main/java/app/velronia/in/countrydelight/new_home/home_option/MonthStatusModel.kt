/*
 * Pairs a date with an integer status that defaults to -1.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

import java.util.Date

data class MonthStatusModel(
    val date: Date,
    var status:Int = -1,
)
