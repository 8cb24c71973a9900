/*
 * A title and value text pair whose JSON keys are fixed by SerializedName, so renaming the
 * properties keeps the same wire format.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataTnfo(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
