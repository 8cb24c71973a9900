package app.velronia.`in`.countrydelight

import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyBenefitItem
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailySavingDetail
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * VIP Daily for one day: answer to asking for it and to stopping it. data names the plan detail
 * to reactivate with, the benefits and what the VIP days saved.
 */
data class VipDailyForOneDayResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("data")
    val `data`: Data?
) : Serializable {
    data class Data(
        @SerializedName("membership_plan_detail_id")
        val membershipPlanDetailId: Int?,
        @SerializedName("benefits")
        val benefits: List<VipDailyBenefitItem>?,
        @SerializedName("saving_detail")
        val savingDetail: List<VipDailySavingDetail>?
    ) : Serializable
}
