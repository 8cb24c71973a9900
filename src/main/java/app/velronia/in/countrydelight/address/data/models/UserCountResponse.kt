/*
 * Pairs an error flag with a single UserCount payload.
 */
package app.velronia.`in`.countrydelight.address.data.models

data class UserCountResponse(
    val error: Boolean,
    val data: UserCount
)
