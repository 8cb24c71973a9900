/*
 * Carries an optional list of per-day delivery statuses for a calendar.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class DayCalendarModel(
    val delivery_status: List<DayStatusModel>?
)
