/*
 * Names one product mapped into a bundle, with its quantity kept as text.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class ProductBundleModel(
    val mapped_product_id: String,
    val mapped_product_name: String,
    val quantity: String
):Serializable
