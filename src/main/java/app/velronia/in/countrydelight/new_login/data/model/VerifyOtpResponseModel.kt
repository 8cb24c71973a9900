/*
 * Wraps a VerifyModel payload with an error flag and an optional message.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

data class VerifyOtpResponseModel(
    val error: Boolean,
    val data: VerifyModel,
    val message: String?
)
