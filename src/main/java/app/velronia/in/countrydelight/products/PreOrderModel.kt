/*
 * Pairs an Int product with an Int quantity, Serializable.
 */
package app.velronia.`in`.countrydelight.products

import java.io.Serializable

data class PreOrderModel(
    val product: Int,
    val quantity: Int
) : Serializable {
}
