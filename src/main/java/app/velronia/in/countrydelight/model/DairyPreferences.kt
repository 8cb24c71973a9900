/*
 * Holds a set of delivery preference fields, decoded from JSON by Gson through the SerializedName
 * keys, and flattens them into an Android Parcel. writeToParcel writes the fields in a fixed
 * sequence, and Creator.createFromParcel reads them back in that same sequence, so adding,
 * removing or reordering a field means changing both methods together. The optional time slot list
 * is written inline as a presence flag, a count and each item's own parcel record, which ties this
 * format to TimeSlotsItem's writer and reader.
 */
package app.velronia.`in`.countrydelight.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DairyPreferences(
    @SerializedName("preferred_time_id")
    val preferredTimeId: String? = null,
    @SerializedName("time_slots")
    val timeSlots: List<TimeSlotsItem>?,
    @SerializedName("preferred_time_name")
    val preferredTimeName: String? = null,
    @SerializedName("business_segment_id")
    val businessSegmentId: Int = 0,
    @SerializedName("preference_remark")
    val preferenceRemark: String = "",
    @SerializedName("preferred_time_slot_id")
    val preferredTimeSlotId: Int = 0,
    @SerializedName("preferred_time_slot_name")
    val preferredTimeSlotName: String = "",
    @SerializedName("business_segment_name")
    val businessSegmentName: String = "",
    @SerializedName("ring_bell")
    val ringBell: String = "",
    @SerializedName("voice_note")
    val voiceNote: String = ""
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the nullable preferredTimeId and preferredTimeName
        // round-trip as null.
        dest.writeString(preferredTimeId)
        // Presence flag, then size and items of the optional list
        if (timeSlots == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two slots the record is 1, 2, then both item records; an empty list writes 1, 0
            // and reads back as an empty list, not null.
            dest.writeInt(timeSlots.size)
            timeSlots.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(preferredTimeName)
        dest.writeInt(businessSegmentId)
        dest.writeString(preferenceRemark)
        dest.writeInt(preferredTimeSlotId)
        dest.writeString(preferredTimeSlotName)
        dest.writeString(businessSegmentName)
        dest.writeString(ringBell)
        dest.writeString(voiceNote)
    }

    class Creator : Parcelable.Creator<DairyPreferences> {
        override fun createFromParcel(parcel: Parcel): DairyPreferences {
            val preferredTimeId = parcel.readString()
            // A 0 flag means null was written and no count follows, so the next read is already
            // preferredTimeName.
            val timeSlots = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Each item record is read in place, so the item reader must consume exactly what
                // its writer produced, or every later field is misread.
                MutableList(size) { TimeSlotsItem.CREATOR.createFromParcel(parcel) }
            }
            val preferredTimeName = parcel.readString()
            val businessSegmentId = parcel.readInt()
            val preferenceRemark = parcel.readString()
            val preferredTimeSlotId = parcel.readInt()
            val preferredTimeSlotName = parcel.readString()
            val businessSegmentName = parcel.readString()
            val ringBell = parcel.readString()
            val voiceNote = parcel.readString()
            // These strings can be null when Gson built the object without applying defaults. A
            // null read here becomes an empty string, the declared default.
            return DairyPreferences(
                preferredTimeId, timeSlots, preferredTimeName,
                businessSegmentId, preferenceRemark ?: "", preferredTimeSlotId,
                preferredTimeSlotName ?: "", businessSegmentName ?: "",
                ringBell ?: "", voiceNote ?: ""
            )
        }
        override fun newArray(size: Int): Array<DairyPreferences?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DairyPreferences> = Creator()
    }
}
