/*
 * Holds one chat message with its sequence, slots, timestamp and menu, serializable as a whole.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class StartDateChatResponseModel(
  val sequence: Int,
  val slots: List<Int>,
  val index: Int,
  val chat_timestamp: String,
  val conversation_id: Int,
  val text: String,
  val ui_components: Int,
  val menu: List<List<Any>>
) : Serializable
