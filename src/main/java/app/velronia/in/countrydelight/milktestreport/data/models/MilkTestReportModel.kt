/*
 * Describes the milk test report response that Gson builds from JSON: a top-level error flag and a
 * Data block holding a header, a call-to-action and a list of per-product reports, each with its
 * insights and one widget. Each property is bound to its JSON key by SerializedName, so renaming a
 * Kotlin property leaves parsing unchanged, but changing a key string does not.
 */
package app.velronia.`in`.countrydelight.milktestreport.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import com.google.gson.annotations.SerializedName

/**
 * Root of the parse; error and data both come straight from the response's top-level keys.
 */
data class MilkTestReportModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("error")
    val error: Boolean
) {
    /**
     * The cta_parameter key is read as an Int here, while the nested report and widget types read
     * the same key as a String.
     */
    data class Data(
        @SerializedName("cta_action")
        val ctaAction: Int,
        @SerializedName("cta_parameter")
        val ctaParameter: Int,
        @SerializedName("cta_text")
        val ctaText: String,
        @SerializedName("header")
        val header: String,
        @SerializedName("list")
        val list: List<DataReportList>
    ) {
        /**
         * One entry per product, pairing its list of insights with a single widget and its own
         * call-to-action.
         */
        data class DataReportList(
            @SerializedName("insights")
            val insights: List<Insight>,
            @SerializedName("product_icon")
            val productIcon: String,
            @SerializedName("product_name")
            val productName: String,
            @SerializedName("widget")
            val widget: Widget,
            @SerializedName("cta_action")
            val ctaAction: Int,
            @SerializedName("cta_parameter")
            val ctaParameter: String,
            @SerializedName("cta_text")
            val ctaText: String
        ) {
            /**
             * Carries three label levels next to a result value, all kept as the strings the JSON
             * sends.
             */
            data class Insight(
                @SerializedName("body")
                val body: String,
                @SerializedName("label_level_1")
                val labelLevel1: String,
                @SerializedName("label_level_2")
                val labelLevel2: String,
                @SerializedName("label_level_3")
                val labelLevel3: String,
                @SerializedName("result_value")
                val resultValue: String
            )

            /**
             * Of the types here, only Widget extends AbstractModel from the generic recyclerview
             * utilities; score is the only Double field.
             */
            data class Widget(
                @SerializedName("body")
                val body: String,
                @SerializedName("cta_action")
                val ctaAction: Int,
                @SerializedName("cta_parameter")
                val ctaParameter: String,
                @SerializedName("cta_text")
                val ctaText: String,
                @SerializedName("header")
                val header: String,
                @SerializedName("icon_url")
                val iconUrl: String,
                @SerializedName("label_level_1")
                val labelLevel1: String,
                @SerializedName("score")
                val score: Double,
                @SerializedName("tag")
                val tag: String,
                @SerializedName("tag_color")
                val tagColor: String
            ): AbstractModel()
        }
    }
}
