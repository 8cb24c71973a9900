/*
 * Orders offers by ascending priority, so sorting puts smaller priority values first; if a
 * priority is null, compareValues places that offer before any non-null one.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel

internal class RapidUtilsCalculateLogisticsOfferPriceComparator :
    Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        p0: RapidOffersModel.Data.Offer,
        p1: RapidOffersModel.Data.Offer
    ): Int {
       return compareValues(p0.priority, p1.priority)
    }
}
