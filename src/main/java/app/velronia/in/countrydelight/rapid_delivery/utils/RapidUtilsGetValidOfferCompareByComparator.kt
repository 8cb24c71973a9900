/*
 * Compares offers by priority in ascending order, so a lower priority value comes first;
 * compareValues treats a null priority as smallest.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

internal class RapidUtilsGetValidOfferCompareByComparator :
    Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        p0: RapidOffersModel.Data.Offer,
        p1: RapidOffersModel.Data.Offer
    ): Int {
        return compareValues(p0.priority, p1.priority)
    }
}
