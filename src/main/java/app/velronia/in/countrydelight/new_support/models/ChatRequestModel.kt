/*
 * Chat request body where every field has a default, so callers set only what applies.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class ChatRequestModel(
    val source: String = "Android",
    val selectedOption: Int = 0,
    val lastConversationTS: String = "",
    var conversation_id : Int = -1,
    val sequence: Int = 0,
    var selectedText: String = "",
    var timeslot: String = "",
    var delivery_date:Any? = null,
    val slots:List<Int>? = null,
    var extra_data: List<ProductModel>? = null,
    var image: List<String>? = null,
    var help_data: List<Any>? = null,
    var selected_products: List<Any>? = null,
    val load_past_conversation: Boolean = false,
    var description: ArrayList<String>? = arrayListOf(),
    var voice_note: ArrayList<String>? = arrayListOf(),
    var selected_product_names: ArrayList<String>? = arrayListOf()
)
