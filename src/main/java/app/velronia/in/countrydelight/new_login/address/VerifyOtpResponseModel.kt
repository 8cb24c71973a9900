/*
 * Wraps an OTP verification reply: error flag, VerifyModel data, message.
 */
package app.velronia.`in`.countrydelight.new_login.address

data class VerifyOtpResponseModel(val error: Boolean, val data: VerifyModel, val message: String)
