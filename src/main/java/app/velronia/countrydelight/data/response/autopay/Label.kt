/*
 * A label with an icon, text styling and a list of InnerLabel entries; the icon is placed by
 * ViewAlignment, but the text position is a plain Int.
 */
package app.velronia.countrydelight.data.response.autopay

data class Label(
    var icon_alignment: ViewAlignment,
    var icon_url: String,
    var inner_labels: List<InnerLabel>,
    var label_end_color: String,
    var label_level: Int,
    var label_start_color: String,
    var label_text: String,
    var label_text_color: String,
    var label_text_font: Int,
    var label_text_position: Int
)
