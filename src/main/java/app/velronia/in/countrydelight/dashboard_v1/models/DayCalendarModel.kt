/*
 * Wraps the list of DayStatusModel entries under delivery_status; @Keep stops shrinking from
 * renaming or dropping it.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import androidx.annotation.Keep
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel

@Keep
data class DayCalendarModel(
    val delivery_status: List<DayStatusModel>,
)
