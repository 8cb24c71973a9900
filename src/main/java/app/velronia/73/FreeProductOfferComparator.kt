package app.velronia.`73`

import app.velronia.`69`.RapidOffersModel

private class FreeProductOfferComparator : Comparator<RapidOffersModel.Data.Offer> {
    override fun compare(
        o1: RapidOffersModel.Data.Offer,
        o2: RapidOffersModel.Data.Offer
    ): Int {
        // Sorts offers by ascending from, with null values placed first.
        return compareValues(o1.from, o2.from)
    }
}
