/*
 * Wraps a non-null list of recommended product entries under a snake_case property.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class RecomResponseModel(
    val recommended_products: List<RecomProductModel>,
)
