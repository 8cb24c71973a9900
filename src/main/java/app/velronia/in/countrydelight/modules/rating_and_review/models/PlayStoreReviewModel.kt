/*
 * Pairs a customer review id with a Play Store diversion flag.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.models

data class PlayStoreReviewModel(
    val customer_review_id: Int,
    val is_diverted_to_playstore: Boolean
)
