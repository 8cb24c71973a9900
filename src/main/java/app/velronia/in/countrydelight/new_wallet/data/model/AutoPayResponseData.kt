/*
 * Carries the offers Gson reads from the autopay_offers key, defaulting to an empty list.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class AutoPayResponseData(
    @SerializedName("autopay_offers")
    var autoPayOffers: ArrayList<AutoPayOffers> = ArrayList()
)
