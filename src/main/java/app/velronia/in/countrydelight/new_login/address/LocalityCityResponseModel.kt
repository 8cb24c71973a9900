/*
 * Wraps one non-null LocalityCityModel with an error flag and optional message.
 */
package app.velronia.`in`.countrydelight.new_login.address

import java.io.Serializable

data class LocalityCityResponseModel(
    val error: Boolean,
    val message: String?,
    val data: LocalityCityModel
) : Serializable
