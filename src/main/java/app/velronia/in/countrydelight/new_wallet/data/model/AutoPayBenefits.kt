/*
 * Gson maps a label and a list of details; the list starts empty rather than null.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class AutoPayBenefits(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("details")
    var details: ArrayList<AutoPayBenefitsDetails> = arrayListOf()
)
