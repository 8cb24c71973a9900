package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One product card of the VIP Daily screens, with its regular and VIP price. vipPrice can hold a
 * fraction; price holds whole numbers only.
 */
data class VipDailyProduct(
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("vip_price")
    val vipPrice: Double?,
    @SerializedName("price")
    val price: Int?
) : Serializable
