/*
 * Holds the Gson-mapped response for the support chat's order details. It carries a list of
 * orders, each with its products, plus a menu of entries, optional VIP contact info and an
 * optional upcoming-order call to action. Every class implements Serializable, so the whole tree
 * can be passed through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * lastPage and the two nullable info objects have no defaults, so Kotlin callers must pass them.
 * The lists start empty and add_mo_engage defaults to null.
 */
data class SupportOrderDetailsModel(
    @SerializedName("orders")
    var orders: ArrayList<Order> = arrayListOf<Order>(),
    @SerializedName("menu")
    var menu: ArrayList<Menu> = arrayListOf<Menu>(),

    @SerializedName("vip_support_info")
    var vip_support_info: VipSupportInfo?,
    @SerializedName("upcoming_order_cta")
    var upcoming_order_cta: UpcomingOrderCta?,
    @SerializedName("last_page")
    var lastPage: Boolean,
    @SerializedName("add_mo_engage")
    var add_mo_engage :Int ?= null
): Serializable {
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
        val products: List<Product> = mutableListOf(),

        @SerializedName("show_tracker_order")
        val showTrackerOrder: Boolean = false,

        @SerializedName("all_product_out_of_stock")
        val allProductOutOfStock: Boolean? = false,

        @SerializedName("support_text")
        val supportText: String?,

        @SerializedName("track_order_button_text")
        val trackOrderButtonText: String = "",

        @SerializedName("order_total_price")
        val order_total_price: Double?,

        @SerializedName("time_slot_id")
        val time_slot_id: Int?,

        @SerializedName("business_segment_id")
        val business_segment_id: Int?,

        @SerializedName("selected_product_v1")
        val selected_product_v1: String?,

        @Transient
        var productsAdapter: RecyclerAdapter<Product> = RecyclerAdapter()




    ): Serializable {
        /**
         * Product extends AbstractModel, which lets it be the item type of the Order's
         * RecyclerAdapter<Product>. Its outOfStock field is filled from the "delivery_status" key
         * as a string, not a Boolean.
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
            val outOfStock: String?
        ): AbstractModel(), Serializable
    }

    /**
     * Every field is nullable with a null default, so a menu entry missing any key still parses.
     */
    data class Menu(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("sub_title")
        var subTitle: String? = null,
        @SerializedName("index")
        var index: Int? = null,
        @SerializedName("action")
        var action: Int? = null,
        @SerializedName("cta_param")
        var cta_param: String? = null
    ): Serializable

    /**
     * title is read from the "header_title" key and phoneno from "phone_no"; the other keys match
     * their field names.
     */
    data class VipSupportInfo(
        @SerializedName("header_title")
        var title: String? = null,
        @SerializedName("phone_no")
        var phoneno: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("email_subject")
        var emailSubject: String? =null
    ): Serializable

    /**
     * A nullable title and value pair, both read straight from the JSON keys of the same names.
     */
    data class UpcomingOrderCta(
        @SerializedName("title")
        var title:String?=null,
        @SerializedName("value")
        var value:String?=null
    ): Serializable
}
