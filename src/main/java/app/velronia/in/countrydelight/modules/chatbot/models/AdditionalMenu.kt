/*
 * Gson-mapped chatbot menu entry pairing an index with its text, where either one may be null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdditionalMenu(
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("text")
    var text: String? = null
): Serializable
