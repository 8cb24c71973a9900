/*
 * Immutable record of two labels, a call-to-action and an icon; only cta_action and icon_url may
 * be null.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import java.io.Serializable

data class NoDataModel(
    val cta_text: String,
    val label_level_1: String,
    val display_button: Boolean,
    val cta_parameter: String,
    val cta_action: Int?,
    val label_level_2: String,
    val icon_url: String?
) : Serializable
