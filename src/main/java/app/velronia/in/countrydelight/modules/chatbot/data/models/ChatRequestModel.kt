/*
 * Holds the data a chat client sends for one step of a chatbot conversation, shaped for JSON
 * through Gson's SerializedName annotations and also Java Serializable. The val fields (source,
 * lastConversationTS, sequence, slots, loadPastConversation) are fixed when the object is built.
 * The var fields can be set afterwards, so one instance can be filled in step by step. This covers
 * choices, products, complaints, refunds, membership and callback details.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties without SerializedName use their Kotlin names as JSON keys (selectedOption,
 * lastConversationTS, timeslot). Annotated ones use the given snake_case key, which need not match
 * the property: referralsTransactions is written as "transaction_details" and membershipdetail as
 * "selected_membership_details_v1". Renaming such a property therefore leaves the JSON key
 * unchanged. Under Gson's default settings, null fields are left out of the output. Because
 * description defaults to an empty list and autoRefundAmount to an empty string, both still appear
 * unless cleared. deliveryDate and metaData are typed Any?, so Gson writes them according to the
 * runtime type of whatever is assigned. Java serialization of an instance only succeeds if every
 * non-null nested value, such as a ProductModel or HelpData, is itself serializable.
 */
data class ChatRequestModel(val source: String = "Android",
                            var selectedOption: Int = 0,
                            val lastConversationTS: String = "",
                            @SerializedName("conversation_id")
                            var conversationId: Int? = null,
                            @SerializedName("all_product_out_of_stock")
                            var allProductOutOfStock: Boolean = false,
                            val sequence: Int = 0,
                            var selectedText: String = "",
                            var timeslot: String = "",
                            @SerializedName("delivery_date")
                            var deliveryDate: Any? = null,
                            val slots: List<Int>? = null,
                            @SerializedName("extra_data")
                            var extraData: List<ProductModel>? = null,
                            var image: List<String>? = null,
                            @SerializedName("help_data")
                            var helpData: List<HelpData>? = null,
                            @SerializedName("selected_products")
                            var selectedProducts: List<Any>? = null,
                            @SerializedName("load_past_conversation")
                            val loadPastConversation: Boolean = false,
                            var description: ArrayList<String>? = ArrayList(),
                            @SerializedName("voice_note")
                           var voiceNote:ArrayList<String>?=null,
                            @SerializedName("selected_product_names")
                            var selectedProductNames: ArrayList<String>? = null,
                            @SerializedName("selected_wrong_products")
                            var selectedWrongProducts: ArrayList<WrongProduct>? = null,
                            @SerializedName("transaction_details")
                            var referralsTransactions: ArrayList<Referral>? = null,
                            @SerializedName("order_id")
                            var orderId: String? = null,
                            @SerializedName("complaint_source")
                            var complaintSource: Int? = null,
                            @SerializedName("complaint_id")
                            var complaintId: Int? = null,
                            @SerializedName("transaction_id")
                            var transactionId: Int? = null,
                            @SerializedName("auto_refund_amount")
                            var autoRefundAmount: String? = "",
                            @SerializedName("meta_data")
                            var metaData: Any? = null,
                            @SerializedName("selected_membership_transaction")
                            var selectedMembershipTransaction: MembershipConsumptionDetails.MembershipTransaction? = null,
                            @SerializedName("selected_membership_details_v1")
                            var membershipdetail: MembershipDetailsV1? = null,
                            @SerializedName("discounted_products_info")
                            var discountedProductsInfo: ArrayList<DiscountedProductsInfo>? = null,
                            @SerializedName("charges_info")
                            var chargesInfo: ArrayList<DiscountedProductsInfo.FooterDetail.PriceDetail>? = null,
                            @SerializedName("callback_id")
                            var callbackId: Int?=null,
                            @SerializedName("callback_date")
                            var callbackDate: String? = null,
                            @SerializedName("callback_timeslot")
                            var callbackTimeSlot: String? = null):Serializable
