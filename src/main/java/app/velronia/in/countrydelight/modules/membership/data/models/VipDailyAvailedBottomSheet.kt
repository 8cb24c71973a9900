package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.io.Serializable

/**
 * Content of the "VIP Daily availed" sheet. description may hold "##amount", which the first
 * order screen replaces with the amount saved.
 */
data class VipDailyAvailedBottomSheet(
    val description: String? = null
) : Serializable
