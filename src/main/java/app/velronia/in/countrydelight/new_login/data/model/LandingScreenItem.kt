/*
 * Describes one landing-screen media entry that Gson fills and that is parcelled by hand.
 * writeToParcel and the Parcel constructor must keep the same field order, and the CREATOR
 * companion rebuilds items from a Parcel.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandingScreenItem(
    @SerializedName("time")
    var time: Int? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("media_url")
    var mediaUrl: String? = null
) : Parcelable {

    /**
     * Reads time, type and mediaUrl in the order writeToParcel writes them, so a null time or type
     * comes back as null rather than 0.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used because it stores a type tag with the value, which lets null Ints
        // survive the round trip.
        parcel.writeValue(time)
        parcel.writeValue(type)
        parcel.writeString(mediaUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract finds this object by the name CREATOR and uses it to rebuild
     * single items and arrays.
     */
    companion object CREATOR : Parcelable.Creator<LandingScreenItem> {
        override fun createFromParcel(parcel: Parcel): LandingScreenItem {
            return LandingScreenItem(parcel)
        }

        override fun newArray(size: Int): Array<LandingScreenItem?> {
            return arrayOfNulls(size)
        }
    }
}
