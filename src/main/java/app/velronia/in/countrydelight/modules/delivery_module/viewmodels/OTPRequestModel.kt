/*
 * Holds an OTP request's fields, defaulting device to Android and mode to SMS.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.viewmodels

data class OTPRequestModel(
    val mobile_number: String,
    val new_user: Boolean,
    val device: String = "Android",
    val channel_name: String? = null,
    val mode: String? = "SMS"
)
