/*
 * Carries a delivery partner's display text, phone number and icon URL, mapped from JSON by Gson
 * and passable as Serializable.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class deliveryPartnerDetails(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("phone_number")
    var phone_number: String? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null
) : Serializable
