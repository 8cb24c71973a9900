/*
 * Carries a title and a contact list across Android parcels. It writes the title, then the list
 * size, then each contact in order, and CREATOR reads them back in that same order.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import android.os.Parcel
import android.os.Parcelable

data class RetrievePhonebookResponseModel(
    val title: String,
    val contact_List: ArrayList<ContactModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count must come before the contacts so that createFromParcel knows how many records
        // to read; for example, 3 contacts write 3 and then three records.
        parcel.writeInt(contact_List.size)
        contact_List.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild parcelled objects, which is why the
     * companion carries this name.
     */
    companion object CREATOR : Parcelable.Creator<RetrievePhonebookResponseModel> {
        override fun createFromParcel(parcel: Parcel): RetrievePhonebookResponseModel {
            // Reads the list in the same layout writeToParcel produces: count, then each contact
            return RetrievePhonebookResponseModel(
                parcel.readString()!!,
                arrayListOf<ContactModel>().apply {
                    repeat(parcel.readInt()) {
                        add(ContactModel.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<RetrievePhonebookResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
