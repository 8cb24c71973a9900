/*
 * Carries a payment transaction's identifiers, mandate settings and validation message between
 * Android components as a Parcelable. writeToParcel emits the nine fields in constructor order,
 * and CREATOR reads them back in that same order, so an added or reordered field must be changed
 * in both places together. Each of the two nullable Booleans takes one or two ints rather than a
 * single value.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import android.os.Parcel
import android.os.Parcelable

data class TransactionData (
    var order_id: String? = null,
    var client_auth: String? = null,
    var merchant_transaction_id: String? = null,
    var mandate_enabled: Boolean? = null,

    val frequency: String? = null,
    val validation_error: Boolean? = null,
    val message: String? = null,
    val title: String? = null,
    val merchant_id: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> = object : Parcelable.Creator<TransactionData> {
            override fun createFromParcel(parcel: Parcel): TransactionData {
                // Arguments are positional and each read consumes the next slot, so this sequence
                // must mirror writeToParcel exactly.
                return TransactionData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransactionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(order_id)
        dest.writeString(client_auth)
        dest.writeString(merchant_transaction_id)
        // Null writes a single 0; otherwise a 1 marker precedes the value, so false becomes 1 then
        // 0 and true becomes 1 then 1.
        if (mandate_enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (mandate_enabled == true) 1 else 0)
        }
        dest.writeString(frequency)
        if (validation_error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (validation_error == true) 1 else 0)
        }
        dest.writeString(message)
        dest.writeString(title)
        dest.writeString(merchant_id)
    }
}
