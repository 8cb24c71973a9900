/*
 * Holds one chat history entry: an integer type and its text.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class ChatHistoryModel(val type: Int = 0, val text: String = ""): Serializable
