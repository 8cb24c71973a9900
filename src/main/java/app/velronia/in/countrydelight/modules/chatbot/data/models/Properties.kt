/*
 * Carries the display and behaviour settings of one chat UI element: text colour, alignment, font
 * weight and size, background, padding, margins, corner radii and border, plus flags for toggles,
 * separators, steppers, voice notes, image picking, API calls and AI responses. Sizes and
 * alignments arrive as Ints and colours as Strings; nothing here converts them, so whoever reads
 * them decides the units.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys the JSON omits: checkbox and show_bullet_tag become false, everything else
 * null. An explicit JSON null still overwrites false. Leaving most fields null lets a reader tell
 * an unset value from a real zero or false, for example paddingTop null versus 0. The properties
 * declared var can be changed after parsing, and keys such as seperator and separator_margin must
 * match the server spelling exactly.
 */
data class Properties(
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("text_alignment")
    val textAlignment: Int? = null,
    @SerializedName("component_alignment")
    val componentAlignment: Int? = null,
    @SerializedName("font_weight")
    val fontWeight: Int? = null,
    @SerializedName("font_size")
    val fontSize: Int? = null,
    @SerializedName("back_ground_color")
    val backGroundColor: String? = null,
    @SerializedName("background_pointed")
    val backgroundPointed: Int? = null,
    @SerializedName("text_style")
    val textStyle: String? = null,
    @SerializedName("display_logo")
    val displayLogo: Boolean? = null,
    @SerializedName("is_toggle")
    val isToggle: Boolean? = null,
    @SerializedName("color_before_toggle")
    val colorBeforeToggle: String? = null,
    @SerializedName("color_after_toggle")
    val colorAfterToggle: String? = null,
    @SerializedName("intent_action")
    val intentAction: Int? = null,
    @SerializedName("checkbox")
    val checkbox: Boolean? = false,
    @SerializedName("seperator")
    val seperator: Boolean? = null,
    @SerializedName("show_stepper")
    val showStepper: Boolean? = null,
    @SerializedName("voice_node")
    val voiceNode: Boolean? = null,
    @SerializedName("voice_mandatory")
    val voiceMandatory: Boolean? = null,
    @SerializedName("image_picker_count")
    var imagePickerCount: Int? = null,
    @SerializedName("rating_type")
    val ratingType: String? = null,
    @SerializedName("separator_margin")
    val separator_margin: Int? = null,
    @SerializedName("hidden")
    val hidden: Boolean? = null,
    @SerializedName("padding_top")
    var paddingTop: Int? = null,
    @SerializedName("padding_bottom")
    var paddingBottom: Int? = null,
    @SerializedName("padding_start")
    var paddingStart: Int? = null,
    @SerializedName("padding_end")
    var paddingEnd: Int? = null,
    @SerializedName("right_margin")
    var rightMargin: Int? = null,
    @SerializedName("left_margin")
    var leftMargin: Int? = null,
    @SerializedName("top_margin")
    var topMargin: Int? = null,
    @SerializedName("bottom_margin")
    var bottomMargin: Int? = null,
    @SerializedName("top_left_corner_radius")
    var topLeftCornerRadius: Int? = null,
    @SerializedName("top_right_corner_radius")
    var topRightCornerRadius: Int? = null,
    @SerializedName("bottom_left_corner_radius")
    var bottomLeftCornerRadius: Int? = null,
    @SerializedName("bottom_right_corner_radius")
    var bottomRightCornerRadius: Int? = null,
    @SerializedName("border_width")
    var borderWidth: Int? = null,
    @SerializedName("border_color")
    var borderColor: String? = null,
    @SerializedName("show_bullet_tag")
    var show_bullet_tag: Boolean? = false,

    @SerializedName("api_call")
    var api_call:Boolean? = null,


    @SerializedName("ai_response")
    var aiResponse: Boolean? = null,

    @SerializedName("display_logo_url")
    var displayLogoUrl: String? = null,

    @SerializedName("user_message_required")
    var userMessageRequired: Boolean? = null
) : Serializable
