/*
 * Maps the chat-history JSON body through Gson key names into three parts: a list of support
 * chats, a summary widget, and paging values.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable because Gson leaves a missing key as null. Java serialization works only
 * because both nested types are Serializable too.
 */
data class ConversationHistoryResponse(
    @SerializedName("support_chat_histories")
    val supportChatHistories: List<SupportChat>?,

    @SerializedName("view_conversation_widget")
    val viewConversationWidget: ViewConversation?,

    @SerializedName("total_record_count")
    val totalRecordCount: Int?,

    @SerializedName("is_more_exist")
    val isMoreExist: Boolean?
): Serializable
