/*
 * Maps a JSON payload item onto one flat class whose nullable fields each bind to a key through
 * @SerializedName, with nested Serializable types for the structured sub-objects such as footers,
 * header data, savings, charges and transactions. Gson fills only the keys present in the JSON, so
 * any field may be null and readers must check before use. A few @Transient fields hold screen
 * state that is set after parsing. Gson skips transient fields by default, and Java serialization
 * leaves them out too.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class Data(
    @SerializedName("id")
    var id: Long?=null,

    @SerializedName("parent_id")
    var parentId: Int?=null,

    @SerializedName("text")
    var text: String?=null,

    @SerializedName("cta_param")
    var ctaParam: String?=null,

    @SerializedName("quantity")
    var quantity: Double?=null,

    @SerializedName("max")
    val max: Boolean?=null,

    @SerializedName("product_image")
    val productImage: String?=null,

    @SerializedName("product_id")
    val productId: Long?=null,

    @SerializedName("step_count")
    val stepCount: Int?=null,

    @SerializedName("product_name")
    val productName: String?=null,

    @SerializedName("product_unit")
    val productUnit: String?=null,

    @SerializedName("unit_of")
    val unitOff: String?=null,

    @SerializedName("max_qty")
    var maxQty: Double?=null,

    @SerializedName("min")
    val min: Double?=null,

    @SerializedName("images")
    var images: ArrayList<String?>? = null,

    @SerializedName("suggestions")
    var suggestions: ArrayList<String?>? = null,

    @SerializedName("screen_title")
    val screenTitle: String?=null,

    @SerializedName("screen_description")
    val screenDescription: String?=null,

    @SerializedName("button_text")
    val buttonText: String?=null,

    @SerializedName("color_before_toggle")
    val colorBeforeToggle: String?=null,

    @SerializedName("color_after_toggle")
    val colorAfterToggle: String?=null,

    @SerializedName("wrong_products")
    var wrongProducts: ArrayList<WrongProduct>? = null,

    @SerializedName("date")
    var date: String?=null,

    @SerializedName("selected_date")
    var selectedDate: String?=null,


    @SerializedName("discounted_products_info")
    var discountedProductsInfo: ArrayList<DiscountedProductsInfo?>? = null,

    @SerializedName("charges_info")
    val chargesInfo: ArrayList<PriceDetail?>? = null,

    @SerializedName("products")
    val productsInfo: ArrayList<DeliveryDataModel.Deliveries.Product?>? = null,

    @SerializedName("sub_title")
    var subTitle: String? = null,

    @SerializedName("rating_data_dto")
    val ratingDataDto: Ratings?= null,

    @SerializedName("required")
    val required: Boolean?= null,

    @SerializedName("text_input_required")
    val textInputRequired: Boolean?= null,

    @SerializedName("question_text")
    val questionText: String?= null,

    @SerializedName("title")
    var title: String?=null,

    @SerializedName("show_arrow")
    var showArrow: Boolean?=null,

    @SerializedName("status")
    var status: Status?=null,

    @SerializedName("total_benefit")
    var totalBenefit: Double?=null,

    @SerializedName("data_info")
    var dataInfo: ArrayList<DataInfo?>? = null,

    @SerializedName("show_date_picker")
    var showDatePicker: Boolean?=null,

    @SerializedName("benefit_remaining_amount")
    val benefitRemainingAmount: String?=null,

    @SerializedName("benefit_remaining_title")
    val benefitRemainingTitle: String?=null,

    @SerializedName("end_date")
    val endDate: String?=null,

    @SerializedName("footer")
    val footer: Footer?=null,

    @SerializedName("start_date")
    val startDate: String?=null,

    @SerializedName("total_benefit_amount")
    val totalBenefitAmount: String?=null,

    @SerializedName("total_benefit_title")
    val totalBenefitTitle: String?=null,

    @SerializedName("complaint_id")
    val complaintId: String?=null,

    @SerializedName("display_date")
    val displayDate: String?=null,

    @SerializedName("header_text")
    val headerText: String?=null,

    @SerializedName("amount")
    val amount: String?=null,

    @SerializedName("amount_color")
    val amountColor: String?=null,

    @SerializedName("transaction_id")
    val transactionId: Any?=null,

    @SerializedName("type")
    val type: Int?=null,

    @SerializedName("type_bg_color")
    val typeBgColor: String?=null,

    @SerializedName("type_color")
    val typeColor: String?=null,

    @SerializedName("type_text")
    val typeText: String?=null,

    @SerializedName("wallet_closing_balance")
    val walletClosingBalance: String?=null,

    @SerializedName("wallet_closing_balance_title")
    val walletClosingBalanceTitle: String?=null,

    @SerializedName("vip_header_text")
    val vipHeaderText: String?=null,

    @SerializedName("membership_transaction_detail")
    val membershipTransactionDetail: List<MembershipTransactionDetail?>? = null,

    @SerializedName("total_vip_benefit_title")
    val totalVipBenefitTitle: String?=null,

    @SerializedName("saving_info")
    val savingInfo: SavingInfo?=null,

    @SerializedName("value")
    val value: String?=null,

    @SerializedName("header")
    val header: String?=null,

    @SerializedName("header_data")
    val headerData: HeaderData?=null,

    @SerializedName("membership_transactions")
    val membershipTransactions: List<MembershipTransaction?>? = null,

    @SerializedName("transaction_index")
    val transactionIndex: Int?=null,

    @SerializedName("show_vip_image")
    val showVipImage: Boolean?=null,

    @SerializedName("input_text")
    var inputText: String?=null,

    @SerializedName("order_status")
    val order_status: Status? =null,

    @SerializedName("order_amount")
    val order_amount: String? = null,

    @SerializedName("item_detail")
    val item_detail: String? = null,

    @SerializedName("order_id")
    val order_id: Long? =null,

    @SerializedName("url")
    val url: String? =null,

    @SerializedName("is_lottie")
    val isLottie: Boolean? =null,

    @SerializedName("delivery_status")
    val deliveryStatus: String? =null,

    @SerializedName("status_text")
    val statusText: String? =null,

    @SerializedName("timeslot")
    val  timeSlot: Long? =null,

    @SerializedName("business_segment_id")
    val  businessSegmentId: Int? =null,

    @SerializedName("selected_product_v1")
    val selectedProduct_V1: String? = null,

    @SerializedName("order_type")
    val  orderType: Int? =null,

    @SerializedName("delivery_date")
    val deliveryDate: String? =null,

    @SerializedName("order_status_icon")
    val orderStatusIcon: String? =null,

    @Transient var currentAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
    @Transient var radioPosition : Int? = null,
    @Transient var quantityShow : Double? = null,
    @Transient var originalWrongProducts: ArrayList<WrongProduct?>? = null,
    @Transient var imagesLocal : ArrayList<String>?= null,
    @Transient var isExpanded : Boolean=false): Serializable{

    // Holds a title/value pair. It is the only nested type that extends AbstractModel, so its
    // instances can be passed wherever an AbstractModel is expected. Both fields are var and can
    // be edited after parsing.
    data class DataInfo(

        @SerializedName("title")
        var title: String?=null,

        @SerializedName("value")
        var value: String?=null

        ) : AbstractModel(), Serializable {

    }

    // Only bg_color and text_color carry @SerializedName. For text, title and value, Gson uses the
    // field name itself as the JSON key. Every field defaults to an empty string and Gson uses the
    // no-argument constructor, so a missing key reads as "" rather than null.
    data class Footer(
        @SerializedName("bg_color")
        val bgColor: String? = "",
        val text: String? = "",
        @SerializedName("text_color")
        val textColor: String? = "",
        val title: String? = "",
        val value: String? = ""
    ):Serializable

    // No parameter has a default, so there is no no-argument constructor, and Gson allocates the
    // object without running a constructor. Any absent key therefore comes back null. Its status
    // field resolves to the nested HeaderData.Status below, not to Data.Status.
    data class HeaderData(
        @SerializedName("benefit_remaining_amount")
        val benefitRemainingAmount: String?,

        @SerializedName("completed_text")
        val completedText: CompletedText?,

        @SerializedName("header_text")
        val headerText: String?,

        val status: Status?,

        @SerializedName("completed_on_info")
        val completedOnInfo: CompletedInfo?

    ):Serializable{
        /**
         * Holds a styled label. The colours come from bg_color and text_color, and text keeps its
         * own name as the key.
         */
        data class CompletedText(
            @SerializedName("bg_color")
            val bgColor: String?,
            val text: String?,
            @SerializedName("text_color")
            val textColor: String?
        ):Serializable
        
        /**
         * Reads the same three keys as CompletedText. It shares its simple name with Data.Status,
         * which adds color and status, and inside HeaderData this innermost declaration is the one
         * used.
         */
        data class Status(
            @SerializedName("bg_color")
            val bgColor: String?,
            val text: String?,
            @SerializedName("text_color")
            val textColor: String?
        ):Serializable

        /**
         * Has no annotations, so the JSON keys are simply title and value.
         */
        data class CompletedInfo(

            val title:String?,
            val value: String?
        ):Serializable

    }

    // Carries the same keys as the flat transaction fields on Data, from complaint_id through
    // wallet_closing_balance_title. One transaction can therefore arrive inline on Data or as an
    // element of membership_transactions. transactionId is Any?, so Gson picks the runtime type
    // from the JSON. A number such as 1024 becomes the Double 1024.0, a string stays a String, and
    // an object becomes a map, so readers must check which type they got.
    data class MembershipTransaction(


        @SerializedName("complaint_id")
        val complaintId: String?,

        @SerializedName("display_date")
        val displayDate: String?,

        @SerializedName("header_text")
        val headerText: String?,

        val amount: String?,

        @SerializedName("amount_color")
        val amountColor: String?,

        val date: String?,

        @SerializedName("transaction_id")
        val transactionId: Any?,

        val type: Int?,

        @SerializedName("type_bg_color")
        val typeBgColor: String?,

        @SerializedName("type_color")
        val typeColor: String?,

        @SerializedName("type_text")
        val typeText: String?,

        @SerializedName("wallet_closing_balance")
        val walletClosingBalance: String?,

        @SerializedName("wallet_closing_balance_title")
        val walletClosingBalanceTitle: String?

    ):Serializable

    // quantity is parsed as a Double, while amount, benefit and discounted_amount stay strings
    // exactly as sent, so no arithmetic happens on them here. productId is an Int in this class
    // but a Long on Data.
    data class MembershipTransactionDetail(
        val name: String?,
        val quantity: Double?,
        val amount: String?,
        @SerializedName("product_id")
        val productId: Int?,
        val unit: String?,
        val benefit: String?,
        @SerializedName("discounted_amount")
        val discountedAmount: String?
    ):Serializable

    // Unlike the string amounts elsewhere, amount here is a Double. Gson accepts a JSON number or
    // a numeric string such as "12.5" for it, and a missing key leaves it null.
    data class PriceDetail(
        @SerializedName("charge_type")
        val chargeType: String?,
        val amount: Double?):Serializable

    // Wraps the single integer read from rating_data_dto.rating. The whole object is null when
    // that key is absent.
    data class Ratings(
        @SerializedName("rating")
        val rating: Int?
    ):Serializable

    // All three parts default to null, so each title/value entry may be missing independently of
    // the others. The three nested classes have the same shape but are separate types.
    data class SavingInfo(
        @SerializedName("total_saving")
        val totalSaving:TotalSaving?=null,

        @SerializedName("delivery_charge")
        val deliveryCharge: DeliveryCharge?=null,

        @SerializedName("packaging_charge")
        val packagingCharge: PackagingCharge?=null
    ) : Serializable {
        /**
         * Title and value are kept as display strings, with no number parsing.
         */
        data class TotalSaving(
            val title: String?,
            val value: String?
        ):Serializable
        data class DeliveryCharge(
            val title: String?,
            val value: String?
        ):Serializable
        data class PackagingCharge(
            val title: String?,
            val value: String?
        ):Serializable
    }

    // Both status and order_status on Data use this type. color is declared non-null and defaults
    // to "", which Gson keeps through the no-argument constructor when the key is missing. The
    // status field instead defaults to null, so a missing status key reads as null rather than an
    // empty string.
    data class Status(
        val color: String = "",
        @SerializedName("bg_color")
        val bgColor: String? = "",
        val text: String? = "",
        @SerializedName("text_color")
        val textColor: String? = "",
        val status: String? = null
    ):Serializable

}
