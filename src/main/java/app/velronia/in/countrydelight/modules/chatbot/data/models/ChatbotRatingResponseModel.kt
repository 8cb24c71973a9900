/*
 * Gson-parsed reply to a rating submission: an error flag and message, each null when absent.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

data class ChatbotRatingResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
)
