/*
 * Carries two text labels, an optional icon URL and a call to action, and display_button says
 * whether its button is shown.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

data class NoDataModel(
    val cta_text: String,
    val label_level_1: String,
    val display_button: Boolean,
    val cta_parameter: String,
    val cta_action: Int?,
    val label_level_2: String,
    val icon_url: String?
)
