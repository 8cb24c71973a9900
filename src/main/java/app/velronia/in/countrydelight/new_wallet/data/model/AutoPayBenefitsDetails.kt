/*
 * Gson-mapped benefit entry whose icon, heading and details text are each nullable and null by
 * default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class AutoPayBenefitsDetails(
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("details")
    var details: String? = null
)
