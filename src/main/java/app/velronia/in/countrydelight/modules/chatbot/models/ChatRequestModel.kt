/*
 * A chat request payload whose mutable fields are set before it is sent, with all JSON keys taken
 * from the property names except the two fields that Gson's SerializedName renames. Implementing
 * Serializable allows it to be written through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so a bare constructor call yields source "Android", option 0,
 * empty strings and empty description, voice note and product name lists, while the other optional
 * fields stay null.
 */
data class ChatRequestModel(
    val source: String = "Android",
    var selectedOption: Int = 0,
    val lastConversationTS: String = "",
    var conversation_id: Int? = null,
    var all_product_out_of_stock: Boolean = false,
    val sequence: Int = 0,
    var selectedText: String = "",
    var timeslot: String = "",
    var delivery_date: Any? = null,
    val slots: List<Int>? = null,
    var extra_data: List<ProductModel>? = null,
    var image: List<String>? = null,
    var help_data: List<HelpData>? = null,
    var selected_products: List<Any>? = null,
    val load_past_conversation: Boolean = false,
    var description: ArrayList<String>? = ArrayList(),
    var voice_note: ArrayList<String>? = ArrayList(),
    var selected_product_names: ArrayList<String>? = ArrayList(),
    var selected_wrong_products: ArrayList<WrongProduct> = ArrayList(),
    @SerializedName("transaction_details") var referralsTransactions: ArrayList<Referral>? = ArrayList(),
    var order_id: String? = null,
    var complaint_source: Int? = null,
    var complaint_id: Int? = null,
    var transaction_id: Int? = null,
    var auto_refund_amount: String? = "",
    var selected_membership_transaction: MembershipConsumptionDetails.MembershipTransaction? = null,
    @SerializedName("selected_membership_details_v1") var membershipdetail: MembershipDetailsV1? = null,
): Serializable
