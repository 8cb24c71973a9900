/*
 * Models a chatbot payload of discounted products: a title, a subtitle, a list of products, each
 * with priced detail rows and optional offer info, and a footer of labelled price lines. Gson
 * fills the fields, mapping snake_case JSON keys through SerializedName, and every class is
 * Serializable, so the whole tree can be Java-serialized.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * originalProducts is marked transient, so Gson and Java serialization both skip it; it and
 * products are var, so both can be reassigned after parsing.
 */
data class DiscountedProductsInfo(
    val title: String?,
    val subtitle: String?,
    var products: ArrayList<Product>? = null,
    @SerializedName("footer_detail")
    val footerDetail: FooterDetail?,
    @Transient
    var originalProducts: ArrayList<Product>? = null,
) : Serializable  {

    /**
     * productDetail is nullable, so the JSON may carry null, an empty list or several price rows
     * for one product.
     */
    data class Product(
        val id: Int?,
        val name: String?,
        @SerializedName("product_detail")
        val productDetail: ArrayList<ProductDetail>?,
        @SerializedName("show_checkbox")
        val showCheckbox : Boolean? = false
    ): Serializable {

        /**
         * offer_detail, is_free and is_not_delivered have no SerializedName, so Gson reads them
         * under their property names exactly as written.
         */
        data class ProductDetail(
            val benefit: Double?,
            val quantity: Double?,
            val unit: String?,
            val amount: Double?,
            @SerializedName("discounted_amount")
            val discountedAmount: Double?,
            @SerializedName("offer_info")
            val offerInfo: OfferInfo?,
            val offer_detail: OfferDetail?,
            val is_free: Boolean = false,
            val is_not_delivered : Boolean = false
        ): Serializable {
            /**
             * offerType is a raw Int with no meaning defined here, and the colour fields arrive as
             * plain strings.
             */
            data class OfferInfo(
                @SerializedName("offer_text")
                val offerText: String?,
                @SerializedName("offer_text_bg_colour")
                val offerTextBgColour: String?,
                @SerializedName("offer_description")
                val offerDescription: String?,
                @SerializedName("offer_description_colour")
                val offerDescriptionColour: String?,
                @SerializedName("offer_type")
                val offerType: Int?,
                @SerializedName("show_vip_icon")
                val showVipIcon : Boolean?
            ): Serializable

            data class OfferDetail(
                val icon_url: String?,
                val title: String?,
                val description: String?,
            ): Serializable
        }
    }



    /**
     * footerMessage is the only field here with a default, so code that builds a FooterDetail may
     * leave it out.
     */
    data class FooterDetail(
        @SerializedName("price_details")
        val priceDetails: ArrayList<PriceDetail>?,
        @SerializedName("footer_title")
        val footerTitle: String?,
        @SerializedName("footer_value")
        val footerValue: Double?,
        @SerializedName("footer_message")
        val footerMessage: String? = null
    ): Serializable {
        /**
         * Every field is a var with a default, so a PriceDetail can be built empty and filled in
         * later; is_offer is read under its own name.
         */
        data class PriceDetail(
            var title: String? = null,
            var value: Double? =null,
            var is_offer:Boolean? = false,
            var url: String? = null,
        ): Serializable
    }
}
