/*
 * Wraps optional card data and an error flag as a Parcelable whose writeToParcel puts a presence
 * int before each field, so nulls survive the round trip. createFromParcel must read the ints in
 * exactly the order writeToParcel writes them, and the data field relies on Data's own write and
 * CREATOR matching.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import android.os.Parcel
import android.os.Parcelable

data class SavedCardData(
    val data: Data? = null,
    val error: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedCardData> = Creator()
    }

    class Creator : Parcelable.Creator<SavedCardData> {
        override fun newArray(size: Int): Array<SavedCardData?> = Array(size) { null }
        override fun createFromParcel(parcel: Parcel): SavedCardData {
            return SavedCardData(
                data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

        if (error == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (error) 1 else 0)
        }
    }
}
