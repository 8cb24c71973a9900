/*
 * Parcelable pair of a media URL and a nullable control flag; writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, or reads shift onto the wrong
 * values.
 */
package app.velronia.`in`.countrydelight.ExoPlayer.model

import android.os.Parcel
import android.os.Parcelable

data class SwipeableVideoModel(
    val media_url: String?,
    val media_control: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(media_url)
        // Presence flag first, then the value as 0/1
        if (media_control == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false writes 1 then 0, true writes 1 then 1, and null writes just 0, so the
            // reader takes a second int only after a nonzero first.
            parcel.writeInt(if (media_control) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<SwipeableVideoModel> {
        override fun createFromParcel(parcel: Parcel): SwipeableVideoModel {
            return SwipeableVideoModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SwipeableVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeableVideoModel> = Creator()
    }
}
