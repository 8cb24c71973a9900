package app.velronia.`in`.countrydelight.offers.data.model

import java.io.Serializable

/**
 * One offer of the offers list ("data" of CheckOfferModel). It goes to OfferDetailsActivity as the
 * "offer" extra, so it is Serializable.
 */
class OffersModel : Serializable {
    var offerId: Int = 0
    var productId: Int = 0
    var subject: String? = null
    var body: String? = null
    var view: String? = null
    var validTill: String? = null
    var imageUrl: String? = null
    var status: String? = null
}
