package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

/**
 * Offer and charge look-ups for the rapid home's offer strip and cart button.
 */
object RapidOffersAndPriceCalculation {

    /**
     * The charges a cart can meet: first the lowest delivery-charge slab that costs something,
     * then the lowest such packaging slab; null where the store has none (or no charges at all).
     */
    fun getCharges(
        rapidOffers: RapidOffersModel.Data?
    ): Pair<RapidOffersModel.Data.Charges.ChargeDetailModel?, RapidOffersModel.Data.Charges.ChargeDetailModel?> {
        val charges = rapidOffers?.charges ?: return Pair(null, null)
        val delivery = charges.delivery_charges?.filter { it.charge > 0 }?.minByOrNull { it.from }
        val packaging = charges.packaging_charges?.filter { it.charge > 0 }?.minByOrNull { it.from }
        return Pair(delivery, packaging)
    }
}
