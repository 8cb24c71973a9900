/*
 * Pairs a date string with a has_instant flag that may be null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class RapidDayStatusModel(
    val date: String,
    val has_instant: Boolean?
)
