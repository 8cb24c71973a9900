/*
 * Models the vacation-list response: a nullable list of VacationMeta entries plus the VIP pause
 * texts and flag. Each class is mapped from JSON keys by Gson and made Parcelable by hand. Writing
 * first handles the list, passing each entry to VacationMeta.writeToParcel, and then appends the
 * VipPaused block. Reading takes the same ints and strings in the same order from one shared
 * Parcel position. Every nullable Int or Boolean is stored as a presence flag followed by its
 * value, so each class's reader and writer must stay in step.
 */
package app.velronia.`in`.countrydelight.vacation.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VacationResponseModel(
    @SerializedName("vacations") val vacations: List<VacationMeta>?,
    @SerializedName("vip_paused") val vipPaused: VipPaused
) : Parcelable {

    data class Vacation(
        @SerializedName("id") val id: Int?,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> parcel.readInt()
                }
            }, parcel.readString(), parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The inner writeInt(1) is evaluated before the outer call, so an id of 42 is written
            // as 1 then 42, and a null id as a single 0. A real id of 0 still gets the flag and
            // reads back as 0, not as null.
            parcel.writeInt(
                id?.let {
                    parcel.writeInt(1)
                    it
                } ?: 0
            )
            parcel.writeString(startDate)
            parcel.writeString(endDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Vacation> {
            override fun createFromParcel(parcel: Parcel): Vacation {
                return Vacation(parcel)
            }

            override fun newArray(size: Int): Array<Vacation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class VipPaused(
        @SerializedName("header_text") val headerText: String?,
        @SerializedName("sub_header_text") val subHeaderText: String?,
        @SerializedName("edit_text") val editText: String?,
        @SerializedName("membership_end_date") val membershipEndDate: String?,
        @SerializedName("enable_vip_pause") val enableVipPause: Boolean?,
        @SerializedName("pause_title_text") val pauseAlertTitle: String?,
        @SerializedName("pause_alert_text") val pauseAlertMessage: String?
    ) : Parcelable {
        /**
         * The enableVipPause flag/value pair sits between the fourth and fifth strings and must be
         * read at exactly that position. The JSON keys of the last two fields differ from their
         * property names.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerText)
            parcel.writeString(subHeaderText)
            parcel.writeString(editText)
            parcel.writeString(membershipEndDate)
            parcel.writeInt(
                enableVipPause?.let {
                    parcel.writeInt(1)
                    if (it) 1 else 0
                } ?: 0
            )
            parcel.writeString(pauseAlertTitle)
            parcel.writeString(pauseAlertMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VipPaused> {
            override fun createFromParcel(parcel: Parcel): VipPaused {
                return VipPaused(parcel)
            }

            override fun newArray(size: Int): Array<VipPaused?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This reads a presence flag, and for a non-zero flag a count followed by that many
     * VacationMeta records in sequence. For example, two entries arrive as 1, 2, record, record.
     * The VipPaused block follows with no flag of its own, because the vipPaused type does not
     * allow null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            val vacations = mutableListOf<VacationMeta>()
            when (it) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        vacations.add(VacationMeta.CREATOR.createFromParcel(parcel))
                    }
                    vacations
                }
            }
        }, VipPaused.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // forEach returns Unit, so let always gives a non-null result and the elvis branch writes
        // 0 only when vacations is null. An empty list is written as 1 then 0 and reads back as an
        // empty list.
        vacations?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { vacationMeta ->
                vacationMeta.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        vipPaused.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list and nested objects are read through VacationMeta.CREATOR and VipPaused.CREATOR, so
     * each type's own Parcel layout is reused here.
     */
    companion object CREATOR : Parcelable.Creator<VacationResponseModel> {
        override fun createFromParcel(parcel: Parcel): VacationResponseModel {
            return VacationResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<VacationResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
