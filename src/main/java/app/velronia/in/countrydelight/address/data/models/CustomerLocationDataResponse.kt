/*
 * Pairs nullable location details with an error flag for callers to check.
 */
package app.velronia.`in`.countrydelight.address.data.models

data class CustomerLocationDataResponse(
    val data: CustomerLocationDetails?,
    val error: Boolean
)
