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
)
