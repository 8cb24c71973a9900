/*
 * Holds a customer profile that Gson fills from JSON through the serialized field names and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in one fixed order. The two nested preference objects go through their own
 * writeToParcel and CREATOR, and booleans and the optional time-slot list are stored as ints. The
 * framework rebuilds instances through the CREATOR companion.
 */
package app.velronia.`in`.countrydelight.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * fnvPreferences, dairyPreferences and timeSlot have no default values, so Kotlin callers must
 * always pass them, while every other field can be left out.
 */
data class Profile(
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("fnv_preferences") val fnvPreferences: FnvPreferences,
    @SerializedName("address") val address: String = "",
    @SerializedName("city") val city: Int = 0,
    @SerializedName("locality") val locality: Int = 0,
    @SerializedName("locality_name") val localityName: String = "",
    @SerializedName("city_name") val cityName: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("voice_note_status") val voiceNoteStatus: String = "",
    @SerializedName("address_line_1") val addressLine1: String = "",
    @SerializedName("preferred_timeslot") val preferredTimeslot: Int = 0,
    @SerializedName("primary_contact_no") val primaryContactNo: String = "",
    @SerializedName("secondary_contact_no") val secondaryContactNo: String = "",
    @SerializedName("address_line_2") val addressLine: String = "",
    @SerializedName("dairy_preferences") val dairyPreferences: DairyPreferences,
    @SerializedName("customer_id") val customerId: String = "",
    @SerializedName("ring_bell") val ringBell: String = "",
    @SerializedName("has_profile") val hasProfile: Boolean = false,
    @SerializedName("ask_profile") val askProfile: Boolean = false,
    @SerializedName("time_slot") val timeSlot: List<TimeSlotItem>?,
) : Parcelable {
    /**
     * Each read must match the write at the same position in writeToParcel, so adding or
     * reordering a field means changing both places. readString()!! throws if a null string comes
     * back, but writeToParcel only writes the non-null String properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        FnvPreferences.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DairyPreferences.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // A leading 0 marks a null list; otherwise the size follows, then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // With three slots, the parcel holds 1, then 3, then three items, and the list is
            // sized to 3 up front.
            ArrayList<TimeSlotItem>(size).apply {
                repeat(size) { add(TimeSlotItem.CREATOR.createFromParcel(parcel)) }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        fnvPreferences.writeToParcel(parcel, flags)
        parcel.writeString(address)
        parcel.writeInt(city)
        parcel.writeInt(locality)
        parcel.writeString(localityName)
        parcel.writeString(cityName)
        parcel.writeString(email)
        parcel.writeString(voiceNoteStatus)
        parcel.writeString(addressLine1)
        parcel.writeInt(preferredTimeslot)
        parcel.writeString(primaryContactNo)
        parcel.writeString(secondaryContactNo)
        parcel.writeString(addressLine)
        dairyPreferences.writeToParcel(parcel, flags)
        parcel.writeString(customerId)
        parcel.writeString(ringBell)
        // Booleans are written as 1 or 0 and read back with != 0, so any non-zero value means
        // true.
        parcel.writeInt(if (hasProfile) 1 else 0)
        parcel.writeInt(if (askProfile) 1 else 0)
        // A null list writes only 0. An empty list writes 1 and then 0, so it comes back as an
        // empty list, not null.
        timeSlot?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { timeSlotItem -> timeSlotItem.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable looks up a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        /**
         * The array starts filled with nulls, and the framework fills it in.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
