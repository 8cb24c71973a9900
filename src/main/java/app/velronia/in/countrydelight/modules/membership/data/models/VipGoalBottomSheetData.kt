/*
 * Holds the payload for a membership goal bottom sheet, with its texts, media URLs, ids,
 * eligibility flag and an optional nested success dialog. Gson maps each snake_case JSON key to a
 * nullable property through @SerializedName. The outer class and SuccessModal both implement
 * Serializable, so the whole object graph can be serialized together.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a null default, so Kotlin also generates a no-argument
 * constructor. Any key missing from the JSON leaves its property null, and callers must null-check
 * each field.
 */
data class VipGoalBottomSheetData(
    @SerializedName("cta_text") var ctaText: String? = null,
    @SerializedName("membership_plan_detail_id") var membershipPlanDetailId: Int? = null,
    @SerializedName("savings_based_goal_config_id") var savingsBasedGoalConfigId: Int? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("lottie_url") var lottieUrl: String? = null,
    @SerializedName("sub_header_text") var subHeaderText: String? = null,
    @SerializedName("header_text") var headerText: String? = null,
    @SerializedName("customer_based_savings_goal_id") var customerBasedSavingsGoalId: Int? = null,
    @SerializedName("claimed_eligible") var claimedEligible: Boolean? = null,
    @SerializedName("bottom_text") var bottomText: String? = null,
    @SerializedName("success_modal") var successModal: SuccessModal? = null
) : Serializable {

    /**
     * What the success dialog shows once the goal is claimed.
     */
    data class SuccessModal(
        @SerializedName("image") var image: String? = null,
        @SerializedName("benefits_banner") var benefitsBanner: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("button_text") var buttonText: String? = null
    ) : Serializable
}
