/*
 * Holds only the numeric id of one recommended product.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class RecomProductModel(
    val id: Long,
)
