package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * Colors and corner radii are required, with outer and inner radii kept separate; every content
 * field may be null.
 */
data class Component(
    val carousalData: List<CarousalData>?,
    val component_bg_color: String,
    val component_inner_bg_color: String,
    val component_type: ViewType?,
    val cta_activity: Int?,
    val cta_text: String?,
    val header: String?,
    val header_alignment: ViewAlignment?,
    val icon_url: String?,
    val labels: List<Label>?,
    val radius_bottom_value: Double,
    val radius_top_value: Double,
    val radius_inner_top_value: Double,
    val radius_inner_bottom_value: Double,
    val inner_detail_bg_color: String,
    val span_count: Int?,
)
