/*
 * Holds one chatbot request tied to a delivery date as Gson-mapped, Serializable fields; annotated
 * ones use snake_case keys, the rest their property names.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default: source starts as "Android", conversationId as -1 until set.
 */
data class DateChatRequestModel(
    val source: String? = "Android",
    @SerializedName("delivery_date")
    var deliveryDate: String? = null,
    val selectedOption: Int? = 0,
    var selectedText: String? = "",
    @SerializedName("all_product_out_of_stock")
    var allProductOutOfStock: Boolean? = false,
    @SerializedName("conversation_id")
    var conversationId: Int = -1,
    val sequence: Int?=null,
    val slots: MutableList<Int>?=null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("help_data")
    var helpData:MutableList<HelpData>? = null,
    @SerializedName("selected_product_v1")
    var selectedProductV1: String? = null
) : Serializable
