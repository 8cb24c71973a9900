/*
 * Gson request body rating a chatbot conversation, with optional feedback text, improvement tags
 * and complaint id under snake_case keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

/**
 * rating has no default, so every caller must pass it, though null is accepted.
 */
data class ChatbotRatingRequestModel(
    @SerializedName("conversation_id")
    val conversationId: Int? = -1,
    @SerializedName("customer_thoughts")
    val customerThoughts: String? = null,
    @SerializedName("need_improvements")
    val needsImprovement: List<String>? = null,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("complaint_id")
    val complaintId: String? = null
)
