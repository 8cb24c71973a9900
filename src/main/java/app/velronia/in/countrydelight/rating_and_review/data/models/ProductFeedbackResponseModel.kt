/*
 * Holds the server's reply to a feedback submission; text fields default to empty strings, error
 * to false, and message to null.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import java.io.Serializable

data class ProductFeedbackResponseModel (
    val button_txt: String? = "",
    val description: String? = "",
    val title: String? = "",
    val error: Boolean? = false,
    val message: String? = null
) : Serializable
