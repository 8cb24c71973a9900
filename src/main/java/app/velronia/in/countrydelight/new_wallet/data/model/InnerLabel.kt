/*
 * One label's settings: start and end colors, level, text, text color, font and alignment.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class InnerLabel(
    val label_end_color: String,
    val label_level: Int,
    val label_start_color: String,
    val label_text: String,
    val label_text_color: String,
    val label_text_font: Int,
    val label_text_alignment: ViewAlignment
)
