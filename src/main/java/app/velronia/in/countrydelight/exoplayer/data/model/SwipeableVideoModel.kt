/*
 * Carries one video's media URL and optional control flag through a Parcel, so a list of them can
 * travel in an Intent extra; the write and read code must keep the same field order.
 */
package app.velronia.`in`.countrydelight.exoplayer.data.model

import android.os.Parcel
import android.os.Parcelable

data class SwipeableVideoModel(
    val media_url: String?, val media_control: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(media_url)
        // A nullable Boolean is written as a presence int (0 means null) followed by the value as
        // 1 or 0; for example, false becomes 1 then 0.
        if (media_control == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (media_control) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SwipeableVideoModel> {
        /**
         * Reads in write order; the second readInt runs only when the presence int is nonzero.
         */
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
}
