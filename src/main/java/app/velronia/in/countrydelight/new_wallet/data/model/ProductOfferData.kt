/*
 * Carries an icon reference and two heading texts, all nullable and Serializable.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import java.io.Serializable

data class ProductOfferData(
    var successIcon: String? = null,
    var header: String? = null,
    var subHeader: String? = null,
): Serializable
