/*
 * Response to availing an offer. Both fields are nullable and stay null when their keys are
 * absent.
 */
package app.velronia.`in`.countrydelight.offers.data.model

import com.google.gson.annotations.SerializedName

data class AvailOfferResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
)
