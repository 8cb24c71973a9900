/*
 * Gson-mapped free membership extension offer with its texts, images, day count, two button
 * labels, optional status and a nested benefit card.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only Kotlin callers that omit status get the null default.
 */
data class VipFreeExtension(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("icon")
    val iconLogo: String?,
    @SerializedName("days")
    val days: Int?,
    @SerializedName("primary_cta_text")
    val primaryCtaText: String?,
    @SerializedName("secondary_cta_text")
    val secondaryCtaText: String?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("confetti")
    val confetti: String?,
    @SerializedName("benefits_description")
    val benefitDescription: BenefitDescription?,
    @SerializedName("status")
    val status: String? = null
): Serializable {

    /**
     * Also Serializable, because serializing the outer object writes this field and a
     * non-serializable value would throw NotSerializableException.
     */
    data class BenefitDescription(
        @SerializedName("background_image")
        val backgroundImageBenefit: String?,
        @SerializedName("icon")
        val iconBenefit: String?,
        @SerializedName("title")
        val titleBenefit: String?,
        @SerializedName("subtitle")
        val subTitleBenefit: String?
    ): Serializable
}
