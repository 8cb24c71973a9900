/*
 * Holds one product label's text, colors, icon and optional gradient and unicode text as a
 * Java-serializable value object.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class ProductLabelModel(
    val label_text: String,
    val label_text_color: String,
    val label_background_color: String,
    val label_icon: String,
    val gradient_enum: Int?,
    val label_text_unicode: String?
): Serializable
