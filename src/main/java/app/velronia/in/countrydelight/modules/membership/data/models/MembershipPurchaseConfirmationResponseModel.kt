/*
 * Models the response to a membership purchase confirmation: an error flag, a message and a data
 * block with animation, text and benefit fields. Gson fills it from JSON by the SerializedName
 * keys, and Parcelize generates Parcelable code so the whole tree can travel in an Android Bundle.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelizing this class needs Data and VipBenefits to be Parcelable too.
 */
@Parcelize
data class MembershipPurchaseConfirmationResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Data?
) : Parcelable {

    /**
     * Validity days is kept as a string, and entries in the benefits list may be null.
     */
    @Parcelize
    data class Data(
        @SerializedName("logo_lottie")
        val logoLottie: String?,
        @SerializedName("bg_lottie")
        val bgLottie: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("validity_days")
        val validityDays: String?,
        @SerializedName("benefits_header")
        val benefitsHeader: String?,
        @SerializedName("vip_benefits_list")
        val vipBenefitsList: List<VipBenefits?>?,
        @SerializedName("auto_renew_text")
        val autoRenewText: String?,
        @SerializedName("cta_text")
        val ctaText: String?
    ) : Parcelable {

        @Parcelize
        data class VipBenefits(
            @SerializedName("benefit_description")
            val benefitDescription: String?,
            @SerializedName("image_url")
            val imageUrl: String?
        ) : Parcelable
    }
}
