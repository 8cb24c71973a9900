/*
 * Orders offers by descending importance: passing p1 before p0 reverses the natural order, so an
 * offer with importance 5 sorts ahead of one with importance 2.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

internal class RapidUtilsGetValidOfferLambda21SortedByDescendingComparator :
    Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        p0: RapidOffersModel.Data.Offer,
        p1: RapidOffersModel.Data.Offer
    ): Int {
        return compareValues(p1.importance, p0.importance)
    }
}
