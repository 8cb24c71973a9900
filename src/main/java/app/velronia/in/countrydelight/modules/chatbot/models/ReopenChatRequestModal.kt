/*
 * Pairs a complaint id with the description given for reopening it.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

data class ReopenChatRequestModal(
    val complaint_id: String,
    val reopen_description: String
)
