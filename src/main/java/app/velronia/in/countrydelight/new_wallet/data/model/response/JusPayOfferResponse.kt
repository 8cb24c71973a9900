/*
 * Gson binds each property to the JSON key named in its annotation.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Lists default to empty and the cred flag to null when their keys are absent.
 */
data class JusPayOfferResponse(
    @SerializedName("offers")
    var offers: ArrayList<Offers> = arrayListOf(),
    @SerializedName("best_offer_combinations")
    var bestOfferCombinations: ArrayList<String> = arrayListOf(),
    @SerializedName("are_cred_offers_enabled")
    var areCredOffersEnabled: Boolean? = null,
    @SerializedName("carousal_data")
    var carousalData : List<CarousalData> = ArrayList()
)
