/*
 * Serializable label carrying its text, text color, background color and icon as non-null strings.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class LabelModel(
    val label_text: String,
    val label_text_color: String,
    val label_background_color: String,
    val label_icon: String
) : Serializable
