package app.velronia.`47`

import com.google.gson.annotations.SerializedName

/**
 * details starts as an empty list when its JSON key is absent.
 */
data class AutoPayBenefits(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("details")
    var details: ArrayList<AutoPayBenefitsDetails> = arrayListOf()
)
