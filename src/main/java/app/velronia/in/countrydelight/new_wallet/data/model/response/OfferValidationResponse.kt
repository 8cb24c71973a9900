/*
 * Gson result of validating an offer: an applicability flag, false when absent, and an optional
 * instrument icon url.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

data class OfferValidationResponse(
    @SerializedName("offer_applicable")
    val isOfferApplicable: Boolean = false,
    @SerializedName("instrument_icon_url")
    val instrumentIconUrl: String? = null
)
