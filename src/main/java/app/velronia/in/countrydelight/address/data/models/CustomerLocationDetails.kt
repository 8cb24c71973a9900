/*
 * Holds location flags plus an optional locality name and coordinates; only
 * did_we_get_your_location_right has a default (true), so every other flag must be supplied.
 */
package app.velronia.`in`.countrydelight.address.data.models

data class CustomerLocationDetails(
    val did_we_get_your_location_right: Boolean = true,
    val is_location_allowed: Boolean,
    val is_serviceable: Boolean,
    val show_address_modal_before_wallet_recharge: Boolean,
    val locality_name: String? = null,
    val show_location_data: Boolean,
    val location: MyLocation? = null,
)
