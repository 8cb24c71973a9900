/*
 * Holds the data for the next-delivery card, with colours, texts, hold details, tracking stages,
 * OTP and delivery-partner data, and the product list. Gson fills it, and @SerializedName maps the
 * snake_case JSON keys onto the camelCase fields. Two helpers derive state from these fields: one
 * decides whether to show delivery status, the other builds a DeliveryStatus.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import app.velronia.`in`.countrydelight.CountryDelightApplication
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NextDeliveryModel(
    val sub_title_color: String,
    val image: String,
    val cta_text: String,
    val sub_title: String?,
    val background_color_1: String,
    val background_color_2: String,
    val background_color: String?,
    val title_color: String,
    val stroke_color: String,
    val cta_parameter: String,
    val cta_action: Int?,
    val title: String?,
    val status: String? = null,
    val icon_url: String,
    val hold_details: HoldDetailsModel?,
    val status_delivery: StatusDelivery? = null,
    var progress: Float? = null,
    val stage: Int? = null,
    @SerializedName("order_tracking") var orderTracking: ArrayList<OrderTracking>? = ArrayList(),
    @SerializedName("otp_details") var otpDetails: OtpDetails? = null,
    @SerializedName("delivery_partner_details") var deliveryPartnerDetails: deliveryPartnerDetails? = null,
    @SerializedName("show_bottom_sheet") var showDeliveryStatusBottomSheet: Boolean? = null,
    // The older dashboard (DashboardV1Fragment) reads the delivery's date, header, tail text and products.
    val delivery_date: String? = null,
    val header: String? = null,
    val tail_text: String? = null,
    val products: List<NextDeliveryProduct>? = null
) : Serializable {
    /**
     * Also Serializable, because a non-serializable nested value would make Java serialization of
     * the enclosing model fail.
     */
    data class StatusDelivery(
        val app_delivery_status_animation: String? = null,
        val app_delivery_status_bgcolor: String? = null,
        val app_delivery_status_image: String? = null,
        val app_delivery_status_text: String? = null,
        val app_delivery_status_underlinecolor: String? = null,
    ) : Serializable

    /**
     * True only if orderTracking has at least one entry and the global
     * deliveredAnimationShowStatus setting is false. For example, two tracking entries with the
     * setting true give false.
     */
    fun isShowDeliveryStatus(): Boolean {
        return !orderTracking.isNullOrEmpty() && !CountryDelightApplication.getAppInstance().appSettings.deliveredAnimationShowStatus
    }

    /**
     * Passes otpDetails, title, sub_title and stage by position, and null values pass through
     * unchanged.
     */
    fun toDeliveryStatus(): DeliveryStatus{
        return DeliveryStatus(otpDetails, title, sub_title, stage)
    }
}
