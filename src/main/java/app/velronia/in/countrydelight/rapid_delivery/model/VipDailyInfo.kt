/*
 * Pairs a logo, charges defaulting to null, and a required membership flag.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class VipDailyInfo(
    val vip_daily_logo: String?,
    val vip_daily_charges: VipDailyCharges? = null,
    val vip_daily_member: Boolean
):Serializable
