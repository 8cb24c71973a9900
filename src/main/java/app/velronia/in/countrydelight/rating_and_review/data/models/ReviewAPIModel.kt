/*
 * Holds one review prompt's id, mandatory flag, InnerOption and cta_text, and implements Java
 * Serializable.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import java.io.Serializable

data class ReviewAPIModel(
    val id: Int,
    val is_review_mandatory: Boolean,
    val option: InnerOption,
    val cta_text:String
): Serializable
