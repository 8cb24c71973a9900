/*
 * Chatbot answer read by Gson from keys Title, screen and Type; JvmField makes each a plain Java
 * field, and missing numbers stay 0.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AnswerModel : Serializable {
    @kotlin.jvm.JvmField
    @Expose
    @SerializedName("Title")
    var title: String? = null

    @kotlin.jvm.JvmField
    @Expose
    @SerializedName("screen")
    var screen: Int = 0

    @kotlin.jvm.JvmField
    @Expose
    @SerializedName("Type")
    var type: Int = 0
}
