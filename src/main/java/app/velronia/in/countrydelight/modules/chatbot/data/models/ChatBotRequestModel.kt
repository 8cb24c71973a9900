/*
 * Holds a chatbot request and the nested section, sub-section, footer, data and view-component
 * shapes it refers to. Each type is a data class implementing Serializable, so a whole request
 * tree can go through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

/**
 * Default lists are built fresh for each instance. copy() is shallow, though, so a copied request
 * shares its lists with the original.
 */
data class ChatBotRequestModel(
    val source: String = "Android",
    var complaint_source: Int? = null,
    var selected_section: Int? = null,
    var complaint_id: Int? = null,
    var conversation_id: Int? = null,
    var help_data: HelpData? = null,
    var image: List<String> = mutableListOf(),
    val load_past_conversation: Boolean = false,
    val lastConversationTS: String = "",
    var order_id: String? = null,
    var sequence: Int = 0,
    val slots: List<Int> = mutableListOf(),
    var selected_sections: MutableList<SubSectionsItem> = mutableListOf()
) : Serializable {
    /**
     * The date and division have no defaults, so callers must pass them, even as null.
     */
    data class HelpData(
        var selected_date: String?,
        var selected_division: String?,
        var new_number: String? = null,
        var business_segment: Int? =null
    ) : Serializable


    data class FooterItem(
        var id: Int? = 0,
        var view_component: ViewComponent? = null,
        var data: Data? = null
    ) : Serializable

    /**
     * The id of a section is not tied to the parent_id of its sub-sections.
     */
    data class SectionItem(
        val data: Data? = null,
        val id: Int? = null,
        val view_component: ViewComponent? = null,
        val sub_sections: List<SubSectionsItem>? = null
    ) : Serializable

    data class Data(
        var id: Int? = null,
        var text: String? = null,
        var quantity: Double? = null,
        var max: Boolean? = null,
        var product_image: String? = null,
        var product_id: Long? = null,
        var step_count: Int? = null,
        var product_name: String? = null,
        var product_unit: String? = null,
        var max_qty: Double? = null,
        var min: Double? = null,
        var images: ArrayList<String>? = null,
        var parent_id: Int? = null
    ) : Serializable


    data class ViewComponent(
        var component_type: String? = null,
        var clickable: Boolean? = null,
        var is_removable: Boolean? = null,
        var is_image_required: Boolean? = null
    ) : Serializable

    /**
     * is_selected is part of equals and hashCode, so the same item compares unequal once its
     * selection changes.
     */
    data class SubSectionsItem(
        var data: Data? = null,
        var id: Int? = null,
        var view_component: ViewComponent? = null,
        var parent_id: Int? = null,
        var is_selected: Boolean = false
    ) : Serializable
}
