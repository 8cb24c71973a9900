/*
 * Carries the summary widget for the history view: a title, a record count for each status (open,
 * in progress, resolved), a background color for each status, and an overall total, all read from
 * JSON by Gson.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Colors arrive as unparsed strings and counts as nullable Ints, so callers must handle null
 * before using either. This totalRecordCount is a separate field from the one with the same JSON
 * name on the response.
 */
data class ViewConversation(
    @SerializedName("view_conversation_title")
    val viewConversationTitle: String?,

    @SerializedName("total_open_record_count")
    val totalOpenRecordCount: Int?,

    @SerializedName("open_background_color")
    val openBackgroundColor: String?,

    @SerializedName("in_progress_background_color")
    val inProgressBackgroundColor: String?,

    @SerializedName("resolve_background_color")
    val resolveBackgroundColor: String?,

    @SerializedName("total_in_progress_record_count")
    val totalInProgressRecordCount: Int?,

    @SerializedName("total_resolve_record_count")
    val totalResolveRecordCount: Int?,

    @SerializedName("total_record_count")
    val totalRecordCount: Int?
): Serializable
