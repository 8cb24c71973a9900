/*
 * One chat history entry: an integer type and its text, defaulting to 0 and empty.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class ChatHistoryModel(val type : Int = 0, val text : String = "") : Serializable
