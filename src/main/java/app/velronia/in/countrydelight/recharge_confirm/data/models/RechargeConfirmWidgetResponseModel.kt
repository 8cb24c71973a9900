/*
 * Serializable widget response holding up to four optional sections, plus an optional gamification
 * banner and VIP offer.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.data.models

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The four sections must be given explicitly, even as null, when this is built in Kotlin; the
 * banner and the offer default to null.
 */
data class RechargeConfirmWidgetResponseModel(
    val section1: SectionData?,
    val section2: SectionData?,
    val section3: SectionData?,
    val section4: SectionData?,
    @SerializedName("game_banner_details")
    var gameBannerDetails: GamificationBannerDetails? = null,

    @SerializedName("vip_offer")
    var vipOffer: VipOffer? = null
): Serializable
