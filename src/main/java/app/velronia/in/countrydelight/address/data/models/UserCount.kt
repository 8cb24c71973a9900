/*
 * Carries a count typed as a String, not as a number.
 */
package app.velronia.`in`.countrydelight.address.data.models

data class UserCount(
    val count: String
)
