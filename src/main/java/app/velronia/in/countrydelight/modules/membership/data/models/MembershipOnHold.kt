/*
 * Holds the title, subtitle, button text, images and action for a membership-on-hold message, read
 * by Gson from the JSON keys each SerializedName names.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys stay null.
 */
data class MembershipOnHold (
    @SerializedName("membership_on_hold_title")
    val membershipOnHoldTitle: String?,
    @SerializedName("membership_on_hold_subtitle")
    val membershipOnHoldSubtitle: String?,
    @SerializedName("membership_on_hold_button_text")
    val membershipOnHoldButtonText: String?,
    @SerializedName("image")
    val membershipOnHoldImage: String?,
    @SerializedName("background_image")
    val membershipOnHoldBackgroundImage: String?,
    @SerializedName("action")
    val action: Int?,
    @SerializedName("actionParameter")
    val actionParameter: Int?
)
