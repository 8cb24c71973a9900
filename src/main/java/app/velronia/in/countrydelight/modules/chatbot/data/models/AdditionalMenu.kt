/*
 * One extra chatbot menu entry, an index and its label, mapped from JSON keys by Gson.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdditionalMenu(
    @SerializedName("index") var index: Int? = null,
    @SerializedName("text") var text: String? = null
) : Serializable
