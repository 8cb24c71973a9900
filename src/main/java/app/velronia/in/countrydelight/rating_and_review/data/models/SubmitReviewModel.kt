/*
 * Carries a review for submission: feedback, option_id and score are required, and the other
 * fields have defaults.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

data class SubmitReviewModel(
    val feedback: String,
    val history_score: List<Int>? = null,
    val is_submitted: Boolean = true,
    val option_id: Int,
    val review_category: List<Int>? = null,
    val score:Int
)
