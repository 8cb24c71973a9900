/*
 * Carries one referral entry read from the JSON keys named in each SerializedName, including its
 * ReferralStatus.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only totalBenefit has a default, so every other field must be supplied when building one in
 * code.
 */
data class Referral(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("show_arrow")
    var show_arrow: Boolean,
    @SerializedName("status")
    var status: ReferralStatus,
    @SerializedName("total_benefit")
    var totalBenefit: Double? = null
) : Serializable
