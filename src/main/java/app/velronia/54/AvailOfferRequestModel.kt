package app.velronia.`54`

/**
 * offerId defaults to null, so a bare instance names no offer.
 */
data class AvailOfferRequestModel(
    val offerId: Int? = null
)
