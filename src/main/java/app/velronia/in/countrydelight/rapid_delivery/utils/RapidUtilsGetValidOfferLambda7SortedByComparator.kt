/*
 * Compares offers by ascending priority, so the smallest priority value sorts first; when a
 * priority is null, compareValues ranks that offer lowest.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

internal class RapidUtilsGetValidOfferLambda7SortedByComparator :
    Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        p0: RapidOffersModel.Data.Offer,
        p1: RapidOffersModel.Data.Offer
    ): Int {
        return compareValues(p0.priority, p1.priority)
    }
}
