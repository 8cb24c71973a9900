/*
 * Serializable list of past ProductModel entries, possibly null, with a minimum_skus count.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class PastOrderSKUModel(
    val past_skus: List<ProductModel>?,
    val minimum_skus: Int
) : Serializable
