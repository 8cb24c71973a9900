/*
 * Models a paged chatbot conversation response: a total count and a more-exist flag sit beside a
 * nullable list of Data entries, each carrying nested ChatDetail title/value pairs for display.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import java.io.Serializable

data class ConversationResModel(
    val total_record_count: Int?,
    val is_more_exist: Boolean?,
    val view_conversation_widget: Any?,
    val data: List<Data>?
) {

    /**
     * Only complaint_status and complaint_status_text are var, so an entry's status can be updated
     * in place while its other fields stay fixed.
     */
    data class Data(
        val complaint_id: Int?,
        val complaint_source: Int?,
        val issue_resolved_on: String?,
        var complaint_status: String?,
        var complaint_status_text: String?,
        val conversation_id: Int?,
        val chat_title: String?,
        val order_id: Int?,
        val order_type:  Int?,
        val chat_detail: List<ChatDetail>?

    ) : AbstractModel(), Serializable
    {
        data class ChatDetail(
            val title: String?,
            val value: String?
        ) : Serializable
    }
}
