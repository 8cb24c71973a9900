/*
 * Models the VIP benefits answer. A top-level error flag wraps one VipBenefitsData, which holds
 * the header, the total saved, a cashback list and a benefit list. Every class here is
 * Serializable, so the whole tree can go through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The VIP savings screen: what the membership has saved so far, the saving per cashback and the
 * list of benefits.
 */
data class VipBenefitsResponseModel(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("data")
    val vipBenefitsData: VipBenefitsData? = null
) : Serializable {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
     * class. Both lists start empty and benefitSaved starts at 0.0.
     */
    data class VipBenefitsData(
        @SerializedName("main_header")
        val mainHeader: String? = null,
        @SerializedName("benefit_saved")
        val benefitSaved: Double = 0.0,
        @SerializedName("benefit_saved_message")
        val benefitSavedMessage: String? = null,
        @SerializedName("lotti_url")
        val lotti_url: String? = null,
        @SerializedName("benefits_header")
        val benefitsHeader: String? = null,
        @SerializedName("button_text")
        val buttonText: String? = null,
        @SerializedName("membership_cashback_list")
        val membershipCashbackList: List<MembershipCashback> = emptyList(),
        @SerializedName("vip_benefits_list")
        val vipBenefitsList: List<VipBenefit> = emptyList()
    ) : Serializable

    /**
     * One cashback row: a title and its amount, which is 0.0 when not given.
     */
    data class MembershipCashback(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("amount")
        val amount: Double = 0.0
    ) : Serializable

    /**
     * One benefit row: a title and the image shown for it.
     */
    data class VipBenefit(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null
    ) : Serializable
}
