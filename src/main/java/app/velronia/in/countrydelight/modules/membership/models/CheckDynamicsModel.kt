/*
 * Serializable data class filled by Gson, carrying instant eligibility, membership,
 * serviceability, renewal and upgrade nudges, a banner, and optional reward and sticker popup
 * details. Its one method decides whether the renewal nudge has any text to show.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckDynamicsModel(
    var is_instant_eligible: Boolean?,
    var membership : Membership,
    var serviceability_check : Boolean?,
    var renewal_membership_nudge: MembershipRenew,
    val error : Boolean,
    val message : String,
    val instant_banner: String?,
    @SerializedName("upgrade_membership_nudge")
    val upgradeMembershipNudge: UpgradeMembershipNudge?,
    @SerializedName("reward_popup_details")
    var rewardPopupDetails: GamificationAPIMysteryRewardModel? = null,
    @SerializedName("sticker_popup_details")
    var stickerPopupDetails: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.StickerPopupDetails? = null,
): Serializable {

    /**
     * Returns true when the nudge exists and at least one of its title, home text or button text
     * is non-empty, so a null title with button text "Renew" gives true. The null check is needed
     * because Gson can leave this non-null field null.
     */
    fun isRenewalMembershipNudgeAvailable(): Boolean{
        return this.renewal_membership_nudge != null && (!this.renewal_membership_nudge.renewal_nudge_title.isNullOrEmpty() || !this.renewal_membership_nudge.renewal_home_screen_nudge_text.isNullOrEmpty() || !this.renewal_membership_nudge.renewal_home_screen_nudge_button_text.isNullOrEmpty())

    }
}
