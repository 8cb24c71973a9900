/*
 * Holds optional background and font colour strings and passes them as a Parcelable by writing and
 * reading both strings in one fixed order.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceConfig(
    @SerializedName("bg_color") val bgColor: String?=null,
    @SerializedName("font_color") val fontColor: String? = null
) : Parcelable {

    /**
     * The order must match createFromParcel, which reads bgColor then fontColor; swapping either
     * side would mix up the colours.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgColor)
        parcel.writeString(fontColor)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceConfig> {
        override fun createFromParcel(parcel: Parcel): PriceConfig {
            return PriceConfig(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
