/*
 * Wraps one InnerOption with a mandatory-review flag and cta_text, all Serializable.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.models

import java.io.Serializable

data class ReviewAPIModel(
    val id: Int,
    val is_review_mandatory: Boolean,
    val option: InnerOption,
    val cta_text: String
): Serializable
