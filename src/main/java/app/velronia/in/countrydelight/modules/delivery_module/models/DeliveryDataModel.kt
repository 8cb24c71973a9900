/*
 * Models one delivery response as a tree of Serializable data classes. Most property names are
 * snake_case and match their JSON keys as they stand, while @SerializedName maps moodshot_url,
 * delivery_detail and delivered_amount onto camelCase properties. DeliveryDataModel is the root
 * and holds the day's status texts, an Undelivered block with rapid and regular product lists, and
 * a Deliveries record with products, totals, tracking steps and help. Deliveries, Product and
 * SubProduct extend AbstractModel so they can be items of the generic RecyclerAdapter. Several
 * nested types are shared: HelpSection also serves as recharge_cta, Tag sits on both Product and
 * PriceDetail, and HyperLinkDetails links DeliveryTotalInfo to a Deliveries click callback.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.models

import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDelModel
import app.velronia.`in`.countrydelight.utils.DeliverFulfillmentStatus
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Root of the response. Every property is nullable, so screens must cope with any block being
 * absent, and only date is a var. date (empty string) and status_delivery (null) are the only
 * properties with defaults here, so code that builds this class must pass every other one.
 */
data class DeliveryDataModel(
    var date: String? = "",
    val feedback_cta_details: FeedbackCtaDetails?,
    val info_msgs: String?,
    val delivery_status: String?,
    val status: String?,
    val status_text: String?,
    val bill_link: String?,
    val recharge_cta: Deliveries.HelpSection?,
    val status_delivery: StatusDelivery? = null,
    val undelivered: Undelivered?,
    val deliveries: Deliveries?,
    val delivery_tracking: NextDelModel?,
    val membership_extension:MembershipExtensionModel?
) : Serializable {
    /**
     * Membership extension banner with title, icon and background colour as strings and action as
     * a nullable Int code.
     */
    data class MembershipExtensionModel(
        val title:String?,
        val icon:String?,
        val bg_color: String?,
        val action: Int?
    ): Serializable

    /**
     * Products that were not delivered, split into a rapid and a regular group, each with its own
     * CTA text. All four fields default to null, so Undelivered() builds an empty block.
     */
    data class Undelivered(
        val rapid: Rapid? = null,
        val description: String? = null,
        val title: String? = null,
        val regular: Regular? = null
    ) : Serializable {
        /**
         * products_list defaults to an empty ArrayList rather than null, so a Rapid built without
         * it can be iterated without a null check.
         */
        data class Rapid(
            val cta_text: String? = null,
            val products_list: List<Products> = ArrayList(),
        ) : Serializable

        /**
         * Same two fields as Rapid, with products_list also defaulting to an empty list.
         */
        data class Regular(
            val cta_text: String? = null,
            val products_list: List<Products> = ArrayList()
        ) : Serializable

        /**
         * One undelivered product. mrp and sellingPrice are non-null Doubles defaulting to 0.0,
         * and quantity is a mutable Int starting at 0, so it can be changed after the object is
         * built. Its other names are camelCase, unlike the snake_case names of Deliveries.Product.
         */
        data class Products(
            val id: Int? = null,
            val name: String? = null,
            val displayName: String? = null,
            val displayUnit: String? = null,
            val mrp: Double = 0.0,
            val sellingPrice: Double = 0.0,
            val image: String? = null,
            @SerializedName("moodshot_url")
            val moodshotUrl: String? = null,
            var quantity: Int = 0,
            val maxOrderUnit: Int? = null,
            val categoryId: Int? = null,
            val categoryName:String? = null
        ) : Serializable
    }

    /**
     * Look of the delivery status strip: animation, background colour, image, text and underline
     * colour, all optional strings defaulting to null.
     */
    data class StatusDelivery(
        val app_delivery_status_animation: String? = null,
        val app_delivery_status_bgcolor: String? = null,
        val app_delivery_status_image: String? = null,
        val app_delivery_status_text: String? = null,
        val app_delivery_status_underlinecolor: String? = null,
    ) : Serializable

    /**
     * Feedback button details. cta and cta_param are vars and can be reassigned after parsing,
     * while button_txt, order_type and product_feedback_params stay fixed.
     */
    data class FeedbackCtaDetails(
        val button_txt: String?,
        val order_type: Int?,
        var cta: Int?,
        var cta_param: String?,
        val product_feedback_params: String?

    ) : Serializable

    data class Deliveries(
        val id: Long?,
        val name: String?,
        val delivery_date: String?,
        val show_tracker_order: Boolean?,
        val track_order_button_text: String?,
        val order_type: Int?,
        val order_status_icon: String?,
        val delivery_time: String?,
        val delivery_status: String?,
        val delivery_status_text: String?,
        val status_text: String?,
        val day_total_amount: Double?,
        val delivery_total_info: List<DeliveryTotalInfo>?,
        val total_detailed_info: TotalDetailedInfoModel? = null,
        val tracking_steps: List<TrackingSteps>?,
        val total_amount: Double?,
        val help_section: HelpSection?,
        val timeslot: Int?,
        val all_product_out_of_stock: Boolean? = false,
        val business_segment_id: Int?,
        val selected_product_v1: String?,
        val order_total_text: String?,
        val whatsapp_data: String?,
        val savings: Savings? = null,
        val orders_on_hold: Boolean? = false,
        val delivered: Boolean? = false,
        val delivery_started: Boolean? = false,
        val delivery_delayed: Boolean? = false,
        val refund_details: RefundDetails?,
        val free_products: List<Product>? = ArrayList(),
        val products: List<Product>? = ArrayList(),
        @SerializedName("delivery_detail")
        val deliveryDetail: DeliveryDetail? = null,
        @SerializedName("delivered_amount")
        val deliveredAmount: List<DeliveredAmount>? = null,

        //for view and hiding the free_product and product list
        @Transient
        var innerAdapter: RecyclerAdapter<Product>? = null,
        @Transient
        var isExpandable: Boolean = false,
        @Transient
        var isExpanded: Boolean = false,
        @Transient
        var onClickInfoIcon: (() -> Unit) = {},
        @Transient
        var onClickHyperLinkDetail: ((HyperLinkDetails) -> Unit) = {},

        ) : AbstractModel(), Serializable {
        // The fulfilment state of this delivery; a cancelled one shows no "delivered today" amount.
        data class DeliveryDetail(
            val order_status: DeliverFulfillmentStatus?
        ) : Serializable

        // One line of the delivered amounts: its title, the sub title under it and the price text.
        data class DeliveredAmount(
            val title: String?,
            val sub_title: String?,
            val price: String?
        ) : Serializable

        // Refund notice with a title, a body and an optional Cta.
        data class RefundDetails(
            val title: String?,
            val body: String?,
            val cta: Cta?
        ) : Serializable {
            /**
             * Refund button. Unlike Tag.Cta, it carries an action Int besides icon, type, label
             * and description.
             */
            data class Cta(
                val icon: String?,
                val type: String?,
                val label: String?,
                val description: String?,
                val action: Int?
            ) : Serializable
        }

        // Savings summary: a title plus a list of title and value rows.
        data class Savings(
            val savings_detail: List<SavingsDetail>?,
            val title: String?
        ) : Serializable {
            /**
             * One savings row; value is held as a String rather than a number.
             */
            data class SavingsDetail(
                val title: String?,
                val value: String?
            ) : Serializable
        }

        // One delivered product. packed_quantity, delivered_quantity and the prices are Doubles,
        // so fractional amounts fit. product_discount_split holds PriceDetail rows and
        // sub_products holds SubProduct items, and both default to empty lists. moodshotUrl reads
        // the moodshot_url key. As an AbstractModel it is the item type of
        // Deliveries.innerAdapter.
        data class Product(
            val id: Int?,
            val name: String?,
            val image: String?,

            @SerializedName("moodshot_url")
            val moodshotUrl: String?,
            val display_unit: String?,
            val unit_size: String?,
            val unit_type: String?,
            val unit_selling_price: Double?,
            val unit_mrp_price: Double?,
            val packed_quantity: Double?,
            val delivered_quantity: Double?,
            val total_price: Double?,
            val quantity_text_color: String?,
            val product_delivery_text: String?,
            val product_delivery_text_color: String?,
            val product_delivery_text_bg_color: String?,
            val show_info_icon: Boolean?,
            val info_message: String?,
            val show_quantity: String?,
            val total_mrp: Double?,
            val nominal_fee: NominalFee?,
            val check_for_reschedule: Boolean?,
            val strip_text: String?,
            //these field are for product_discount_split model
            val free: Boolean?,
            val tag: Tag?,
            val product_discount_split: List<PriceDetail>? = ArrayList(),
            val sub_products: List<SubProduct>? = ArrayList(),
            val show_excess_info: ShowExcessInfo?
        ) : AbstractModel(), Serializable

        // Item inside a product, with a Double quantity. It extends AbstractModel, so it can also
        // serve as a recycler item.
        data class SubProduct(
            val id: Int?,
            val quantity: Double?,
            val name: String?,
            val image: String?,
            val display_name: String?,
            val display_unit: String?
        ) : AbstractModel(), Serializable

        // One step of the order tracker; every field is a nullable var, so steps can be edited in
        // place after parsing.
        data class TrackingSteps(
            var icon_url: String?,
            var header: String?,
            var sub_header: String?,
            var active: Boolean?,
            var delivered_at: String?,
            var cta_text: String?,
            var cta_action: String?
        ) : Serializable

        // One row of the bill total. amount and strike_through_amount are vars, and the rest are
        // fixed. cart_offer_cashback is typed Any and non-null, so its shape is decided wherever
        // it is read. hyper_link_details has the type that Deliveries.onClickHyperLinkDetail
        // receives.
        data class DeliveryTotalInfo(
            val title: String?,
            val description: String?,
            var amount: Double?,
            val is_free: Boolean?,
            var strike_through_amount: Double?,
            val cart_offer_cashback: Any,
            val hyper_link_details: HyperLinkDetails?
        ) : Serializable

        // Help card used for Deliveries.help_section and, at the root, for recharge_cta. action
        // and action_parameter are strings and section is an Int. The ai_ fields together with the
        // mutable show_ai_bot describe a chatbot entry.
        data class HelpSection(
            val title: String?,
            val header: String?,
            val body: String?,
            val background_color: String?,
            val button_text: String?,
            val action: String?,
            val action_parameter: String?,
            val section: Int?,
            var show_ai_bot: Boolean?,
            val ai_title: String?,
            val ai_sub_title: String?,
            val ai_url: String?,
            val flow_redirection_data: String?,
            val chatbot_header: String?
        ) : Serializable

        // Fee note on a product with remark, CTA text and title, all mutable.
        data class NominalFee(
            var remark: String?,
            var cta_text: String?,
            var title: String?
        ) : Serializable

        //find in product_discount
        data class Tag(
            val icon: String?,
            val label: String?,
            val background_color: String?,
            val cta: Cta?
        ) : Serializable {
            /**
             * Tag's button; it has the same fields as RefundDetails.Cta except action.
             */
            data class Cta(
                val icon: String?,
                val type: String?,
                val label: String?,
                val description: String?
            ) : Serializable
        }

        // One row of a price split: quantity and display unit, mrp and price, a free flag and an
        // optional Tag. Product.product_discount_split and ShowExcessInfo.data both use this row
        // type.
        data class PriceDetail(
            val quantity: Double?,
            val display_unit: String?,
            val mrp: Double?,
            val price: Double?,
            val free: Boolean?,
            val tag: Tag?
        ) : Serializable

        // Block with type, icon and background colour, and its rows in data reuse PriceDetail.
        data class ShowExcessInfo(
            val type: String?,
            val icon: String?,
            val background_color: String?,
            val data: List<PriceDetail>?
        ) : Serializable

    }

    /**
     * Image and video pair. It is declared at the root so both DeliveryTotalInfo and the
     * Deliveries.onClickHyperLinkDetail callback can refer to it.
     */
    data class HyperLinkDetails(
        val image: String?,
        val video: String?
    ) : Serializable
}
