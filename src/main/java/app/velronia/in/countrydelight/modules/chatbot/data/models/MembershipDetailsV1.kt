/*
 * Holds one membership record that Gson reads from snake_case JSON keys. Amounts and dates stay as
 * raw strings, and the footer and status each carry display text with its colours.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, which gives a no-argument constructor, so a key missing from
 * the JSON leaves its field null.
 */
data class MembershipDetailsV1(
    @SerializedName("benefit_remaining_amount")
    val benefitRemainingAmount: String? = null,
    @SerializedName("benefit_remaining_title")
    val benefitRemainingTitle: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    val footer: Footer? = null,
    val id: Int? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    val status: Status? = null,
    @SerializedName("total_benefit_amount")
    val totalBenefitAmount: String? = null,
    @SerializedName("total_benefit_title")
    val totalBenefitTitle: String? = null
) : Serializable {
    /**
     * Footer and Status must be Serializable as well, because Java serialization of the parent
     * fails on any nested object that is not.
     */
    data class Footer(
        @SerializedName("bg_color")
        val bgColor: String?,
        val text: String?,
        @SerializedName("text_color")
        val textColor: String?
    ) : Serializable

    data class Status(
        @SerializedName("bg_color")
        val bgColor: String?,
        val text: String?,
        @SerializedName("text_color")
        val textColor: String?
    ) : Serializable
}
