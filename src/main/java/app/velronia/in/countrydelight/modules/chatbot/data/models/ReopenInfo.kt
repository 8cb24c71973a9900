/*
 * Describes a complaint's reopen prompt: its title, the button text and action, and the complaint
 * id, read from snake_case JSON keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * showReopenButton is held as a String, so any check on it compares text rather than a Boolean.
 */
data class ReopenInfo(
    @SerializedName("reopen_title")
    val reopenTitle:String,
    @SerializedName("show_reopen_button")
    val showReopenButton: String,
    @SerializedName("reopen_button_text")
    val reopenButtonText: String,
    @SerializedName("reopen_button_cta")
    val reopenButtonCta: String,
    @SerializedName("complaint_id")
    val complaintId: String
) : Serializable
