/*
 * Data class that Gson fills from a response with an amount, an error flag, a message, and
 * auto-renew and redirect options.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

import com.google.gson.annotations.SerializedName

data class ApplyMembershipResponseModel(
    val amount : Double?,
    val error : Boolean,
    val message : String?,
    val customer_member_group: Int?,
    val is_auto_renew: Boolean?,
    val show_auto_renew: Boolean?,
    val redirect_to_profile: Boolean?,
    @SerializedName("auto_renew_text_after_purchase")
    var autoRenewTextAfterPurchase: String? = null
) {
}
