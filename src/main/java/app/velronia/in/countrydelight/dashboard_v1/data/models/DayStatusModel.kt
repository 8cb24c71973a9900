/*
 * Represents one day's delivery status as a list item that can be passed between Android
 * components through a Parcel. The two flags are vars that default to false. They travel through
 * the Parcel as ints, read back in the order they were written.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import java.util.Calendar
import java.util.Date

data class DayStatusModel(
    val date: String,
    val status: String,
    var is_start_of_month: Boolean = false,
    var has_instance: Boolean = false
) :
    AbstractModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(status)
        // Booleans go out as 1 or 0, and createFromParcel turns any non-zero int back into true.
        parcel.writeInt(if (is_start_of_month) 1 else 0)
        parcel.writeInt(if (has_instance) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getDateObject(): Date {
        // A date string that cannot be parsed yields the current moment instead of null.
        return DateTimeUtils.getDateFromString(date) ?: Date()
    }

    fun getListModel(): ListModel? {
        // parentModel comes from AbstractModel, and without a parent there is no list to return.
        if (parentModel == null)
            return null
        return parentModel as ListModel
    }

    /**
     * Checks the argument, not this model's date field, against today in the device's default time
     * zone.
     */
    fun isToday(date:Date): Boolean {
        val today = Calendar.getInstance()
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        if (today.get(Calendar.DAY_OF_MONTH) == dateCalendar.get(Calendar.DAY_OF_MONTH)) {
            if (today.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)) {
                if (today.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
                    return true;
                }
            }
        }
        return false;
    }

    companion object CREATOR : Parcelable.Creator<DayStatusModel> {
        override fun createFromParcel(parcel: Parcel): DayStatusModel {
            // Reads in the same order writeToParcel wrote, and a null string fails at the non-null
            // assertion.
            return DayStatusModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DayStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
