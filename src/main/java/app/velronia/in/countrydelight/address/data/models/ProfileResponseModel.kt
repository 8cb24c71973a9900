/*
 * Holds the profile's locality id, city id and serviceability flag, plus a membership
 * configuration id that may be absent.
 */
package app.velronia.`in`.countrydelight.address.data.models

import java.io.Serializable

data class ProfileResponseModel(
    val locality_id: Int ,
    val city_id:Int,
    val is_serviceable:Boolean,
    val membership_configuration_id: Int?
): Serializable
