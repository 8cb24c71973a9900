/*
 * Holds one referral entry as read from JSON with Gson, including a nested status, and is
 * Serializable so the whole object can be passed on.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields are var so they can change after parsing; the null default for totalBenefit applies
 * only to Kotlin constructor calls.
 */
data class Referral(
    @SerializedName("id")
    var id :String,
    @SerializedName("title")
    var title :String,
    @SerializedName("description")
    var description :String,
    @SerializedName("show_arrow")
    var showArrow :Boolean,
    @SerializedName("status")
    var status : ReferralStatus,
    @SerializedName("total_benefit")
    var totalBenefit : Double? = null,
):Serializable
