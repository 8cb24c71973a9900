/*
 * Pairs an error flag with the profile payload so the whole reply can be passed around through
 * Java serialization.
 */
package app.velronia.`in`.countrydelight.address.data.models

import java.io.Serializable

data class ProfileResponse(
    val error: Boolean,
    val data: ProfileResponseModel
):Serializable
