/*
 * Groups four widget sections with an optional gamification banner, which Gson reads from the
 * game_banner_details key; Serializable lets the whole response be Java-serialized.
 */
package app.velronia.`in`.countrydelight.order_confirm.model

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderConfirmWidgetResponseModel(
    val section1: SectionData,
    val section2: SectionData,
    val section3: SectionData,
    val section4: SectionData,
    @SerializedName("game_banner_details")
    var gameBannerDetails: GamificationBannerDetails?=null
):Serializable
