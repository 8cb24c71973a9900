/*
 * Groups the rapid-delivery categories with optional texts, amounts, flags, order delay and VIP
 * daily info.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidDataModel(
    val categories: List<RapidCategoryModel>,
    val time_range: String?,
    val strip_text: String?,
    val left_wallet_amount: Double?,
    val discount: Double?,
    val trail_plan: Boolean? = false,
    val auto_renewal: Boolean? = false,
    val interstitial_enabled: Boolean? = false,
    val order_delay:OrderDelayData? = null,
    val vip_daily_info: VipDailyInfo? = null,

): Serializable
