/*
 * Pairs a product id with a quantity; both fields are non-null and Serializable.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class SavedCartModel(
    val id: Long,
    val quantity: Int
): Serializable
