package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The answer to a card offer check: whether the offer applies to the card, and the card
 * network's icon.
 */
data class ValidateJusPayOfferResponse(
    @SerializedName("offer_validation_response")
    val offerValidationResponse: OfferValidationResponse? = null
)
