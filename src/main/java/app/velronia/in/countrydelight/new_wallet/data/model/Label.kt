/*
 * Immutable description of how one label is drawn: icon, text, colors, font and position codes,
 * and nested inner labels.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * All ten properties are required and non-null, so every caller must supply each value.
 */
data class Label(
    val icon_alignment: ViewAlignment,
    val icon_url: String,
    val inner_labels: List<InnerLabel>,
    val label_end_color: String,
    val label_level: Int,
    val label_start_color: String,
    val label_text: String,
    val label_text_color: String,
    val label_text_font: Int,
    val label_text_position: Int
)
