/*
 * A serializable profile request with the same fields as NewProfileRequestModel, minus the contact
 * number and the city and locality names.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.models

import java.io.Serializable

data class NewProfileRequestModelWithoutNames(
    val first_name: String, val address: String,
    val locality: Int, val city: Int, val ring_bell: String,
    val latitude: String?, val longitude: String?
) :
    Serializable {

}
