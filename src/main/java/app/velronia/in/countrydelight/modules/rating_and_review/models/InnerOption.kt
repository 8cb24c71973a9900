/*
 * Holds one rating option: its display colours and titles, a current and a next list of review
 * categories, and flags. It is Serializable, so it can be carried inside ReviewAPIModel.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.models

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
   val next_review_category:List<ReviewCategory>,
    val feedback_required: Boolean,
    val next_title: String,
    val next_sub_title: String
):Serializable{
    /**
     * Only isSelected and feedbackRequired are var, so a category's state can change in place;
     * isSelected starts false.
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
   ):Serializable

}
