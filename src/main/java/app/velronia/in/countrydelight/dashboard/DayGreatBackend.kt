package app.velronia.`in`.countrydelight.dashboard

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle. Each element of delivery_status must also be
 * Serializable at runtime.
 */
class DayGreatBackend(
        val delivery_status: List<DayStatusModel>
) : Serializable {
}
