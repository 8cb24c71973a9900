/*
 * Orders free-product offers ascending by their from values, so a sorted list puts the smallest
 * from first.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

private class FreeProductOfferComparator : Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        o1: RapidOffersModel.Data.Offer,
        o2: RapidOffersModel.Data.Offer
    ): Int {
        return compareValues(o1.from, o2.from)
    }
}
