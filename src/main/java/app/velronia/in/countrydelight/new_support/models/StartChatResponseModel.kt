/*
 * Holds one chat-start reply as a Serializable data class. Nine properties must be passed in, and
 * the rest default to null, empty lists, an empty string or a conversation_id of -1. The var
 * properties can be replaced after construction.
 */
package app.velronia.`in`.countrydelight.new_support.models

import java.io.Serializable

/**
 * Java serialization walks every property, so any value stored in the model-typed lists or the
 * List<Any> fields must itself be serializable at runtime.
 */
data class StartChatResponseModel(
    val recent_orders: List<RecentOrderModel>? = null,
    val chat_history: List<ChatHistoryModel>? = null,
    val sequence: Int,
    val number: String,
    val slots: List<Int>,
    var index: MutableList<Int> = arrayListOf(),
    val chat_timestamp: String,
    val delivery_date: String,
    val conversation_id: Int = -1,
    val text: ArrayList<String>,
    val ui_component: Int,
    val screen_redirect: Int,
    var menu: MutableList<String>? = arrayListOf(),
    val timeSlot: List<TimeSlotModel>,
    var extra_data: List<ProductModel>? = null,
    var help_data: List<Any>? = null,
    var selected_products: List<Any>? = null,
    var action: Int? = null,
    var action_help: String = "",
    var parameter: String = "",
    var chat_count: ChatModel? = null,
    var description: ArrayList<String>? = arrayListOf(),
    var voice_note: ArrayList<String>? = arrayListOf(),
    var product_names: ArrayList<String>? = arrayListOf(),
    val imageUrl: String? = null,
): Serializable
