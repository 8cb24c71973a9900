/*
 * Holds the name and contact_number sent in a contact request, and writes and reads them through a
 * Parcel as two strings in that order.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import android.os.Parcel
import android.os.Parcelable

data class ContactRequestModel(
    val name: String,
    val contact_number: String,
): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(contact_number)
    }

    companion object CREATOR : Parcelable.Creator<ContactRequestModel>{
        override fun createFromParcel(parcel: Parcel): ContactRequestModel {
            val type = ContactRequestModel(
                parcel.readString()!!,
                parcel.readString()!!,
            )
            return type
        }

        override fun newArray(size: Int): Array<ContactRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
