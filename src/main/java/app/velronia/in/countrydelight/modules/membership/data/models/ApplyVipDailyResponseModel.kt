package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to subscribing to or reactivating VIP Daily. A reactivation brings a success popup, a
 * first subscription a success screen; error true means nothing changed.
 */
data class ApplyVipDailyResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success_popup")
    val successPopup: SuccessPopup? = null,
    @SerializedName("success_screen")
    val successScreen: SuccessScreen? = null,
    @SerializedName("vip_daily_bottom_sheet")
    val vipDailyAvailedBottomSheet: VipDailyAvailedBottomSheet? = null
) : Serializable {
    data class SuccessPopup(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("cta_text")
        val ctaText: String?
    ) : Serializable

    data class SuccessScreen(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("cta_text")
        val ctaText: String?
    ) : Serializable
}
