package app.velronia.`in`.countrydelight.model

/**
 * Only inviteMessage_othersource is nullable; all other fields need non-null strings.
 */
data class ReferralModel(
    val title: String,
    val message: String,
    val promo_message: String,
    val referralCode: String,
    val inviteMessage: String,
    val inviteMessage_othersource: String?,
    val weblink: String,
    val promoImage:String,
    val termAndConditions:String
) {
    // One referral of the legacy referral tabs (FragmentPending, FragmentReedemed): who was
    // referred, the amount, the mobile number shown as its description, its status and the tab.
    var name: String? = null
    var amount: String? = null
    var description: String? = null
    var redeemedType: String? = null
    var status: String? = null

    constructor() : this("", "", "", "", "", null, "", "", "")
}
