/*
 * Holds one support chat entry's complaint, order and conversation details as an immutable record
 * in which every field may be null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through java.io serialization, and equality and copy
 * cover all fifteen properties.
 */
data class SupportChat(
    val complaint_number: String?,
    val delivery_date: String?,
    val issue_resolved_on: String?,
    val order_category: String?,
    val complaint_status: String?,
    val complaint_status_text: String?,
    val conversation_id: Int?,
    val chat_title: String?,
    val conversation_status: String?,
    val chat_timestamp: String?,
    val order_type: Int?,
    val order_id: Int?,
    val complaint_source: Int?,
    val complaint_source_text: String?,
    val complaint_id: Int?,
): Serializable
