/*
 * Holds a date-chat reply in which every property is a required val.
 */
package app.velronia.`in`.countrydelight.new_support.models

import java.io.Serializable

/**
 * Serializing it also serializes each item inside menu's nested lists.
 */
data class StartDateChatResponseModel(
    val sequence: Int,
    val slots: List<Int>,
    val index: Int,
    val chat_timestamp: String,
    val conversation_id: Int,
    val text: String,
    val ui_components: Int,
    val menu: List<List<Any>>
): Serializable
