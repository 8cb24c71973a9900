/*
 * One profile time slot, filled by Gson from its snake_case keys. Profile's parcel reader calls
 * CREATOR.createFromParcel once for each item.
 */
package app.velronia.`in`.countrydelight.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One delivery time slot offered in the profile (its "time_slot" list).
 */
data class TimeSlotItem(
    @SerializedName("timeslot_id")
    val timeslotId: Int = 0,
    @SerializedName("timeslot_name")
    val timeslotName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Creator reads the id first and then the name, so both sides must keep this order. A
        // null name comes back as null.
        dest.writeInt(timeslotId)
        dest.writeString(timeslotName)
    }

    class Creator : Parcelable.Creator<TimeSlotItem> {
        override fun createFromParcel(parcel: Parcel): TimeSlotItem =
            TimeSlotItem(parcel.readInt(), parcel.readString())
        override fun newArray(size: Int): Array<TimeSlotItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlotItem> = Creator()
    }
}
