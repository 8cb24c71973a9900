/*
 * Request body for a VIP daily plan. Gson writes each camelCase property under its snake_case
 * SerializedName key, and renewPlan and price default to null.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

data class ApplyVipDailyRequestModel(
    @SerializedName("from_screen")
    val fromScreen: String?,
    @SerializedName("membership_plan_detail_id")
    val membershipPlanDetailId: Int?,
    @SerializedName("renew_plan")
    val renewPlan: Int? = null,
    @SerializedName("price")
    val price: Int? = null
)
