/*
 * Holds the chatbot support payload that Gson parses: a list of orders with their products, a list
 * of menu entries and optional VIP support contact details. Every class implements Serializable,
 * so the whole tree can be passed on through Java serialization once parsed.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * vip_support_info has no default, so there is no no-arg constructor. Gson then builds the object
 * without running the constructor, and a missing "orders" or "menu" key leaves that field null
 * despite its non-null type.
 */
data class SupportOrderDetailsModel(
    @SerializedName("orders")
    var orders: ArrayList<Order?> = arrayListOf(),

    @SerializedName("menu")
    var menu: ArrayList<Menu?> = arrayListOf(),

    @SerializedName("vip_support_info")
    var vip_support_info:VipSupportInfo?
) : Serializable {


    /**
     * Several parameters lack defaults here too, so when keys are absent the defaults for
     * products, showTrackerOrder and trackOrderButtonText are not applied by Gson.
     */
    data class Order(
        @SerializedName("order_id")
        val orderId: Int?,

        @SerializedName("order_number")
        val orderNumber: String?,

        @SerializedName("order_date")
        val orderDate: String?,

        @SerializedName("order_status_icon")
        val orderStatusIcon: Int?,

        @SerializedName("order_status_text")
        val orderStatusText: String?,

        @SerializedName("order_type")
        val orderType: Int?,

        @SerializedName("order_type_text")
        val orderTypeText: String?,

        @SerializedName("products")
        val products: List<Product?> = arrayListOf(),

        @SerializedName("show_tracker_order")
        val showTrackerOrder: Boolean = false,

        @SerializedName("all_product_out_of_stock")
        val allProductOutOfStock: Boolean? = false,

        @SerializedName("support_text")
        val supportText: String?,

        @SerializedName("track_order_button_text")
        val trackOrderButtonText: String ="",

        @SerializedName("order_total_price")
        val order_total_price: Double?,

        @SerializedName("time_slot_id")
        val time_slot_id: Int?,

        @SerializedName("business_segment_id")
        val business_segment_id: Int?,

        @SerializedName("selected_product_v1")
        val selected_product_v1: String?,
    ) : Serializable {

        /**
         * outOfStock is filled from the JSON key "delivery_status" and keeps that string
         * unchanged.
         */
        data class Product(
            @SerializedName("product_display_name")
            val productDisplayName: String?,

            @SerializedName("product_quantity")
            val productQuantity: Double?,

            @SerializedName("product_thumbnail")
            val productThumbnail: String?,

            @SerializedName("product_unit")
            val productUnit: String?,

            @SerializedName("delivery_status")
            val outOfStock: String?,


            ) : Serializable
    }

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and any absent key stays
     * null.
     */
    data class Menu(

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("sub_title")
        var subTitle: String? = null,

        @SerializedName("index")
        var index: Int? = null

    ) : Serializable


    /**
     * title maps to "header_title" and phoneno to "phone_no"; each falls back to null.
     */
    data class VipSupportInfo(

        @SerializedName("header_title")
        var title: String? = null,

        @SerializedName("phone_no")
        var phoneno: String? = null,

        @SerializedName("email")
        var email: String? = null

    ) : Serializable

}
