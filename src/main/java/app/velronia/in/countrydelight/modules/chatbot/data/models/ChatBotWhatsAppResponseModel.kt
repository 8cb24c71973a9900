/*
 * Wraps a WhatsApp chatbot response as an error flag and a WhatsAppResModel payload. Both stay
 * null when absent, and @Parcelize generates the parcel code.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatBotWhatsAppResponseModel(


        @SerializedName("error")
        var error: Boolean? = null,

        @SerializedName("data")
        var data: WhatsAppResModel? = null
) : Parcelable
