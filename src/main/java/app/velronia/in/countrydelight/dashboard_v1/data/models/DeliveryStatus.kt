/*
 * Holds a delivery stage, title and subtitle with optional OTP details, which Gson reads from the
 * otp_details key.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import com.google.gson.annotations.SerializedName

data class DeliveryStatus(
    @SerializedName("otp_details")
    var otpDetails: OtpDetails? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val stage: Int? = null
)
