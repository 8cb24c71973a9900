/*
 * Pairs a locality's id and name with its city and a serviceability flag, and is
 * Java-serializable.
 */
package app.velronia.`in`.countrydelight.address.data.models

import java.io.Serializable

data class LocalityCityModel(
    val locality_id: Int,
    val locality_name: String,
    val city_name: String,
    val city_id: Int,
    val is_serviceable: Boolean
) : Serializable
