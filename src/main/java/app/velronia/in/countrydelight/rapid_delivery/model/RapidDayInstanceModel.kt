/*
 * Wraps a per-date list of instant statuses; the list itself may be null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class  RapidDayInstanceModel(
    val instant_status: List<RapidDayStatusModel>?
)
