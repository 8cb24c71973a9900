/*
 * One entry of ReferAndEarnModel.referrals, Serializable so that the parent model can be
 * serialized.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills manualReminderText from the JSON key manual_reminder_text.
 */
data class ReferralModel(
    val name: String,
    val status: String,
    val amount: String,
    val mobile: String,
    val cta_text: String,
    val sub_title: String,
    @SerializedName("manual_reminder_text")
    val manualReminderText: String,
    val status_enum: Int
) : Serializable
