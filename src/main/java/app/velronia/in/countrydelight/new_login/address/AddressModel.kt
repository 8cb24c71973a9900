/*
 * Holds two optional address lines, city and locality ids and an optional location, as a
 * Serializable value.
 */
package app.velronia.`in`.countrydelight.new_login.address

import app.velronia.`in`.countrydelight.profile.data.models.LocationModel
import java.io.Serializable

data class AddressModel(
    val address_line_1: String?,
    val address_line_2: String?,
    val city_id: Int,
    val locality_id: Int,
    val location: LocationModel? = null,
) : Serializable
