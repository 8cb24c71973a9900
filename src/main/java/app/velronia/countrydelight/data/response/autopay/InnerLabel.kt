/*
 * Styled text inside a Label, with start and end colors, text color, font code, level and
 * ViewAlignment.
 */
package app.velronia.countrydelight.data.response.autopay

data class InnerLabel(
    var label_end_color: String,
    var label_level: Int,
    var label_start_color: String,
    var label_text: String,
    var label_text_color: String,
    var label_text_font: Int,
    var label_text_alignment: ViewAlignment
)
