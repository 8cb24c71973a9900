/*
 * Describes the JSON shape of a milk test report response so Gson can map it onto nested immutable
 * Kotlin classes. The top-level object carries an error flag and a Data payload. Data holds a
 * header, cta fields and one DataReportList per product, and each entry holds its insights and a
 * Widget. Every property is bound to its snake_case key through @SerializedName, so Kotlin names
 * can change without changing the wire format.
 */
package app.velronia.`in`.countrydelight.modules.milk_test_report.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through the constructor, so a key missing
 * from the JSON can leave a non-null property holding null.
 */
data class MilkTestReportModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("error")
    val error: Boolean
) {
    /**
     * ctaParameter is an Int here but a String in DataReportList and Widget, so each level must
     * match the JSON type sent at that level.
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
         * One entry per product; its cta fields are separate values from the nested widget's cta
         * fields.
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
            val ctaText: String,
        ) {
            /**
             * Result value and label levels stay as raw strings, with no parsing here.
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
             * score is a Double, so it accepts both integral and fractional JSON numbers.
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
            )
        }
    }
}
