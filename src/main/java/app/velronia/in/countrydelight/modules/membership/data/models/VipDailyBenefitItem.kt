package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One benefit row of the VIP Daily screens: icon, title and message.
 */
data class VipDailyBenefitItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("image_url")
    val imageUrl: String?
) : Serializable
