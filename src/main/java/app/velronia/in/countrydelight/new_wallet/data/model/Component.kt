/*
 * Holds the settings for one UI widget: colours and corner radii for its outer and inner areas,
 * plus an optional header, icon, call to action, labels and carousel items.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * The colour and radius fields are non-null and have no defaults, so every construction must
 * supply them. The trailing fields default to null and can be left out when building widgets that
 * do not use them.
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
    // Image-text and banner widgets of the autopay screen (FragmentAutopay.showList)
    val image_alignment: String? = null,
    val header_text: String? = null,
    val header_text_color: String? = null,
    val title: String? = null,
    val title_color: String? = null,
    val image_url_top: String? = null,
    val urls: List<String>? = null,
    val deeplinks: List<String>? = null,
    val banner_width: Double? = null,
    val banner_height: Double? = null,
)
