/*
 * Groups a list of product benefits under a date, with a total kept as text and a label for it.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so a missing total_benefit_text key keeps the "Total Benefit:"
 * label and a missing list stays empty rather than null.
 */
data class MembershipProductBenefit (
    @SerializedName("date") var date: String? = null,
    @SerializedName("productBenefitList") var productBenefitList: ArrayList<ProductBenefitList> = arrayListOf(),
    @SerializedName("totalBenefit") var totalBenefit:String?= null,
    @SerializedName("total_benefit_text") var totalBenefitText:String?= "Total Benefit:"

) : Serializable
