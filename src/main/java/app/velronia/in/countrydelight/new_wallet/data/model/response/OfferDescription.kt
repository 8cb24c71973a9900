/*
 * Text fields describing an offer, parsed by Gson; each is a nullable string left null when its
 * key is missing.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

data class OfferDescription(
    @SerializedName("sponsored_by")
    var sponsoredBy: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("tnc")
    var tnc: String? = null,
    @SerializedName("display_title")
    var displayTitle: String? = null
)
