/*
 * Wraps another offer comparator and breaks its ties by descending importance, so offers equal
 * under the earlier rule sort with higher importance first.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

internal class RapidUtilsGetValidOfferThenByDescendingComparator(
    val previousComparator: Comparator<RapidOffersModel.Data.Offer>
) :
    Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        p0: RapidOffersModel.Data.Offer,
        p1: RapidOffersModel.Data.Offer
    ): Int {
        val cmp = previousComparator.compare(p0, p1)
        // A nonzero result from previousComparator decides alone; on a tie, importance 3 for p0
        // versus 1 for p1 gives a negative result, placing p0 first.
        return if (cmp != 0) cmp else compareValues(p1.importance, p0.importance)
    }
}
