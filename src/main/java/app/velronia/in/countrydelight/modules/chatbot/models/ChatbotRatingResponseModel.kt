/*
 * Gson response holding an error flag and message; both stay null when absent.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

data class ChatbotRatingResponseModel (
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,


    )
