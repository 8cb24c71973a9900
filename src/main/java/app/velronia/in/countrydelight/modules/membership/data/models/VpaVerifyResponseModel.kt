/*
 * Carries the results of two VPA checks, each a validity flag with an optional status message,
 * through Android Parcels so it can travel in an Intent or Bundle.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import android.os.Parcel
import android.os.Parcelable

data class VpaVerifyResponseModel(val vpa_valid:Boolean,
                                  val vpa_status_msg:String?,
                                  val mandate_vpa_valid:Boolean,
                                  val mandate_vpa_status_msg:String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (vpa_valid)1 else 0)
        out.writeString(vpa_status_msg)
        out.writeInt(if (mandate_vpa_valid)1 else 0)
        out.writeString(mandate_vpa_status_msg)
    }
    companion object CREATOR : Parcelable.Creator<VpaVerifyResponseModel> {
        /**
         * Reads the fields in the same order writeToParcel writes them. Booleans travel as the
         * ints 1 or 0, and any non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): VpaVerifyResponseModel = parcel.run {
            VpaVerifyResponseModel(
                readInt()!=0,
                readString(),
                readInt()!=0,
                readString()
            )
        }
        override fun newArray(size: Int): Array<VpaVerifyResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
