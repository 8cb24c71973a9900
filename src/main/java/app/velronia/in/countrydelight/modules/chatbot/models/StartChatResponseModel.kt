/*
 * Holds one chat-start response as Gson fills it: the conversation step (sequence, slots, index,
 * text, ui_component, screen_redirect), optional menus and chat history, and many optional
 * sections such as membership benefits and consumption, referrals, complaint progress, rating
 * views and payment data. Unannotated properties use their own names as JSON keys, so timeSlot and
 * imageUrl expect camelCase keys while the rest are snake_case. Annotated ones take other keys:
 * transaction_details fills referralsTransactions and transaction_list fills payment_data.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Parameters such as sequence, text and feedbackRatingModel have no default, so there is no no-arg
 * constructor and Gson creates the object without running one. Defaults are then skipped: a
 * response lacking conversation_id gives 0, not -1, and one lacking menu, index or rating_view
 * leaves them null rather than an empty list or RatingView(). Non-null types like delivery_date
 * can likewise hold null.
 */
data class StartChatResponseModel(
    val recent_orders: List<RecentOrderModel>? = null,
    val chat_history: List<ChatHistoryModel>? = null,
    val sequence: Int,
    val number: String?,
    val email: String?,
    val slots: List<Int>,
    var all_product_out_of_stock: Boolean = false,
    var index: List<Int> = ArrayList(),
    val chat_timestamp: String,
    val delivery_date: String,
    val conversation_id: Int = -1,
    var text: ArrayList<String>,
    val ui_component: Int,
    val screen_redirect: Int,
    var menu: List<String>? = ArrayList(),
    val timeSlot: List<TimeSlotModel>,
    var extra_data: List<ProductModel>? = null,
    var help_data: List<HelpData>? = null,
    var selected_products: List<Any>? = null,
    var action: Int? = null,

    var action_help: String = "",
    var parameter: String = "",

    var chat_count: ChatModel? = null,

    var description: ArrayList<String>? = ArrayList(),
    var voice_note: ArrayList<String>? = ArrayList(),
    var product_names: ArrayList<String>? = ArrayList(),
    val imageUrl: String? = null,

    val footer_text: String? = null,

    @SerializedName("membership_product_benefit")
    var membershipProductBenefit : ArrayList<MembershipProductBenefit> = ArrayList(),//Membership Product Benefit

    @SerializedName("membership_product_benefit_details")
    var membershipProductBenefitDetails : ArrayList<MembershipProductBenefitDetails> = ArrayList(),//Membership Product Benefit Details

    @SerializedName("membership_product_benefit_data_on_date")
    var membershipProductNonBenefitData : MembershipProductBenefitDataList,//Membership Product Non-Benefit Details

    @SerializedName("transaction_details")
    var referralsTransactions: ArrayList<Referral>  = ArrayList(),

    @SerializedName ("additional_menu")
    var additionalMenu: ArrayList<AdditionalMenu> = ArrayList(),

    val order_id: String? = null,

    val complaint_progress : ComplaintProgress? = null,

    @SerializedName ("rating_view")
    var ratingView: RatingView? = RatingView(),

    @SerializedName ("rating_view_v1")
    var feedbackRatingModel: FeedbackRatingModel?,

    var wrong_products: ArrayList<WrongProduct> = ArrayList(),

    var show_previous_menu : Boolean? = null,

    val auto_refund_amount : String? = null,

    @SerializedName ("membership_details_v1")
    var membershipdetailV1: ArrayList<MembershipDetailsV1> = ArrayList(),

    @SerializedName ("transaction_list")
    var payment_data: ArrayList<PaymentData> = ArrayList(),

    @SerializedName ("membership_consumption_details")
    val membershipConsumptionDetails: MembershipConsumptionDetails?,

    @SerializedName ("membership_carry_forward")
    val membershipCarryForward: MembershipCarryForward?,

    @SerializedName ("membership_consumption_product_details")
    val membership_consumption_product_details: MembershipConsumptionProductDetails?,

    @SerializedName ("call_delivery_partner")
    val call_delivery_partner: CallDeliverPartner?

) : Serializable
