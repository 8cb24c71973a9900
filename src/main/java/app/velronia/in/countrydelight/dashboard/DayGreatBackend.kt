/*
 * Serializable holder for a list of day status models under delivery_status.
 */
package app.velronia.`in`.countrydelight.dashboard

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DayStatusModel
import java.io.Serializable

class DayGreatBackend(
        val delivery_status: List<DayStatusModel>
) : Serializable {
}
