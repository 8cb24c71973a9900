/*
 * Holds an OTP verification request; locality and city start at -1 and stay reassignable.
 */
package app.velronia.`in`.countrydelight.new_login

data class VerifyRequestModel(
    val mobile_number: String,
    val otp: String,
    val existing: Boolean = false,
    var locality: Int = -1,
    var city: Int = -1,
    val HOW_U_CAME_TO_KNOW: String = "App",
    val channel_name: String? = null
)
