/*
 * Gson-mapped membership claim response: error flag, message and nullable confirmation data.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

data class ClaimMemberShipModel(
    val error: Boolean?,
    val message: String?,
    val data: ClaimData?
) {
    data class ClaimData(
        val is_auto_renew_confirm: Boolean?,
        @SerializedName("is_unlimited_confirm")
        val isUnlimited: Boolean?,
        @SerializedName("validity_days_confirm")
        val validityDays: Double?
    )
}
