/*
 * Request body holding the id of the offer to avail. The id defaults to null.
 */
package app.velronia.`in`.countrydelight.offers.data.model

data class AvailOfferRequestModel(
    val offerId: Int? = null
)
