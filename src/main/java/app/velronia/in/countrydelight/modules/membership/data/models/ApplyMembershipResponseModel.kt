/*
 * Response to applying a membership. Gson reads the snake_case properties by their own names and
 * the three annotated ones by their SerializedName keys. Gson can skip Kotlin defaults and
 * non-null checks, so any field may still arrive unset.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

data class ApplyMembershipResponseModel(
    val amount:Double?,
    var error:Boolean,
    val message:String?,
    val customer_member_group:Int?,
    val is_auto_renew: Boolean?,
    val show_auto_renew: Boolean?,
    val redirect_to_profile: Boolean?,
    val data: FraudUserData? = null,
    @SerializedName("auto_renew_text_after_purchase")
    var autoRenewTextAfterPurchase: String?=null,
    @SerializedName("is_unlimited_confirm") val isUnlimited: Boolean?,
    @SerializedName("validity_days_confirm") val validityDays: Int?,
)
