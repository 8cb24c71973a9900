/*
 * Describes, as one Serializable data class, the request a chatbot complaint conversation sends,
 * with a nested HelpData for date, division and number details. Every parameter has a default, so
 * callers set only the fields they need.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each ArrayList default is built anew per construction, so instances never share a list.
 * SerializedName makes Gson use the key transaction_details for referralsTransactions.
 */
data class ChatBotRequestModel(var complaint_source: Int? = null, var complaint_id: Int? = null, var conversation_id: Int? = null,
                               var delivery_date: String? = null, var description: ArrayList<String>? = ArrayList(),
                               var extra_data: List<ProductModel> = ArrayList(), var help_data: List<HelpData> = ArrayList(),
                               var image: List<String> = ArrayList(), val load_past_conversation: Boolean = false,
                               val lastConversationTS: String = "", var order_id: String? = null,
                               val selectedOption: Int = 0, var selectedText: String = "", val sequence: Int = 0,
                               val slots: List<Int> = ArrayList(), val source: String = "Android",
                               var selected_products: List<Any> = ArrayList(), var selected_product_names: ArrayList<String> = ArrayList(),
                               var selected_wrong_products: ArrayList<WrongProduct> = ArrayList(),
                               @SerializedName("transaction_details") var referralsTransactions: ArrayList<Referral> = ArrayList(),
                               var timeslot: String = "", var voice_note: ArrayList<String> = ArrayList()): Serializable {
    /**
     * Only new_number has a default, so selected_date and selected_division must be passed
     * explicitly, though null is allowed.
     */
    data class HelpData(val selected_date: String?, val selected_division: String?, val new_number: String? = null): Serializable

}
