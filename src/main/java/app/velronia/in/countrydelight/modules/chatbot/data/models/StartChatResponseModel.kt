/*
 * Describes one chat response as a single Serializable object carrying every payload the chat flow
 * may send: reply text, menus and additional menus, recent orders and history, delivery date and
 * time slots, products, help data, rating views, membership, referral and payment details, and
 * refund or resolution messages. Most payloads are nullable or empty lists, so a given response
 * fills only some of them, alongside the numeric uiComponent, screenRedirect and action fields.
 * Several properties read differently named keys, for example referralsTransactions from
 * transaction_details, feedbackRatingModel from rating_view_v1 and paymentData from
 * transaction_list.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Parameters such as sequence, slots, chatTimestamp and uiComponent have no default, so there is
 * no no-argument constructor and Gson fills fields without running one. The declared defaults,
 * like allProductOutOfStock false, conversationId -1, actionHelp empty and ratingView
 * RatingView(), then hold only for instances built in Kotlin; in parsed ones an absent key leaves
 * null, even in non-null properties such as slots, chatTimestamp or
 * membershipProductNonBenefitData. metaData and the selectedProducts elements are typed Any, so
 * Gson yields maps for JSON objects, Doubles for numbers and strings or lists otherwise, and
 * callers must cast.
 */
data class StartChatResponseModel(
    @SerializedName("recent_orders")
    val recentOrders: MutableList<RecentOrderModel>? = null,
    @SerializedName("chat_history")
    val chatHistory: MutableList<ChatHistoryModel>? = null,
    val sequence: Int,
    val number: String?,
    val email: String?,
    @SerializedName("email_subject")
    val emailSubject: String?,
    val slots: MutableList<Int>,
    @SerializedName("all_product_out_of_stock")
    var allProductOutOfStock: Boolean = false,
    var index: MutableList<Int> = mutableListOf(),
    @SerializedName("chat_timestamp")
    val chatTimestamp: String,
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerializedName("delivery_preference_image")
    val deliveryPreferenceImage: String?,
    @SerializedName("conversation_id")
    val conversationId: Int? = -1,

    var text: ArrayList<String>?,
    @SerializedName("ui_component")
    val uiComponent: Int,
    @SerializedName("screen_redirect")
    val screenRedirect: Int,
    var menu: MutableList<String>? = arrayListOf(),
    val timeSlot: MutableList<TimeSlotModel>?,
    @SerializedName("extra_data")
    var extraData: MutableList<ProductModel>? = null,
    @SerializedName("help_data")
    var helpData: MutableList<HelpData>? = null,
    @SerializedName("selected_products")
    var selectedProducts: List<Any>? = null,
    var action: Int? = null,
    @SerializedName("action_help")
    var actionHelp: String = "",
    var parameter: String? = "",
    @SerializedName("meta_data")
    var metaData: Any? = null,
    @SerializedName("chat_count")
    var chatCount: ChatModel? = null,
    var description: ArrayList<String>? = arrayListOf(),
    @SerializedName("voice_note")
    var voiceNote: ArrayList<String>? = arrayListOf(),
    @SerializedName("product_names")
    var productNames: ArrayList<String>? = arrayListOf(),
    val imageUrl: String? = null,
    @SerializedName("footer_text")
    val footerText: String? = null,

    @SerializedName("membership_product_benefit")
    var membershipProductBenefit: ArrayList<MembershipProductBenefit> = arrayListOf(),
    @SerializedName("membership_product_benefit_details")
    var membershipProductBenefitDetails: ArrayList<MembershipProductBenefitDetails> = arrayListOf(),
    @SerializedName("membership_product_benefit_data_on_date")
    var membershipProductNonBenefitData: MembershipProductBenefitDataList,
    @SerializedName("transaction_details")
    var referralsTransactions: ArrayList<Referral> = arrayListOf(),

    @SerializedName("additional_menu")
    var additionalMenu: ArrayList<AdditionalMenu> = arrayListOf(),
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("complaint_progress")
    val complaintProgress: ComplaintProgress? = null,
    @SerializedName("rating_view")
    var ratingView: RatingView? = RatingView(),
    @SerializedName("rating_view_v1")
    var feedbackRatingModel: FeedbackRatingModel?,
    @SerializedName("wrong_products")
    var wrongProducts: ArrayList<WrongProduct> = arrayListOf(),

    @SerializedName("show_previous_menu")
    var showPreviousMenu: Boolean? = null,
    @SerializedName("auto_refund_amount")
    val autoRefundAmount: String? = null,
    @SerializedName("post_resolution_msg")
    val postResolutionMsg: String?=null,
    @SerializedName("membership_details_v1")
    var membershipdetailV1: ArrayList<MembershipDetailsV1> = arrayListOf(),
    @SerializedName("transaction_list")
    var paymentData: ArrayList<PaymentData>? = arrayListOf(),

    @SerializedName("index_screen_map")
    var indexScreenMap:ArrayList<IndexScreenData>? = arrayListOf(),
    @SerializedName("membership_consumption_details")
    val membershipConsumptionDetails: MembershipConsumptionDetails?,
    @SerializedName("membership_carry_forward")
    val membershipCarryForward: MembershipCarryForward?,
    @SerializedName("membership_consumption_product_details")
    val membershipConsumptionProductDetails: MembershipConsumptionProductDetails?,

    @SerializedName("call_delivery_partner")
    val callDeliveryPartner:CallDeliverPartner?,

    @SerializedName("discounted_products_info")
    val discountedProductsInfo: ArrayList<DiscountedProductsInfo>? = arrayListOf(),

    @SerializedName("charges_info")
    val chargesInfo: ArrayList<DiscountedProductsInfo.FooterDetail.PriceDetail>? = arrayListOf(),

    @SerializedName("whatsapp_data")
    var whatsappData: String? = null,

    @SerializedName("new_quality_flow_index")
    var newQualityFlowIndex: Int? = null,

    @SerializedName("image_picker_count")
    var imagePickerCount: Int? = null,
    @SerializedName("add_mo_engage")
    var addMoEngage:Int? = null
) : Serializable
