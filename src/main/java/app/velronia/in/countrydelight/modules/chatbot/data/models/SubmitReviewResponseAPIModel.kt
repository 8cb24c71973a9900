/*
 * Holds a review-submission reply: conclusion screen texts and animation, redirect button text,
 * follow-up action with its parameter, an error flag and a store-review flag.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

data class SubmitReviewResponseAPIModel(
    val action: Int,
    val customer_review_id: Int,
    val actionParameter: String,
    val conclusion_header: String,
    val conclusion_sub_title: String,
    val conclusion_title: String,
    val error: Boolean,
    val redirect_button_text: String,
    val is_required_playstore_review: Boolean,
    val conclusion_animation: String,
)
