/*
 * Holds display settings for a swipe-up mini-app screen from JSON: background image, morning
 * header and subheader text, swipe-up animation and text, and colors for the morning text, status
 * bar and swipe-up prompt.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every image, animation and color field is kept as the raw JSON string, and each one is null when
 * its key is absent.
 */
data class SwipeMiniAppDto(
    @SerializedName("background_image")
    var bgImage: String? = null,
    @SerializedName("morning_header_text")
    var morningHeaderText: String? = null,
    @SerializedName("swipe_up_animation")
    var swipeUpAnim: String? = null,
    @SerializedName("morning_subheader_text")
    var morningSubHeaderText: String? = null,
    @SerializedName("swipe_up_text")
    var swipeUpText: String? = null,
    @SerializedName("morning_text_color")
    var morningTextColor: String? = null,
    @SerializedName("status_bar_color")
    var statusBarColor: String? = null,
    @SerializedName("swipe_up_color")
    var swipeUpColor: String? = null,
    ) {
}
