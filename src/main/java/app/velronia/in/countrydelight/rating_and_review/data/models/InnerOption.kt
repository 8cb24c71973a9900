/*
 * Holds one rating option: display texts and colours, a score limit, and two lists of review
 * categories, all Java-serializable.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import java.io.Serializable

data class InnerOption(
    val id: Int,
    val title: String,
    val sub_title: String,
    val background_color: String,
    val border_color: String,
    val selection_color: String,
    val review_category: List<ReviewCategory>,
    val max_disappoint_score: Int,
    val option_title: String,
    val next_option_title: String,
    val next_review_category: List<ReviewCategory>,
) : Serializable {
    /**
     * isSelected starts false and is mutable; feedbackRequired has no default, so each caller must
     * pass it.
     */
    data class ReviewCategory(
        val backgroundColour: Any,
        val borderColour: Any,
        val id: Int,
        val optionColour: String,
        val text: String,
        val textColour: String,
        var isSelected: Boolean = false,
        var feedbackRequired: Boolean
    ) : Serializable
}
