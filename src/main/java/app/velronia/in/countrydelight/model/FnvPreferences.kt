/*
 * Holds a smaller set of delivery preference fields, decoded from JSON by Gson and written to an
 * Android Parcel. The record is a presence flag, count and inline items for the optional time slot
 * list, followed by two ints and three strings. Creator.createFromParcel must read them in that
 * same sequence. Unlike DairyPreferences, no string precedes the list flag.
 */
package app.velronia.`in`.countrydelight.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FnvPreferences(
    @SerializedName("time_slots")
    val timeSlots: List<TimeSlotsItem>?,
    @SerializedName("business_segment_id")
    val businessSegmentId: Int = 0,
    @SerializedName("preferred_time_slot_id")
    val preferredTimeSlotId: Int = 0,
    @SerializedName("preferred_time_slot_name")
    val preferredTimeSlotName: String = "",
    @SerializedName("business_segment_name")
    val businessSegmentName: String = "",
    @SerializedName("ring_bell")
    val ringBell: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then size and items of the optional list
        if (timeSlots == null) {
            // Only the 0 flag is written for a null list, so the reader must not expect a count
            // after it.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeSlots.size)
            timeSlots.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(businessSegmentId)
        dest.writeInt(preferredTimeSlotId)
        dest.writeString(preferredTimeSlotName)
        dest.writeString(businessSegmentName)
        dest.writeString(ringBell)
    }

    class Creator : Parcelable.Creator<FnvPreferences> {
        override fun createFromParcel(parcel: Parcel): FnvPreferences {
            val timeSlots = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Item records sit inline between the flag and the ints, so each must be read
                // fully before businessSegmentId is read.
                MutableList(size) { TimeSlotsItem.CREATOR.createFromParcel(parcel) }
            }
            val businessSegmentId = parcel.readInt()
            val preferredTimeSlotId = parcel.readInt()
            val preferredTimeSlotName = parcel.readString()
            val businessSegmentName = parcel.readString()
            val ringBell = parcel.readString()
            return FnvPreferences(
                timeSlots, businessSegmentId, preferredTimeSlotId,
                preferredTimeSlotName!!, businessSegmentName!!, ringBell!!
            )
        }
        override fun newArray(size: Int): Array<FnvPreferences?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FnvPreferences> = Creator()
    }
}
