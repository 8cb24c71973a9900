/*
 * Holds a day's delivery data as plain data classes whose property names, or their @SerializedName
 * keys, give the JSON field names Gson reads. A DeliveredModel holds the day's Deliveries, each
 * with its products, totals, tracking steps and help section. Beside them sit top-level status
 * texts, recharge and feedback call-to-action sections, and an Undelivered block split into rapid
 * and regular product lists. Every class implements Serializable, so a whole tree can go through
 * Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * recharge_cta reuses Deliveries.HelpSection, so it carries the same title, colour, action and
 * action_parameter fields as a per-delivery help section. undelivered starts as an empty
 * Undelivered when the constructor is called without it.
 */
data class DeliveredModel(
    var date: String? = "",
    var deliveries: List<Deliveries>,
    val delivery_status: String?,
    val status: String?,
    val status_text: String?,
    val info_msgs: String?,
    val recharge_cta: Deliveries.HelpSection?,
    val feedback_cta_details: FeedbackSection?,
    @SerializedName("undelivered")
    var undelivered: Undelivered? = Undelivered()
) : Serializable {
    /**
     * One delivery within the day. whatsappData is read from the "whatsapp_data" key, while the
     * other fields use their own names as keys. The Boolean? flags default to false only when the
     * Kotlin constructor is called without them.
     */
    data class Deliveries(
        val name: String?,
        val id: String?,
        val delivery_status: String?,
        val status_text: String?,
        val products: List<Products>,
        val delivery_total_info: List<DeliveryTotalInfo>,
        val tracking_steps: List<TrackingSteps>,
        val order_total_text: String?,
        val total_amount: Double?,
        val day_total_amount: Double?,
        val help_section: HelpSection?,
        val all_product_out_of_stock: Boolean? = false,
        val orders_on_hold: Boolean? = false,
        val delivered: Boolean? = false,
        val delivery_started: Boolean? = false,
        val delivery_delayed: Boolean? = false,
        val business_segment_id: Int?,
        val selected_product_v1: String?,
        val timeslot: Int?,
        @SerializedName("whatsapp_data")
        var whatsappData: String? = null
    ) : Serializable {
        /**
         * One product line of a delivery. is_freebie takes its value from the "freebie" key, not
         * "is_freebie". Quantities are kept as strings, while total_price and total_mrp are
         * Double?.
         */
        data class Products(
                val id: String?,
                var image: String?,
                var name: String?,
                var delivered_quantity: String?,
                var ordered_quantity: String?,
                var quantity_text_color: String?,
                var show_quantity: String?,
                var total_price: Double?,
                var total_mrp: Double?,
                @SerializedName("freebie")
                var is_freebie: Boolean?,
                var unit_size: String?,
                var unit_type: String?,
                var product_delivery_text: String?,
                var product_delivery_text_bg_color: String?,
                var product_delivery_text_color: String?,
                var show_info_icon:Boolean? = false,
                var info_message: String?,
                var nominal_fee: NominalFee?
        ) : Serializable

        /**
         * One row of a delivery's totals list. Amounts are Double?, so a missing figure stays null
         * rather than 0.0.
         */
        data class DeliveryTotalInfo(
                var amount: Double?,
                var strikeThroughAmount: Double?,
                var description: String?,
                var title: String?
        ) : Serializable

        /**
         * Fee details reached through Products.nominal_fee; every field is nullable.
         */
        data class NominalFee(
            var remark: String?,
            var cta_text: String?,
            var title: String?
        ) : Serializable

        data class HelpSection(
                var title : String?,
                var background_color : String?,
                var button_text : String?,
                @SerializedName("action")
                var action: String?,
                @SerializedName("header")
                var header: String?,
                @SerializedName("body")
                var body: String?,
                @SerializedName("action_parameter")
                var action_parameter: String?
        ) : Serializable
        /**
         * One entry of Deliveries.tracking_steps, kept in list order. The active flag is nullable.
         */
        data class TrackingSteps(
            var icon_url: String?,
            var header: String?,
            var sub_header: String?,
            var active: Boolean?,
            var delivered_at : String?,
            var cta_text : String?,
            var cta_action : String?
        ) : Serializable
    }

    /**
     * Every parameter has a default, so Kotlin also gives this class a no-argument constructor,
     * which DeliveredModel uses for its own default. rapid and regular stay null unless set.
     */
    data class Undelivered(
        @SerializedName("rapid")
        var rapid: Rapid? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("regular")
        var regular: Regular? = null
    ) : Serializable {
        /**
         * productsList defaults to a new empty ArrayList per instance, so two Regular objects
         * never share a list.
         */
        data class Regular(
            @SerializedName("cta_text")
            var ctaText: String? = null,
            @SerializedName("products_list")
            var productsList: ArrayList<ProductsList> = ArrayList()
        ) : Serializable

        /**
         * Same shape and keys as Regular, kept as a separate type.
         */
        data class Rapid(
            @SerializedName("cta_text")
            var ctaText: String? = null,
            @SerializedName("products_list")
            var productsList: ArrayList<ProductsList> = ArrayList()
        ) : Serializable

        /**
         * A product in an undelivered list. Its JSON keys are camelCase, unlike the snake_case
         * keys elsewhere. mrp, sellingPrice and quantity are non-null with 0.0 and 0 defaults,
         * while maxOrderUnit and categoryId stay nullable.
         */
        data class ProductsList(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("displayName")
            var displayName: String? = null,
            @SerializedName("displayUnit")
            var displayUnit: String? = null,
            @SerializedName("mrp")
            var mrp: Double = 0.0,
            @SerializedName("sellingPrice")
            var sellingPrice: Double = 0.0,
            @SerializedName("image")
            var image: String? = null,
            @SerializedName("quantity")
            var quantity: Int = 0,
            @SerializedName("maxOrderUnit")
            var maxOrderUnit: Int? = null,
            @SerializedName("categoryId")
            var categoryId: Int? = null,
            @SerializedName("categoryName")
            var categoryName: String? = null
        ) : Serializable
    }

    /**
     * Feedback call-to-action held in DeliveredModel.feedback_cta_details. order_type and cta are
     * Int? codes, and cta_param and product_feedback_params are strings.
     */
    data class FeedbackSection(
        var order_type: Int?,
        var cta: Int?,
        var cta_param: String?,
        var product_feedback_params: String?,
        var button_txt: String?
    ) : Serializable
}
