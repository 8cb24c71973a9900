/*
 * Holds membership amounts, button text and an auto-renew flag. It can be passed between Android
 * components as a Parcelable, and Gson maps its JSON keys through SerializedName. writeToParcel
 * and CREATOR.createFromParcel must change together, because a Parcel is read strictly in the
 * order it was written.
 */
package app.velronia.`in`.countrydelight.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MembershipOptions(
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("button_text") var buttonText: String? = null,
    @SerializedName("order_amount") var orderAmount: Double? = null,
    @SerializedName("turn_auto_renew") var turnAutoRenew: Boolean? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null for
        // writeDouble.
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(buttonText)
        val orderAmount = this.orderAmount
        if (orderAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(orderAmount)
        }
        val turnAutoRenew = this.turnAutoRenew
        if (turnAutoRenew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so false is written as a flag of 1 followed by 0.
            parcel.writeInt(if (turnAutoRenew) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        // Zero means none of the written values is a file descriptor.
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MembershipOptions> {
            override fun createFromParcel(parcel: Parcel): MembershipOptions {
                // Reads fields in the exact write order. A flag of 0 yields null without reading a
                // value; for example, a flag of 1 followed by 0 restores turnAutoRenew as false.
                return MembershipOptions(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<MembershipOptions?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
