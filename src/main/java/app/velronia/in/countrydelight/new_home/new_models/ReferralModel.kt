/*
 * Carries referral texts, code, links and terms; only inviteMessage_othersource may be null.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

data class ReferralModel(
    val title: String,
    val message: String,
    val promo_message: String,
    val referralCode: String,
    val inviteMessage: String,
    val inviteMessage_othersource: String?,
    val weblink: String,
    val promoImage: String,
    val termAndConditions: String
)
