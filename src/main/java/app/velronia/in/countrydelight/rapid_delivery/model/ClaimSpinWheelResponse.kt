/*
 * Pairs an error flag with a message string.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class ClaimSpinWheelResponse(
    val error: Boolean,
    val message: String
)
