/*
 * Carries an OTP reply's existing flag, error flag and message, defaulting to false, false and
 * empty.
 */
package app.velronia.`in`.countrydelight.new_login

data class OTPResponseModel(
    val existing: Boolean = false,
    val error: Boolean = false,
    val message: String = "",
)
