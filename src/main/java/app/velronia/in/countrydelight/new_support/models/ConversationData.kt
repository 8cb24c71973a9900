/*
 * Holds one chat conversation's id, title, timestamp, status and extra text, and can be written
 * with Java serialization.
 */
package app.velronia.`in`.countrydelight.new_support.models

import java.io.Serializable

data class ConversationData(
    val additional_info: String,
    val chat_timestamp: String,
    val chat_title: String,
    val conversation_id: Int,
    val status: String
): Serializable
