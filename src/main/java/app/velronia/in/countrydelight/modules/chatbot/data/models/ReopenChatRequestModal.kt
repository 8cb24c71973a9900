/*
 * A request body that Gson writes under snake_case keys, carrying the complaint id and the reopen
 * description.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

data class ReopenChatRequestModal(
    @SerializedName("complaint_id")
    val complaintId: String,
    @SerializedName("reopen_description")
    val reopenDescription: String
)
