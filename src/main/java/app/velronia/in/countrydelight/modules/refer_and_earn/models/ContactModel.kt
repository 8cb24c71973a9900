/*
 * Holds one contact's name, number, member flag and button text. It moves through a Parcel as
 * three strings, with the flag written as an int between the second and third.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import android.os.Parcel
import android.os.Parcelable

data class ContactModel(
    val name: String,
    val contact: String,
    val is_cd_member: Boolean = false,
    val button_text: String,
): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(contact)
        out.writeInt(if (is_cd_member) 1 else 0)
        out.writeString(button_text)
    }

    companion object CREATOR : Parcelable.Creator<ContactModel>{
        override fun createFromParcel(parcel: Parcel): ContactModel {
            val type = ContactModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )
            return type
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
