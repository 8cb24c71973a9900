/*
 * Gson-mapped benefits label plus a details list; with every field defaulted, a missing details
 * key leaves an empty list.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class AutopayBenefitsInfo(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("details")
    var details: ArrayList<Details> = ArrayList()
)
