/*
 * Gson-mapped description of a rating screen tied to a complaint: titles, submit text, per-rating
 * labels and descriptions, extra feedback choices and rating data.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these nulls or empty lists when a key is absent.
 */
data class RatingView(
    @SerializedName("complaint_id")
    var complaintId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("submit_button_text")
    var submitButtonText: String? = null,
    @SerializedName("optional")
    var optional: Boolean? = null,
    @SerializedName("rating_text")
    var ratingText: ArrayList<String> = arrayListOf(),
    @SerializedName("rating_description")
    var ratingDescription: ArrayList<String> = arrayListOf(),
    @SerializedName("additional_feedback_title")
    var additionalFeedbackTitle: String? = null,
    @SerializedName("additional_feedbacks")
    var additionalFeedbacks: ArrayList<String> = arrayListOf(),
    @SerializedName("other_feedback_title")
    var otherFeedbackTitle: String? = null,
    @SerializedName("rating_data")
    var ratingData: List<RatingData>? = null
) : Serializable
