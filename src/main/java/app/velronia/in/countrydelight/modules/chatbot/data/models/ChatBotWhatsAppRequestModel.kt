/*
 * Holds an optional whatsapp_data string for a chatbot request, which Gson maps under that key. A
 * hand-written Parcelable lets it pass between Android components.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatBotWhatsAppRequestModel(

        @SerializedName("whatsapp_data")
        var whatsappData: String? = null

) : Parcelable {

    /**
     * Reads back the single string that writeToParcel writes. Any added field must be written and
     * read in the same order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whatsappData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatBotWhatsAppRequestModel> {
        override fun createFromParcel(parcel: Parcel): ChatBotWhatsAppRequestModel {
            return ChatBotWhatsAppRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatBotWhatsAppRequestModel?> {
            return arrayOfNulls(size)
        }
    }


}
