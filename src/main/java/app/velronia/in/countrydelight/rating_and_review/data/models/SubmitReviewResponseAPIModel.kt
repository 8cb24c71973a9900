/*
 * Holds the reply to a review submission: an action code with its parameter, error and Play Store
 * review flags, and the conclusion texts and animation.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

data class SubmitReviewResponseAPIModel(
    val action: Int,
    val customer_review_id: Int,
    val actionParameter: String,
    val conclusion_header:String,
    val conclusion_sub_title:String,
    val conclusion_title:String,
    val error:Boolean,
    val redirect_button_text:String,
    val is_required_playstore_review:Boolean,
    val conclusion_animation:String
)
