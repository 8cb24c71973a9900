/*
 * Pairs a product, held as an Int, with an ordered quantity.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class PreOrderModel(
    val product: Int,
    val quantity: Int
) : Serializable
