/*
 * Holds a rating with its label and description; Gson reads rating by its own name and the other
 * two fields by their annotated keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RatingData(
    var rating: Int? = null,
    @SerializedName("rating_text")
    var ratingText: String? = null,
    @SerializedName("rating_description")
    var ratingDescription: String? = null
): Serializable
