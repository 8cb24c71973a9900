/*
 * Carries a verified customer's session data: IDs, location names, auth token and status flags.
 * Only serviceability_check and is_location_allowed can be reassigned after construction.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

data class VerifyModel(
    val locality_id: Int,
    val city_id: Int,
    val customer_id: String,
    val city_name: String?,
    val locality_name: String?,
    val is_customer_new: Boolean,
    val authentication_token: String,
    val mobile: String?,
    var serviceability_check:Boolean,
    var is_location_allowed:Boolean,
    val ask_profile: Boolean,
    val is_customer_restarted: Boolean
)
