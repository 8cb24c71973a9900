/*
 * Holds nine optional values that Gson fills from the JSON keys in the SerializedName annotations,
 * and lets them travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order. The three numbers come first, each preceded by an Int
 * presence flag, and the six strings follow. CREATOR rebuilds an instance through that
 * constructor, so any new field must be added to both in the same position.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("offer_id")
    val offerId: Long? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("category_icon")
    val categoryIcon: String? = null,
    @SerializedName("font_color")
    val fontColor: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("animation")
    val animation: String? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel wrote. A flag of 0 gives null; any other flag means
     * the next Int or Long is the value. For example, min=5 arrives as 1 then 5, and a null max
     * arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (min == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
        if (max == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
        if (offerId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(offerId)
        }
        // Strings need no flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(categoryName)
        parcel.writeString(categoryIcon)
        parcel.writeString(fontColor)
        parcel.writeString(bgColor)
        parcel.writeString(backgroundImage)
        parcel.writeString(animation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Configuration> {
            override fun createFromParcel(parcel: Parcel): Configuration {
                return Configuration(parcel)
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
