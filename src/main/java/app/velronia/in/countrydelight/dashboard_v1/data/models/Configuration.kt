/*
 * Carries display settings for a dashboard section or tab, such as colours, images, layout flags
 * and tab icons; every field has a default, so any subset may be supplied.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

/**
 * Only selected_tint_color is mutable, and it is transient, so it starts at white and JVM
 * serialization skips it.
 */
data class Configuration(

    val bg_color:String ?= null,
    val bg_image:String ?= null,
    val is_secondary_type: Boolean = false,
    val banner_with_cat_or_prod: String ?= null,
    val is_slider :Boolean ?= null,
    val stag_layout: Boolean ?= null,
    val mini_icon_layout: Boolean ?= null,
    val full_width_banner: Boolean ?= null,
    val product_price_weight: Boolean = false,
    val theme: String ?= null,
    val tint_color: String ?= null,
    @Transient var selected_tint_color: String ?= "#ffffff",
    val theme_color: String ?= null,
    val attached_components : ArrayList<Double>?= ArrayList(),
    val is_base_tab:Boolean ?= false,
    val media_type: Double?= null,
    val background: String?= null,
    val tab_icon_selected: String ?= null,
    val tab_icon_unselected: String ?= null,
    val tab_name: String ?= null,
    val lottie_bg_image: String ?= null,
    val tracking_type: String ?= null
)
