/*
 * Pairs a card number with an offer code for offer validation, serialized by Gson under snake_case
 * keys.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.request

import com.google.gson.annotations.SerializedName

data class ValidateJusPayOfferRequest(

    @SerializedName("card_number")
    val cardNumber: String? = null,

    @SerializedName("offer_code")
    val offerCode: String? = null,

    )
