package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

/**
 * The product's category as the rapid product list sends it (RapidProductModel.product_category).
 * The id comes as text: callers turn it into a Long or Int, or match it against category tab ids.
 */
data class CategoryInfo(
    val id: String,
    val name: String
) : Serializable
