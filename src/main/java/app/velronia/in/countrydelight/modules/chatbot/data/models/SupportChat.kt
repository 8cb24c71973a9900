/*
 * Holds one support conversation from the history list, read by Gson from snake_case keys. It ties
 * a complaint, its order and its chat together, and it is Serializable so the enclosing
 * Serializable response can be serialized with it.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Dates and timestamps stay raw strings, so any parsing or formatting is left to the reader. Only
 * complaintStatus and complaintStatusText are var, so only those two can be changed on an existing
 * object; any other field needs copy().
 */
data class SupportChat(
    @SerializedName("complaint_number")
    val complaintNumber: String?,
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerializedName("issue_resolved_on")
    val issueResolvedOn: String?,
    @SerializedName("order_category")
    val orderCategory: String?,

    @SerializedName("complaint_status")
    var complaintStatus: String?,

    @SerializedName("complaint_status_text")
    var complaintStatusText: String?,

    @SerializedName("conversation_id")
    val conversationId: Int?,

    @SerializedName("chat_title")
    val chatTitle: String?,

    @SerializedName("conversation_status")
    val conversationStatus: String?,

    @SerializedName("chat_timestamp")
    val chatTimestamp: String?,

    @SerializedName("order_type")
    val orderType: Int?,

    @SerializedName("order_id")
    val orderId: Int?,

    @SerializedName("complaint_source")
    val complaintSource: Int?,

    @SerializedName("complaint_source_text")
    val complaintSourceText: String?,

    @SerializedName("complaint_id")
    val complaintId: Int?
): Serializable
