/*
 * Holds coordinates as nullable strings, so callers must null-check and parse them.
 */
package app.velronia.`in`.countrydelight.address.data.models

data class MyLocation(
    val latitude: String?,
    val longitude: String?
)
