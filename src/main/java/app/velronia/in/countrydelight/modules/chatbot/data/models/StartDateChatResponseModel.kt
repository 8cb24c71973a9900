/*
 * Holds one chatbot reply parsed from JSON, with snake_case keys mapped to camelCase properties,
 * and is Serializable for Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The menu field is typed Any, so Gson fills it with its default types, such as numbers as Double
 * and objects as maps.
 */
data class StartDateChatResponseModel(
    val sequence: Int,
    val slots: List<Int>,
    val index: Int,
    @SerializedName("chat_timestamp")
    val chatTimestamp: String,
    @SerializedName("conversation_id")
    val conversationId: Int,
    val text: String,
    @SerializedName("ui_components")
    val uiComponents: Int,
    val menu: List<List<Any>>
) : Serializable
