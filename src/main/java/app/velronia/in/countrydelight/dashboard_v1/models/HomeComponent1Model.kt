/*
 * Holds a header string and a search-enabled flag.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

data class HomeComponent1Model(
    val header: String,
    val search_enabled: Boolean
)
