/*
 * Describes a delivery frequency by id and name plus optional day_quantities,
 * month_day_quantities, recurring_days and alternate_days. Every property is var, so callers can
 * edit a schedule in place. A null list or count marks a part the schedule does not use.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class FrequencyModel(
    var id: Int,
    var name: String,
    var day_quantities: List<DayQuantityModel>?,
    var month_day_quantities: List<DayQuantityModel>?,
    var recurring_days: List<Int>?,
    var alternate_days: Int?
) :
    Serializable {
    // Schedules without month days (one-time, daily, custom weekdays) leave month_day_quantities null
    constructor(id: Int, name: String, day_quantities: List<DayQuantityModel>?, recurring_days: List<Int>?, alternate_days: Int?) :
            this(id, name, day_quantities, null, recurring_days, alternate_days)
}
