/*
 * Response model for one UI component, holding its ViewType, colors, corner radii, header,
 * optional call to action, carousal entries, labels and span count.
 */
package app.velronia.countrydelight.data.response.autopay

/**
 * Colors and radii are non-null, while type, call to action, header, icon, labels, carousal data
 * and span count may be null.
 */
data class Component(
    var carousalData : List<CarousalData>?,
    var component_bg_color: String,
    var component_inner_bg_color : String,
    var component_type : ViewType?,
    var cta_activity : Int?,
    var cta_text : String?,
    var header: String?,
    var header_alignment: ViewAlignment?,
    var icon_url: String?,
    var labels: List<Label>?,
    var radius_bottom_value : Double,
    var radius_top_value : Double,
    var radius_inner_top_value : Double,
    var radius_inner_bottom_value : Double,
    var inner_detail_bg_color : String,
    var span_count: Int?
)
