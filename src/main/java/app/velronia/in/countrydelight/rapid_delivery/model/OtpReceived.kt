/*
 * Maps whether an OTP arrived to the string value yes or no.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class OtpReceived(val value: String) {
    OTP_RECEIVED("yes"),
    OTP_NOT_RECEIVED("no")
}
