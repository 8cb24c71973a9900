/*
 * Order-confirmation payload: four optional sections, a game banner and a VIP offer.
 */
package app.velronia.`in`.countrydelight.order_confirm.data.models

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization fails at runtime if any non-null nested value is not Serializable.
 */
data class OrderConfirmWidgetResponseModel(
    val section1: SectionData?,
    val section2: SectionData?,
    val section3: SectionData?,
    val section4: SectionData?,
    @SerializedName("game_banner_details")
    var gameBannerDetails: GamificationBannerDetails? = null,
    @SerializedName("vip_offer")
    var vipOffer: VipOffer? = null
): Serializable{}
