/*
 * Holds two nullable lists of recommended product ids, each with its own header; minimum_skus is
 * mutable and defaults to zero.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class PageWiseRecommendationResponse(
    val recommended_products: List<Int>?,
    val recommended_products_header: String?,
    var minimum_skus: Int = 0,
    val recommended_products_review_basket_2: List<Int>?,
    val recommended_products_review_basket_2_header: String?
)
