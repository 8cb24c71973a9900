/*
 * Holds the refer-and-earn response: carousel stories, referrals, share button and share content,
 * how-it-works and T&C info. A non-empty message marks an error response, and referral_ab carries
 * the layout A/B flags.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class ReferAndEarnModel(
    var carousalData : List<ReferAndEarnCarousalModel>,
    var referrals: List<ReferralModel>,
    val share_btn_info: WhatsappButtonInfo,
    val share_data: ShareData,
    val summary: String?,
    val hiw_info: HIWInfo,
    val emptyTexts: EmptyTexts,
    val tnc_info: TnCInfo,
    val message: String?,
    val referral_ab : ReferralsAB?
):Serializable
