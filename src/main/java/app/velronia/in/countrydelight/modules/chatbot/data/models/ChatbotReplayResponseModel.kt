/*
 * Gson model of a chatbot reply, holding a sequence number, ids, the source, help data, and lists
 * of section and footer items, all Java Serializable so the parsed object can be written out
 * whole.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only footer is a var, so its list can be replaced after parsing while the other fields stay
 * fixed.
 */
data class ChatbotReplayResponseModel(
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("help_data")
    val helpData: HelpData? = null,
    @SerializedName("conversation_id")
    val conversationId: Int? = null,
    @SerializedName("sections")
    val section: List<SectionItem>? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("order_id")
    val orderId: Int? = null,
    @SerializedName("footer")
    var footer: List<FooterItem>? = null
) : Serializable {
    /**
     * Nested holder for the help_data object, Serializable so the outer reply can still be
     * serialized.
     */
    data class HelpData(
        @SerializedName("selected_date")
        val selectedDate: String? = null,
        @SerializedName("business_segment")
        val businessSegment: Int? = null
    ) : Serializable
}
