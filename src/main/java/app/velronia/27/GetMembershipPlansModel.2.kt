package app.velronia.`in`.countrydelight.modules.membership.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds no state of its own and only groups the nested response types under one name.
 */
class GetMembershipPlansModel {

    // Prompt offering the user an upgrade of their membership plan
    @Parcelize
    data class UpgradeMembershipNudge(
        @SerializedName("upgrade_nudge_title")
        var upgrade_nudge_title: String?,

        @SerializedName("upgrade_membership_nudge_button_title")
        val upgradeButtonTitle: String,

        @SerializedName("upgrade_nudge_subtitle")
        var upgrade_nudge_subtitle: String?,

        @SerializedName("before_purchase")
        var before_purchase: MembershipPlan.MembershipPlanDetail.BeforePurchase?,

        @SerializedName("after_purchase")
        var after_purchase: MembershipPlan.MembershipPlanDetail.AfterPurchase?,

        @SerializedName("membership_plan_detail")
        var membership_plan_detail: MembershipPlanDetail?,

        @SerializedName("show_wallet_balance_popup")
        var show_wallet_balance_popup: Boolean?,

        @SerializedName("current_plan_available")
        var current_plan_available: Boolean?
    ) : Parcelable {

        @Parcelize
        data class MembershipPlanDetail(
            @SerializedName("upgrade_membership_plan_detail_id")
            var upgrade_membership_plan_detail_id: Int?,

            @SerializedName("upgrade_membership_plan_title")
            var upgrade_membership_plan_title: String?,

            @SerializedName("upgrade_membership_plan_amount")
            var upgrade_membership_plan_amount: String?,

            @SerializedName("upgrade_membership_plan_button_title")
            var upgrade_membership_plan_button_title: String?,

            @SerializedName("upgrade_membership_configuration_id")
            var upgrade_membership_configuration_id: Int?
        ) : Parcelable
    }
}
