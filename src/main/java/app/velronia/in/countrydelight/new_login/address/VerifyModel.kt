/*
 * Holds the verified customer's locality, city, id, token and serviceability flag.
 */
package app.velronia.`in`.countrydelight.new_login.address

data class VerifyModel(
    val locality_id: Int,
    val city_id: Int,
    val customer_id: String,
    val is_customer_new: Boolean,
    val authentication_token: String,
    var serviceability_check: Boolean)
