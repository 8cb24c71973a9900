/*
 * Holds a header string and a flag that says whether search is enabled.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class HomeComponent1Model(val header: String, val search_enabled: Boolean)
