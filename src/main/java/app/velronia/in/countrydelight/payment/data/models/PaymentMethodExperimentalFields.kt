/*
 * Holds two optional feature flags, made Parcelable by hand. writeToParcel and Creator must handle
 * the fields in the same order, or reading gets out of step.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodExperimentalFields(
    var show_upinew_ui: Boolean?=null,
    var show_autopay_features: Boolean?=null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentMethodExperimentalFields> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is written as a presence int, where 0 means null, followed only when present
        // by 1 or 0. For example, false writes 1 then 0, and null writes just 0.
        if (show_upinew_ui == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (show_upinew_ui!!) 1 else 0)
        }
        if (show_autopay_features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (show_autopay_features!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PaymentMethodExperimentalFields> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodExperimentalFields {
            // The arguments run left to right, matching the write order. A second int is read only
            // when the presence int is non-zero.
            return PaymentMethodExperimentalFields(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodExperimentalFields?> {
            return arrayOfNulls(size)
        }
    }
}
