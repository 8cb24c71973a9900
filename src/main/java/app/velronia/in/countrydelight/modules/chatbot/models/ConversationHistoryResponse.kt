/*
 * Holds one page of support chat history plus paging data (total count, whether more exists);
 * every field is nullable, so absent keys stay null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class ConversationHistoryResponse(
    val support_chat_histories: List<SupportChat>?,
    val view_conversation_widget:ViewConversation?,
    val total_record_count:Int?,
    val is_more_exist:Boolean?
):Serializable
