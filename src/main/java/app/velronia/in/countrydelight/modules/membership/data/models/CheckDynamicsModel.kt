/*
 * Gson-mapped response for a membership dynamics check, grouping optional VIP, savings, renewal,
 * nudge and offer blocks into one Serializable object. Fields without SerializedName are matched
 * to JSON keys by their own property names. Gson can leave non-null-typed fields such as
 * membership or renewal_membership_nudge null when their keys are absent, so readers should not
 * trust those declared types. The one method derives a flag from the renewal nudge block.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckDynamicsModel(
    @SerializedName("vip_daily_menu")
    val vipDailyMenu: VipDailyMenu?,
    @SerializedName("vip_daily_redirection_screen")
    var vipDailyRedirectionScreen: Int?,
    @SerializedName("vip_daily_bottom_sheet")
    val vipDailyBottomSheet: VipDailyBottomSheet?,
    @SerializedName("vip_saving")
    val vipSaving: VipSaving?,
    @SerializedName("savings_based_vip_config")
    var savingsBasedVipConfig: SavingsBasedVipConfig?,
    @SerializedName("vip_goal_bottom_sheet")
    var vipGoalBottomSheetData: VipGoalBottomSheetData?,
    @SerializedName("free_extension")
    val vipFreeExtension: VipFreeExtension?,
    var is_instant_eligible: Boolean?,
    var membership: Membership,
    var serviceability_check: Boolean?,
    var is_show_cd_money_text: Boolean?,
    var is_show_auto_recharge_and_recharge_text: Boolean?,
    var renewal_membership_nudge: MembershipRenew,
    val autopay_regenerate: AutopayRegenerate?,
    val error: Boolean,
    val to_show_cart_animation: Boolean?,
    val message: String,
    val instant_banner:String?,
    @SerializedName("membership_on_hold")
    val membershipOnHold: MembershipOnHold?,
    @SerializedName("upgrade_membership_nudge")
    val upgradeMembershipNudge : UpgradeMembershipNudge?,
    @SerializedName("reward_popup_details")
    var rewardPopupDetails: GamificationAPIMysteryRewardModel? = null,
    @SerializedName("sticker_popup_details")
    var stickerPopupDetails: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.StickerPopupDetails? = null,
    @SerializedName("offer_zone")
    var offerZone: OfferZone? = null


    ) : Serializable {
    // True only when the renewal nudge has at least one of its three texts. For example, an empty
    // title, a null home-screen text and a button text of "Renew" gives true.
    fun isRenewalMembershipNudgeAvailable(): Boolean {
        // This safe call still matters despite the non-null type, because Gson fills fields
        // without running Kotlin's null checks.
        renewal_membership_nudge?.let {
            return !it.renewal_nudge_title.isNullOrEmpty() || !it.renewal_home_screen_nudge_text.isNullOrEmpty() || !it.renewal_home_screen_nudge_button_text.isNullOrEmpty()
        }

        // Reached when the renewal nudge block is missing from the response.
        return false
    }

    // Carries its own vipDailyRedirectionScreen, read from the same key name inside this nested
    // object and separate from the top-level field.
    data class VipDailyMenu(
        @SerializedName("title")
        var title: String?,
        @SerializedName("subtitle")
        var subtitle: String?,
        @SerializedName("logo")
        var logo: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("vip_daily_redirection_screen")
        var vipDailyRedirectionScreen: Int?
    ) : Serializable

    // The amount and membershipPlanDetailId fields are whole numbers, and benefits may be null or
    // empty.
    data class VipDailyBottomSheet(
        @SerializedName("title")
        var title: String?,
        @SerializedName("subtitle")
        var subtitle: String?,
        @SerializedName("logo")
        var logo: String?,
        @SerializedName("status_title")
        var statusTitle: String?,
        @SerializedName("saving_message")
        var savingMessage: String?,
        @SerializedName("cta_text")
        var ctaText: String?,
        @SerializedName("amount")
        var amount: Int?,
        @SerializedName("membership_plan_detail_id")
        val membershipPlanDetailId: Int?,
        @SerializedName("benefits")
        var benefits: List<VipDailyBenefit>?
    ) : Serializable {

        /**
         * Must stay Serializable, since serializing the outer model also serializes every benefit
         * in the list.
         */
        data class VipDailyBenefit(
            @SerializedName("title")
            var title: String?,
            @SerializedName("image_url")
            var imageUrl: String?,
        ) : Serializable
    }

    // Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson
    // can use. Any key absent from the JSON then stays null.
    data class OfferZone(
        @SerializedName("video_url")
        var videoUrl: String? = null,
        @SerializedName("primary_cta_text")
        var primaryCtaText: String? = null,
        @SerializedName("secondary_cta_text")
        var secondaryCtaText: String? = null,
        @SerializedName("background_color")
        var backgroundColor: String? = null,
        @SerializedName("action")
        var action: Int? = null,
        @SerializedName("action_parameter")
        var actionParameter: String? = null,
    ) : Serializable
}
