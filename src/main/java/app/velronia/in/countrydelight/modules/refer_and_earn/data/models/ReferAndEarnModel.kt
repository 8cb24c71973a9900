/*
 * Aggregates refer-and-earn data into one Serializable model, combining types from this package
 * with EmptyTexts and HIWInfo from another package; every field is nullable, so readers must
 * null-check each one.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import app.velronia.`in`.countrydelight.modules.refer_and_earn.models.EmptyTexts
import app.velronia.`in`.countrydelight.modules.refer_and_earn.models.HIWInfo
import java.io.Serializable

/**
 * Only carousalData and referrals have defaults (empty lists), yet both still accept an explicit
 * null; every other field must be passed at construction.
 */
data class ReferAndEarnModel(
    var carousalData: List<ReferAndEarnCarousalModel>? = emptyList(),
    var referrals: List<ReferralModel>? = emptyList(),
    var share_btn_info: WhatsappButtonInfo?,
    val share_data: ShareData?,
    val summary: String?,
    val hiw_info: HIWInfo?,
    val emptyTexts: EmptyTexts?,
    val tnc_info: TnCInfo?,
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
    val pop_animation: String?,
) : Serializable
