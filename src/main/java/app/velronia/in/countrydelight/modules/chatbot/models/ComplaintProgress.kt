/*
 * Gathers a complaint's steps, number, comments, details and reopen info into one Serializable
 * object.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

/**
 * Every nested type must be Serializable too; the status fields, order_type and reopen_info have
 * no defaults.
 */
data class ComplaintProgress(
    var order_category: OrderCategory? = null,
    var complaint_steps: List<ComplaintStatus>? = null,
    var complaint_number: ComplaintNumber? = null,
    var complaint_status: String,
    var comments: Comments?=null,
    var view_details: ViewDetails?=null,
    var concern_level1: String,
    var order_type: Int,
    var complaint_status_text: String,
    var reopen_info: ReopenInfo?
) : Serializable
