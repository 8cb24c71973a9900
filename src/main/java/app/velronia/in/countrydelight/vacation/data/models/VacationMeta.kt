/*
 * Holds one vacation entry as read from JSON by Gson and lets it be passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so any field that is added, removed or reordered must change in both
 * places together.
 */
package app.velronia.`in`.countrydelight.vacation.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VacationMeta(
    @SerializedName("error") val error: String?,
    @SerializedName("title") var title: String? = "Alert",
    @SerializedName("message") val message: String?,
    @SerializedName("start_date") var startDate: String?,
    @SerializedName("end_date") var endDate: String?,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("pause_vip") var pauseVip: Boolean? = false,
    @SerializedName("edit_text") var editText: String?
) : Parcelable {
    /** A vacation to send: only its dates, the rest left empty as the Kotlin callers leave them. */
    constructor(startDate: String?, endDate: String?) : this(null, null, null, startDate, endDate, 0, null, null)

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt() != 0
            }
        }, parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(id)
        // The inner writeInt(1) runs while this argument is evaluated, before the outer call. So
        // true is written as 1 then 1, false as 1 then 0, and null as a single 0. The constructor
        // reads the flag first and reads a second int only when the flag is non-zero.
        parcel.writeInt(
            pauseVip?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0
        )
        parcel.writeString(editText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because Android looks for a static CREATOR field when unparcelling, and
     * a Kotlin companion object with that name provides one.
     */
    companion object CREATOR : Parcelable.Creator<VacationMeta> {
        override fun createFromParcel(parcel: Parcel): VacationMeta {
            return VacationMeta(parcel)
        }

        override fun newArray(size: Int): Array<VacationMeta?> {
            return arrayOfNulls(size)
        }
    }
}
