/*
 * Wraps a day-status reply: an error flag and an optional, possibly null, day payload.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class RapidDayStatusResponseModel(
    val error: Boolean,
    val data: RapidDayInstanceModel?
)
