/*
 * Forwards an offer request map to the user REST service's addOffer call, wrapped in toResponse.
 */
package app.velronia.`in`.countrydelight.products.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import javax.inject.Inject

class ProductRedirectRepository @Inject constructor(
    private val userService: UserRestService
) {

    /**
     * The map passes through unchanged; the view model collects what this returns.
     */
    suspend fun applyOfferData(requestMap: HashMap<String, String>) = toResponse {
        userService.addOffer(requestMap)
    }
}
