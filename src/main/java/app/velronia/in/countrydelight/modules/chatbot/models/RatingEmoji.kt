/*
 * Holds one rating choice's state and text; every field except subComponents has a default, so
 * subComponents must always be passed.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class RatingEmoji (var index: Int = 0, var isSelected: Boolean = false, var title: String = "", var description: String = "", var selected_rating: Int = 0,  var subComponents: FeedbackRatingModel.Component.SubComponents?): Serializable
