/*
 * Models the JSON body of a free-product offer response, which Gson fills by the SerializedName
 * keys. The outer class holds an error flag and the "data" object. ProductsList carries the offer
 * terms, the free and regular product lists, and display flags. TextInfo holds the offer's display
 * strings and image URLs.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which leaves the defaults in place for keys absent from the JSON.
 */
data class FreeZoneProductsResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("data")
    var productsList: ProductsList? = null
) {

    /**
     * cartOfferId is a BigInteger so an id beyond the Long range still parses. textInfo and both
     * product lists start non-null, so a response missing those keys gives an empty TextInfo or
     * empty lists rather than null.
     */
    data class ProductsList(
        @SerializedName("cart_offer_id")
        var cartOfferId: BigInteger? = null,
        @SerializedName("order_from")
        var orderFrom: Double? = null,
        @SerializedName("no_of_free_product")
        var noOfFreeProduct: Int? = null,
        @SerializedName("text_info")
        var textInfo: TextInfo? = TextInfo(),
        @SerializedName("free_products")
        var freeProducts: ArrayList<ProductResponseModel.Category.Product> = ArrayList(),
        @SerializedName("products")
        var products: ArrayList<ProductResponseModel.Category.Product> = ArrayList(),
        @SerializedName("extra_keys")
        var extraKeys: ProductResponseModel.ExtraKeys? = null,
        @SerializedName("show_milk_kit")
        var showMilkKit: Boolean? = null,
        @SerializedName("membership_info")
        var membershipInfo: ProductResponseModel.Category.Product.MembershipInfo ?= null,
        @SerializedName("info_msgs")
        var infoMsgs: String? = null,
        @SerializedName("recom_title")
        var recomTitle: String? = null,
        @SerializedName("cart_lottie")
        var cartLottie: String? = null,
        @SerializedName("show_cart_animation")
        var showCartAnimation: Boolean? = null,
        @SerializedName("to_show_recomm_in_plp")
        var toShowRecommInPlp: Boolean? = null,
        @SerializedName("show_cart_on_plp_search")
        var showCartOnPlpSearch: Boolean? = null,
        @SerializedName("to_redirect_to_plpfrom_calendar")
        var toRedirectToPlpfromCalendar: Boolean? = null,
        @SerializedName("to_show_product_category")
        var toShowProductCategory: Boolean? = null
    ) {

        // Each string maps to its own key and stays null when absent. The three strip texts are
        // separate fields, so adding a fourth needs a new property.
        data class TextInfo(
            @SerializedName("bg_image_url")
            var bgImageUrl: String? = null,
            @SerializedName("display_image_url")
            var displayImageUrl: String? = null,
            @SerializedName("offer_title")
            var offerTitle: String? = null,
            @SerializedName("offer_sub_title")
            var offerSubTitle: String? = null,
            @SerializedName("plp_heading")
            var plpHeading: String? = null,
            @SerializedName("plp_sub_heading")
            var plpSubHeading: String? = null,
            @SerializedName("strip_text1")
            var stripText1: String? = null,
            @SerializedName("strip_text2")
            var stripText2: String? = null,
            @SerializedName("strip_text3")
            var stripText3: String? = null,
        )
    }
}
