package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

/**
 * The map position of an address, sent with the address when the profile is saved.
 */
data class LocationModel(
    val latitude: Double,
    val longitude: Double
) : Serializable
