/*
 * Serializable holder for one rating option: index, selection flag, texts and nested
 * sub-components, with only selectedRating mapped to a custom Gson JSON key.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RatingEmoji(
    var index: Int = 0,
    var isSelected: Boolean = false,
    var title: String = "",
    var description: String = "",
    @SerializedName("selected_rating")
    var selectedRating: Int = 0,
    var subComponents: FeedbackRatingModel.Component.SubComponents?
) : Serializable
