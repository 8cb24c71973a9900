/*
 * Exposes four suspend calls for offers data, each running exactly one UserRestService request
 * inside toResponse, so every call returns through the same wrapper.
 */
package app.velronia.`in`.countrydelight.offers.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.offers.data.model.AvailOfferRequestModel
import javax.inject.Inject

class OfferRepository @Inject constructor(
    private val userService: UserRestService
) {
    suspend fun getOffersData() = toResponse {
        userService.getOffers()
    }

    suspend fun getAvailOffersData(requestModel: AvailOfferRequestModel) = toResponse {
        userService.availOffer(requestModel)
    }

    /**
     * The promo string goes to the service unchanged; no check is made here for empty input.
     */
    suspend fun addPromotionData(promo: String) = toResponse {
        userService.addPromotion(promo)
    }

    suspend fun getThirdPartiesOffersData() = toResponse {
        userService.getThirdPartiesOffers()
    }
}
