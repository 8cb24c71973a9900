/*
 * Carries a heading plus open, in-progress, resolved and total counts, with colour strings.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class ViewConversation(
    val view_conversation_title: String?,
    val total_open_record_count: Int?,
    val open_background_color: String?,
    val in_progress_background_color: String?,
    val resolve_background_color: String?,
    val total_in_progress_record_count: Int?,
    val total_resolve_record_count: Int?,
    val total_record_count: Int?
):Serializable
