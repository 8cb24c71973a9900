/*
 * Describes a product label's text, colours and icon; only the text is mutable and nullable.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class ProductLabelInfo(
    var label_text: String?,
    val label_text_color: String,
    val label_background_color: String,
    val label_icon: String
) : Serializable
