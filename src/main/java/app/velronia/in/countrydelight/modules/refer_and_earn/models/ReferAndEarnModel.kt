/*
 * Bundles the refer-and-earn data (lists, share and terms objects, strings and nullable flags)
 * into one Serializable value.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

/**
 * Five fields are var, so callers may replace them after building; writing it fails if any
 * non-null nested value isn't Serializable.
 */
data class ReferAndEarnModel(
    var carousalData: List<ReferAndEarnCarousalModel>,
    var referrals: List<ReferralModel>,
    var share_btn_info: WhatsappButtonInfo?,
    val share_data: ShareData?,
    val summary: String?,
    val hiw_info: HIWInfo?,
    val emptyTexts: EmptyTexts,
    val tnc_info: TnCInfo,
    val message: String?,
    val title: String?,
    var description: String?,
    val amount: String?,
    val referral_ab: ReferralsAB?,
    val stepperText: List<String>?,
    val new_ui_ab: Boolean?,
    var widget_ab: Boolean?,
    val show_phonebook_ab: Boolean?,
    val referral_stats: ReferralStats?,
    val raf_cashback_ab: Boolean?,
    val pending_referral_count: Int?,
    val pop_animation: String?
) : Serializable {

}
