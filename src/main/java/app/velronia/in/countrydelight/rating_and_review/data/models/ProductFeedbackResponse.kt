/*
 * Title, description and button text of a feedback reply, each defaulting to null.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import java.io.Serializable

data class ProductFeedbackResponse(
    val button_txt: String? = null,
    val description: String? = null,
    val title: String? = null,
) : Serializable
