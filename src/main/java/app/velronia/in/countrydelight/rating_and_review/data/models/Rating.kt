/*
 * Wraps one non-null rating text string.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

data class Rating(
    val rating_text : String
)
