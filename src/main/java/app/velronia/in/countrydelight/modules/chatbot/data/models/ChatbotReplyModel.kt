/*
 * Holds one chatbot request or reply as a Gson-mapped, Java-serializable value, where annotated
 * properties take snake_case JSON keys and the rest use their property names, such as image,
 * sequence and chat_timeout. Mutable fields let a single instance be updated as the conversation
 * moves on, and the two Stack fields keep node and section IDs in last-in, first-out order.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import java.util.Stack

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson uses
 * it so that keys missing from JSON keep these defaults. Gson reads metaData into maps, lists,
 * strings, doubles or booleans, and Java serialization fails unless every nested value can be
 * serialized.
 */
data class ChatbotReplyModel(
    val source: String = "Android",
    @SerializedName("complaint_source")
    var complaintSource: Int? = null,
    @SerializedName("selected_section")
    var selectedSection: Int? = null,
    @SerializedName("complaint_id")
    var complaintId: Int? = null,
    @SerializedName("conversation_id")
    var conversationId: Int? = null,
    @SerializedName("help_data")
    var helpData: HelpData? = null,
    var image: MutableList<String> = arrayListOf(),
    @SerializedName("load_past_conversation")
    val loadPastConversation: Boolean = false,
    var lastConversationTS: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    var sequence: Int = 0,
    val slots: MutableList<Int> = arrayListOf(),
    @SerializedName("selected_sections")
    var selectedSections: MutableList<SubSectionsItem>? = arrayListOf(),
    @SerializedName("sections")
    val section: ArrayList<SubSectionsItem>? = null,
    var footer: ArrayList<SubSectionsItem>? = null,
    @SerializedName("nodes_stack")
    var nodesStack: Stack<Long>? = null,
    @SerializedName("flow_selected_section_meta")
    var flowSelectedSectionMeta: String? = null,
    @SerializedName("chat_timestamp")
    var chatTimestamp: String? = null,
    @SerializedName("sections_stack")
    var sectionsStack: Stack<Long>? = null,
    @SerializedName("meta_data")
    var metaData: Any? = null,
    @SerializedName("prev_api_response")
    var prevApiResponse: String? = null,
    @SerializedName("whatsapp_data")
    var whatsappData: String? = null,
    @SerializedName("configuration_name")
    var configuration_name: String? = null,
    @SerializedName("all_product_out_of_stock")
    var allProductOutOfStock: Boolean? = false,
    @SerializedName("selected_product_v1")
    var selectedProductV1: String? = null,
    var action: Int? = null,
    var chat_timeout : Int? = null,
    var unresponsive_section: Long? = null,
    var previous_conversation: Boolean? = null,
    var flow_redirection_data: String? = null
) : Serializable
