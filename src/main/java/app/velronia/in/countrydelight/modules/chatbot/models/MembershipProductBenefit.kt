/*
 * Holds one date's per-product benefit list and its total benefit; the list starts as an empty
 * ArrayList rather than null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MembershipProductBenefit(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("productBenefitList")
    var productBenefitList: ArrayList<ProductBenefitList>  = ArrayList(),
    @SerializedName("totalBenefit")
    var totalBenefit: String? = null,
    @SerializedName("total_benefit_text")
    var totalBenefitText: String? = "Total Benefit:",
):java.io.Serializable
