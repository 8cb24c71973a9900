/*
 * Referral statistics: a to_show flag, a top_data list and an optional progress.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class ReferralStats(
    val to_show: Boolean,
    val top_data: List<TopData>,
    val progress: Progress?
): Serializable
