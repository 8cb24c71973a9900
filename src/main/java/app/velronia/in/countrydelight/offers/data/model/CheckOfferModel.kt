/*
 * Gson-mapped result of an offer check. It holds an error flag, a message, and the offers from the
 * "data" key. Its defaults are false, null and an empty list.
 */
package app.velronia.`in`.countrydelight.offers.data.model

import com.google.gson.annotations.SerializedName

class CheckOfferModel {
    @SerializedName("error")
    var isError = false
    @SerializedName("message")
    var msg: String? = null
    @SerializedName("data")
    var offersList: MutableList<OffersModel> = ArrayList<OffersModel>()
}
