/*
 * Ranks offers by ascending priority, so a sort places smaller priority values earlier;
 * compareValues puts a null priority before any value.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

internal class RapidUtilsGetValidOfferLambda4SortedByComparator : Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        p0: RapidOffersModel.Data.Offer,
        p1: RapidOffersModel.Data.Offer
    ): Int {
        return compareValues(p0.priority,p1.priority)
    }
}
