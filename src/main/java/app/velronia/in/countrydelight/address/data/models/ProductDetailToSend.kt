/*
 * Describes a product whose fields are all nullable and default to null, so any subset can be set;
 * the whole object is Java-serializable.
 */
package app.velronia.`in`.countrydelight.address.data.models

import java.io.Serializable

data class ProductDetailToSend(
    val productUrl: String? = null,
    val productQuantity: Int? = null,
    val productName: String? = null,
    val productPrice: Double? = null,
    val productOfferPrice: Double? = null,
    val productFrequency: String? = null,
    val productLabel: String? = null
) : Serializable
