/*
 * Wraps an error flag and a PaymentResponseModel so the pair can be passed through an Android
 * Parcel. Each field is written with a leading presence int, and createFromParcel must read them
 * back in the same order.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentResponseData(var error : Boolean? = null, var data : PaymentResponseModel? = PaymentResponseModel()): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null flag writes a single 0. Otherwise it writes 1 then the value, so false becomes 1,
        // 0.
        error.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        // The nested model writes its own fields after the marker, and its CREATOR must consume
        // exactly those.
        data.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentResponseData> {
        override fun createFromParcel(parcel: Parcel): PaymentResponseData {
            // Arguments are evaluated left to right, which matches the write order.
            return PaymentResponseData(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) PaymentResponseModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PaymentResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
