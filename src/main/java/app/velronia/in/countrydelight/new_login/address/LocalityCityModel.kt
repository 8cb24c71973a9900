/*
 * Pairs a locality and its city, each by id and name, with a serviceability flag.
 */
package app.velronia.`in`.countrydelight.new_login.address

import java.io.Serializable

data class LocalityCityModel(
    val locality_id: Int,
    val locality_name: String,
    val city_name: String,
    val city_id : Int,
    val is_serviceable : Boolean
) : Serializable {

}
