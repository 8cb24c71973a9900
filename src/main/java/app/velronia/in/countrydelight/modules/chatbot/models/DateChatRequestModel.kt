/*
 * Request payload for a chat step tied to a delivery date; nearly every field has a default, so
 * callers pass only what that step needs.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

/**
 * conversation_id starts at -1 and source at "Android"; the var fields can be set after
 * construction, before the object is sent.
 */
data class DateChatRequestModel(val source:String="Android",
                                var delivery_date:String? = null,val selectedOption: Int?=0,var selectedText:String="",
                                var all_product_out_of_stock:Boolean ?=false,var conversation_id:Int = -1,val sequence: Int? = null,
                                val slots:List<Int>? = null, var order_id: String? = null, var help_data: List<HelpData>? = null, var selected_product_v1: String? = null) : Serializable
