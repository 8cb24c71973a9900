/*
 * Mutable record of an OTP with its subtitle and icon, read by Gson through snake_case keys, every
 * field defaulting to null.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtpDetails (
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null
) : Serializable
