/*
 * Holds the details for a new delivery profile, with city and locality names next to their numeric
 * ids. getWithoutNames copies it into a model without those names or the contact number.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.models

import java.io.Serializable

data class NewProfileRequestModel(
    val first_name: String, val primary_contact_no: String, val address: String,
    val locality: Int, val city: Int,
    val cityName: String, val localityName: String, val ring_bell: String,
    val latitude: String?, val longitude: String?
) :
    Serializable
{
    fun getWithoutNames(): NewProfileRequestModelWithoutNames
    {
        return NewProfileRequestModelWithoutNames(first_name, address, locality, city,
            ring_bell, latitude, longitude)
    }

}
