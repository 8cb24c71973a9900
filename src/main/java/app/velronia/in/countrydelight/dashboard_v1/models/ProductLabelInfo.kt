/*
 * Pairs a required label text with an optional integer gradient code and is serializable.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import java.io.Serializable

data class ProductLabelInfo(
    val label_text: String,
    val gradient_enum: Int?
) : Serializable
