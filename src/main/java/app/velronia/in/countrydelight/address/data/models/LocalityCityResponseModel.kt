/*
 * Wraps one non-null locality and city record with an error flag and an optional message.
 */
package app.velronia.`in`.countrydelight.address.data.models

import java.io.Serializable

data class LocalityCityResponseModel(
    val error: Boolean,
    val message: String?,
    val data: LocalityCityModel
) : Serializable
