/*
 * Gson maps JSON keys onto this Serializable holder of nudge titles, subtitles, a text color and
 * button values; every field is nullable.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpgradeMembershipNudge(
    @SerializedName("upgrade_membership_nudge_title")
    val upgradeMembershipNudgeTitle: String?,
    @SerializedName("upgrade_nudge_alert_text_color")
    val upgradeNudgeAlertTextColor: String?,
    @SerializedName("upgrade_membership_nudge_subtitle")
    val upgradeMembershipNudgeSubtitle: String?,
    @SerializedName("upgrade_nudge_button")
    val upgradeNudgeButton: String?,
    @SerializedName("upgrade_nudge_title")
    val upgradeNudgeTitle: String? = "Upgrade Membership",
    @SerializedName("upgrade_nudge_button_text")
    var upgradeNudgeButtonText: String? = "Upgrade",
    @SerializedName("upgrade_nudge_subtitle")
    var upgradeNudgeSubtitle: String? = "You have low membership benefit left"
) : Serializable
