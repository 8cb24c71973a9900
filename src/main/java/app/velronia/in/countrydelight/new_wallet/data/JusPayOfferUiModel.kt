/*
 * UI model for one offer: its description, id, code, benefits and amount.
 */
package app.velronia.`in`.countrydelight.new_wallet.data

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Benefits
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.OfferDescription

/**
 * Every field defaults to null, so an empty instance is valid, and the amount is kept as a String.
 */
data class JusPayOfferUiModel(
    val offers: OfferDescription? = null,
    val offerId: String? = null,
    val offerCode: String? = null,
    val benefits: Benefits?=null,
    val offerAmount: String? = null
)
