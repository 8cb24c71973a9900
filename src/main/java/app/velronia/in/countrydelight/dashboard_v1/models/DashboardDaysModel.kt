/*
 * Bundles a type string with a DayCalendarModel and a NoDataModel in one value.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import androidx.annotation.Keep

@Keep
data class DashboardDaysModel(
    val type: String,
    val calendar: DayCalendarModel,
    val custom_card: NoDataModel,
)
