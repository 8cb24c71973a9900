/*
 * Holds the fields of an OTP request for a mobile number; device defaults to "Android" and mode to
 * "SMS" unless the caller passes other values.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

data class OTPRequestModel(
    val mobile_number: String,
    val new_user : Boolean,
    val device: String = "Android",
    val channel_name: String? = null,
    val mode: String? = "SMS"
)
