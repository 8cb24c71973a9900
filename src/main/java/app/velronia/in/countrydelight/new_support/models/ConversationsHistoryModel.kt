/*
 * Wraps the chat_list of ConversationData entries as a single value.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class ConversationsHistoryModel(
    val chat_list: List<ConversationData>
)
