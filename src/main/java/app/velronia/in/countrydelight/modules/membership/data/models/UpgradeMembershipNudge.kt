/*
 * Holds the upgrade-membership nudge that Gson reads from JSON keys named by each SerializedName,
 * with its plan details nested in MembershipPlanInfo, and both classes are Serializable so a whole
 * nudge can be written as one object graph.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Default texts such as "Upgrade" or "Buy Now" apply only when Kotlin code calls this constructor
 * and leaves those arguments out. The three var fields can be changed after creation. Java
 * serialization of this object also writes beforePurchase, so that value's class must be
 * serializable as well.
 */
data class UpgradeMembershipNudge(
    @SerializedName("upgrade_membership_nudge_title") val upgradeMembershipNudgeTitle: String?,
    @SerializedName("upgrade_nudge_alert_text_color") val upgradeNudgeAlertTextColor: String?,
    @SerializedName("upgrade_membership_nudge_subtitle") val upgradeMembershipNudgeSubtitle: String?,
    @SerializedName("upgrade_nudge_button") val upgradeNudgeButton: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("upgrade_nudge_title") val upgradeNudgeTitle: String? = "Upgrade Membership",
    @SerializedName("upgrade_nudge_button_text") var upgradeNudgeButtonText: String? = "Upgrade",
    @SerializedName("membership_plan_info") var membershipPlanInfo: MembershipPlanInfo?,
    @SerializedName("primary_button_text") val primaryButtonText: String? = "Buy Now",
    @SerializedName("secondary_button_text") val secondaryButtonText: String? = "View Other Plans",
    @SerializedName("primary_cta_action") val primaryCtaAction: String? = "Buy Now",
    @SerializedName("secondary_cta_action") val secondaryCtaAction: String? = "View Other Plans",
    @SerializedName("upgrade_nudge_subtitle") var upgradeNudgeSubtitle: String? = "You have low membership benefit left",
    @SerializedName("before_purchase") val beforePurchase: VipSaving.SavingsWidget.BeforePurchase? = null
):Serializable {

    /**
     * Every field is a nullable Int or String, so a missing key leaves null. It is Serializable
     * because it is stored inside the outer nudge.
     */
    data class MembershipPlanInfo(
        @SerializedName("plan_title") val planTitle: String?,
        @SerializedName("plan_sub_title") val planSubTitle: String?,
        @SerializedName("membership_plan_detail_id") val membershipPlanDetailId: Int?,
        @SerializedName("membership_plan_detail_price") val membershipPlanDetailPrice: Int?,
        @SerializedName("membership_plan_detail_selling_price") val membershipPlanDetailSellingPrice: Int?,
        @SerializedName("membership_plan_detail_validity") val membershipPlanDetailValidity: Int?,
        @SerializedName("membership_config_id") val membershipConfigId: Int?,
        @SerializedName("type_of_renew") val typeOfRenew: Int?
    ):Serializable
}
