/*
 * Holds a review's feedback text, option id, score, and optional category and history score lists.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

data class SubmitReviewModel(
    val feedback: String,
    val history_score: List<Int>?=null,
    val is_submitted:Boolean=true,
    val option_id: Int,
    val review_category: List<Int>? = null,
    val score: Int
)
