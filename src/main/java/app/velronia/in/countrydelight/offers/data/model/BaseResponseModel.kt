/*
 * Minimal response shape with a nullable error flag and a nullable message.
 */
package app.velronia.`in`.countrydelight.offers.data.model

data class BaseResponseModel(
    val error: Boolean?,
    val message: String?
)
