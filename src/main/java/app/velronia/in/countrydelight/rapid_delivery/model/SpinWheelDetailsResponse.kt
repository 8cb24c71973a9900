/*
 * Wraps the spin-wheel data of a response together with its error flag.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class SpinWheelDetailsResponse(
    val error: Boolean,
    val data: SpinWheelData
)
