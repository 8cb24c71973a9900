/*
 * Describes a JSON response read by Gson, where @SerializedName maps each snake_case key to a
 * camelCase property. It carries an error flag and an optional nested Data block of images, texts,
 * products and a plan id.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NonVipDailyResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("data")
    val `data`: Data?
) : Serializable {
    /**
     * Every field is nullable, so a key missing from the JSON leaves that property null. The
     * products list reuses VipDailyProduct items.
     */
    data class Data(
        @SerializedName("lottie")
        val lottie: String?,
        @SerializedName("price_image")
        val priceImage: String?,
        @SerializedName("products")
        val products: List<VipDailyProduct>?,
        @SerializedName("information_image")
        val informationImage: String?,
        @SerializedName("resize_text")
        val resizeText: String?,
        @SerializedName("table_image")
        val tableImage: String?,
        @SerializedName("polygon_image")
        val polygonImage: String?,

        @SerializedName("table_title")
        val tableTitle: String?,
        @SerializedName("vip_cta_text")
        val vipCtaText: String?,
        @SerializedName("information_text")
        val informationText: String?,
        @SerializedName("membership_plan_detail_id")
        val membershipPlanDetailId: Int?


    ) : Serializable
}
