/*
 * Maps the close_chat and open_chat keys to integer fields, and text keeps its own name. Missing
 * values fall back to 0 or an empty string.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatModel(
    @SerializedName("close_chat")
    val closeChat: Int = 0,
    @SerializedName("open_chat")
    val openChat: Int = 0,
    val text: String = "",
    ) : Serializable
