/*
 * Holds three optional WhatsApp response strings read from JSON and makes them Parcelable by hand.
 * writeToParcel writes them in a fixed order, and Creator reads them back in that same order.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WhatsAppResModel (
    @SerializedName("body_text") var bodyText : String? = null,
    @SerializedName("cta_text") var ctaText : String? = null,
    @SerializedName("whatsapp_data") var whatsappData : String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsAppResModel> = Creator()
    }

    class Creator : Parcelable.Creator<WhatsAppResModel> {
        /**
         * Reads bodyText, ctaText and whatsappData in the same order writeToParcel writes them.
         * Reordering either side would swap the fields.
         */
        override fun createFromParcel(source: Parcel): WhatsAppResModel =
            WhatsAppResModel(source.readString(), source.readString(), source.readString())
        override fun newArray(size: Int): Array<WhatsAppResModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.writeString(bodyText)
        dest.writeString(ctaText)
        dest.writeString(whatsappData)
    }
}
