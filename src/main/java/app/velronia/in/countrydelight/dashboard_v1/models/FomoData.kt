/*
 * Serializable holder that Gson fills from the JSON keys named in each @SerializedName, so the
 * Kotlin property names may differ from the wire names.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin emits a no-argument constructor. Gson can use it, and
 * then keys absent from the JSON keep their defaults: null for the strings and fomoTimer, and 0
 * for duration.
 */
data class FomoData(
    @SerializedName("marquee_button_bg_color")
    var marqueeButtonBgColor: String? = null,
    @SerializedName("fomo_timer")
    var fomoTimer: Long? = null,
    @SerializedName("marquee_text")
    var marqueeText: String? = null,
    @SerializedName("marquee_text_color")
    var marqueeTextColor: String? = null,
    @SerializedName("marquee_image")
    var marqueeImage: String? = null,
    @SerializedName("marquee_bg_color")
    var marqueeBgColor: String? = null,
    @SerializedName("marquee_button_text")
    var marqueeButtonText: String? = null,
    @SerializedName("marquee_button_text_color")
    var marqueeButtonTextColor: String? = null,
    @SerializedName("fomoName")
    var fomoName: String? = null,
    @SerializedName("cancelPopupHeaderText")
    var cancelPopupHeaderText: String? = null,
    @SerializedName("cancelPopupText")
    var cancelPopupText: String? = null,
    @SerializedName("duration")
    var duration: Int = 0
) : Serializable
