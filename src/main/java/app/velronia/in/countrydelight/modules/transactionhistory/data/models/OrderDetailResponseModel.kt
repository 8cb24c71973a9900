/*
 * Describes the JSON body of an order detail reply as nested Kotlin data classes that Gson fills
 * by matching each @SerializedName key to its property. The top level holds an error flag beside a
 * Data payload. Data groups the order into product lines, a price breakdown, savings rows and
 * extra label-value pairs, each a nested class with its own list of rows. No logic runs here;
 * callers read the parsed values directly.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson builds these classes without calling the Kotlin constructor, so a key absent from the JSON
 * can leave a non-null property holding null at runtime.
 */
data class OrderDetailResponseModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("error")
    val error: Boolean
) {
    /**
     * Every property is a constructor parameter with no default, so building a Data by hand needs
     * all eight values.
     */
    data class Data(
        @SerializedName("additional_details")
        val additionalDetails: AdditionalDetails,
        @SerializedName("header")
        val header: String,
        @SerializedName("invoice_url")
        val invoiceUrl: String,
        @SerializedName("items")
        val items: Int,
        @SerializedName("order_details")
        val orderDetails: OrderDetails,
        @SerializedName("price_info")
        val priceInfo: PriceInfo,
        @SerializedName("savings")
        val savings: Savings,
        @SerializedName("show_vip_header")
        val showVipHeader: Boolean
    ) {
        /**
         * Both title and value of each row are strings, so any formatting of the value comes from
         * the JSON as sent.
         */
        data class AdditionalDetails(
            @SerializedName("additional_info")
            val additionalInfo: List<AdditionalInfo>,
            @SerializedName("title")
            val title: String
        ) {
            data class AdditionalInfo(
                @SerializedName("title")
                val title: String,
                @SerializedName("value")
                val value: String
            )
        }

        data class OrderDetails(
            @SerializedName("id")
            val id: Int,
            @SerializedName("products")
            val products: List<Product>
        ) {
            /**
             * Prices and quantity are Double, so a fractional quantity such as 0.5 parses without
             * loss.
             */
            data class Product(
                @SerializedName("display_name")
                val displayName: String,
                @SerializedName("franchise_id")
                val franchiseId: Int,
                @SerializedName("id")
                val id: Int,
                @SerializedName("image")
                val `image`: String,
                @SerializedName("is_freebie")
                val isFreebie: Boolean,
                @SerializedName("item_actual_price")
                val itemActualPrice: Double,
                @SerializedName("item_delete_price")
                val itemDeletePrice: Double,
                @SerializedName("name")
                val name: String,
                @SerializedName("quantity")
                val quantity: Double,
                @SerializedName("unit_size")
                val unitSize: String,
                @SerializedName("unit_type")
                val unitType: String
            )
        }

        data class PriceInfo(
            @SerializedName("footer_title")
            val footerTitle: String,
            @SerializedName("footer_value")
            val footerValue: Double,
            @SerializedName("price_details")
            val priceDetails: List<PriceDetail>,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Because popMessage is typed Any, Gson stores whatever JSON shape arrives, such as a
             * string, a number as Double, a map or a list. Readers must check its type before use.
             */
            data class PriceDetail(
                @SerializedName("original_value")
                val originalValue: Double,
                @SerializedName("pop_message")
                val popMessage: Any,
                @SerializedName("show_icon")
                val showIcon: Boolean,
                @SerializedName("title")
                val title: String,
                @SerializedName("value")
                val value: Double
            )
        }

        data class Savings(
            @SerializedName("savings_detail")
            val savingsDetail: List<SavingsDetail>,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Here value is a String, unlike PriceDetail whose value is a Double, so savings
             * amounts arrive as text.
             */
            data class SavingsDetail(
                @SerializedName("title")
                val title: String,
                @SerializedName("value")
                val value: String
            )
        }
    }
}
