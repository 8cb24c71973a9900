/*
 * Holds a Gson-parsed response made of an error flag and a nested data payload. The payload
 * carries titles, image strings, a saving summary, benefit and saving-detail lists, and a stop
 * pop-up block. Each @SerializedName maps a snake_case JSON key to a camelCase property. Every
 * field is nullable, and the nested types also implement Serializable.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipDailyResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("data")
    val `data`: Data?
) : Serializable {
    /**
     * Gson leaves any key missing from the JSON as null, so callers must null-check each field,
     * including the two lists.
     */
    data class Data(
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("saving")
        val saving: Saving?,
        @SerializedName("saving_title")
        val savingTitle: String?,
        @SerializedName("benefits")
        val benefits: List<VipDailyBenefitItem>?,
        @SerializedName("table_title")
        val tableTitle: String?,
        @SerializedName("resize_text")
        val resizeText: String?,
        @SerializedName("polygon_image")
        val polygonImage: String?,
        @SerializedName("table_image")
        val tableImage: String?,
        @SerializedName("benefits_title")
        val benefitsTitle: String?,
        @SerializedName("saving_detail")
        val savingDetail: List<VipDailySavingDetail>?,
        @SerializedName("cta_text")
        val ctaText: String?,
        @SerializedName("stop_pop_up")
        val stopPopUp: StopPopUp?
    ) : Serializable {
        /**
         * The amount is an Int, so a fractional JSON number here makes Gson fail the whole parse.
         */
        data class Saving(
            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("amount")
            val amount: Int?,
            @SerializedName("message")
            val message: String?,
            @SerializedName("subtitle")
            val subtitle: String?
        ) : Serializable

        /**
         * The two button labels are kept separately, mapped from cta_text1 and cta_text2.
         */
        data class StopPopUp(
            @SerializedName("title")
            val title: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("bold_text")
            val boldText: String?,
            @SerializedName("image")
            val image: String?,
            @SerializedName("cta_text1")
            val ctaText1: String?,
            @SerializedName("cta_text2")
            val ctaText2: String?

        ) : Serializable
    }
}
