/*
 * Gson model of a chatbot feedback form: its list of sections, two stacks of Long ids and chat
 * timing values, all nullable so absent JSON keys leave them null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.util.Stack

/**
 * Every field but sections is a var and can be replaced after parsing; sections itself stays fixed
 * but its ArrayList can still change.
 */
data class FeedbackFormModel(
    @SerializedName("sections") val sections: ArrayList<SubSectionsItem>? = null,
    @SerializedName("nodes_stack") var nodesStack: Stack<Long>? = null,
    @SerializedName("flow_selected_section_meta") var flowSelectedSectionMeta: String? = null,
    @SerializedName("chat_timestamp") var chatTimestamp: String? = null,
    @SerializedName("sections_stack") var sectionsStack: Stack<Long>? = null,
    @SerializedName("chat_timeout") var chatTimeout: Int? = null
)
