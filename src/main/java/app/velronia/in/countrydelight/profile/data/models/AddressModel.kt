/*
 * Holds an address as three nullable text lines, city and locality ids and an optional location;
 * only the third line can be reassigned.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

data class AddressModel(
    val address_line_1: String?,
    val address_line_2: String?,
    var address_line_3: String?,
    val city_id: Int,
    val locality_id: Int,
    val location: LocationModel? = null
) : Serializable
