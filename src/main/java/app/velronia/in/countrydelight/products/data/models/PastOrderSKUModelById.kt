/*
 * Same shape, but it holds past SKU ids as Ints and is not Serializable.
 */
package app.velronia.`in`.countrydelight.products.data.models

data class PastOrderSKUModelById(
    val past_skus: List<Int>?,
    val minimum_skus: Int
)
