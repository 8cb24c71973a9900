/*
 * Holds a complaint's progress as read from JSON by Gson. Each annotated property takes the
 * snake_case key named in its @SerializedName, while comments is matched by its own name.
 * Implementing Serializable lets it pass through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The four plain String/Int properties and the last three nullable ones have no defaults, so
 * Kotlin callers must pass all seven.
 */
data class ComplaintProgress(
    @SerializedName("order_category")
    var orderCategory: OrderCategory? = null,
    @SerializedName("complaint_steps")
    var complaintSteps: List<ComplaintStatus>? = null,
    @SerializedName("complaint_number")
    var complaintNumber: ComplaintNumber? = null,
    @SerializedName("complaint_status")
    var complaintStatus: String,
    var comments: Comments? = null,
    @SerializedName("view_details")
    var viewDetails: ViewDetails? = null,
    @SerializedName("concern_level1")
    var concernLevel1: String,
    @SerializedName("order_type")
    var orderType: Int,
    @SerializedName("complaint_status_text")
    var complaintStatusText: String,
    @SerializedName("reopen_info")
    var reopenInfo: ReopenInfo?,
    @SerializedName("customer_care_details")
    var customerCareDetails: ReopenTicketResponse.CustomerCareDetails?,
    @SerializedName("customer_care_details_v1")
    val customerCareDetailsV1: List<CustomerCareDetailsV1>?,
) : Serializable
