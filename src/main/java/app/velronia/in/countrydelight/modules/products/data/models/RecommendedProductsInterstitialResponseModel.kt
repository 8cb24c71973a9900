/*
 * Holds the server response for a recommended-products interstitial, as parsed by Gson using each
 * field's SerializedName key. The top level carries an error flag, message and header, and nested
 * ScreenData holds two product lists plus an InterstitialData block with the widget's text,
 * images, animation link and frequency options.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-arg constructor, and Gson
 * leaves any key absent from the JSON at that default.
 */
data class RecommendedProductsInterstitialResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("recommended_products_header")
    var recommendedProductsHeader: String? = null,
    @SerializedName("data")
    var screenData: ScreenData? = null
) {
    /**
     * If "data" is present but lacks these keys, callers get empty lists and a non-null
     * InterstitialData whose fields are all null.
     */
    data class ScreenData(
        @SerializedName("recommended_products")
        var recommendedProductsList: ArrayList<ProductResponseModel.Category.Product> = arrayListOf(),
        @SerializedName("filtered_products")
        var filteredProducts: ArrayList<ProductResponseModel.Category.Product> = arrayListOf(),
        @SerializedName("interstitial_data")
        var interstitialData: InterstitialData? = InterstitialData()
    ) {

        /**
         * Because active is a nullable Boolean, a missing key (null) can be told apart from an
         * explicit false.
         */
        data class InterstitialData(
            @SerializedName("widget_name")
            var widgetName: String? = null,
            @SerializedName("description")
            var description: String? = null,
            @SerializedName("widget_title")
            var widgetTitle: String? = null,
            @SerializedName("widget_sub_title")
            var widgetSubTitle: String? = null,
            @SerializedName("disclaimer_text")
            var disclaimerText: String? = null,
            @SerializedName("strip_text")
            var stripText: String? = null,
            @SerializedName("active")
            var active: Boolean? = null,
            @SerializedName("background_image")
            var backgroundImage: String? = null,
            @SerializedName("display_image")
            var displayImage: String? = null,
            @SerializedName("lottie")
            var lottieUrl: String? = null,
            @SerializedName("alert_popup_body_text")
            var alertPopupBodyText: String? = null,
            @SerializedName("frequency")
            var frequency: ArrayList<ProductResponseModel.Category.Product.Frequency> = arrayListOf(),
        )
    }
}
