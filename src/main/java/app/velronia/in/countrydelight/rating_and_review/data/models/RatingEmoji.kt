/*
 * Mutable, serializable state for one rating emoji, so its selection can be toggled in place.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import java.io.Serializable

data class RatingEmoji(
    var index: Int = 0,
    var isSelected: Boolean = false,
    var title: String = "",
    var description: String = ""
) : Serializable {}
