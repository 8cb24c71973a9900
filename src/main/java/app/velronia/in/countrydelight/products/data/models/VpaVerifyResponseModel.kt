/*
 * Carries the results of checking a VPA and a mandate VPA, each as a validity flag with an
 * optional message, and lets Android pass them in a Parcel. createFromParcel must read fields in
 * the same order writeToParcel writes them, because a Parcel returns values by position.
 */
package app.velronia.`in`.countrydelight.products.data.models

import android.os.Parcel
import android.os.Parcelable

data class VpaVerifyResponseModel(
    val vpa_valid: Boolean,
    val vpa_status_msg: String?,
    val mandate_vpa_valid: Boolean,
    val mandate_vpa_status_msg: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints: true becomes 1 and false 0, and readInt() != 0 turns them back.
        parcel.writeInt(if (vpa_valid) 1 else 0)
        parcel.writeString(vpa_status_msg)
        parcel.writeInt(if (mandate_vpa_valid) 1 else 0)
        parcel.writeString(mandate_vpa_status_msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since that is the field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<VpaVerifyResponseModel> {
        override fun createFromParcel(parcel: Parcel): VpaVerifyResponseModel {
            return VpaVerifyResponseModel(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VpaVerifyResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
