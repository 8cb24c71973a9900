/*
 * Profile reply payload: location ids and serviceability are required, and only
 * membership_configuration_id may be null.
 */
package app.velronia.`in`.countrydelight.new_login.address

import java.io.Serializable

data class ProfileResponseModel(
    val locality_id: Int,
    val city_id: Int,
    val is_serviceable: Boolean,
    val membership_configuration_id: Int?,
    ) : Serializable
