/*
 * Carries a sub-product's id, quantity, name, image and display texts as one Serializable value.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class SubProductModel(
    val id: Int,
    val quantity: Int,
    val name: String,
    val image: String,
    val display_name: String,
    val display_unit: String,
) : Serializable
