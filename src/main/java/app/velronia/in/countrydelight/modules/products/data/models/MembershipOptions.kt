/*
 * Holds membership pricing, a button label and an auto-renew flag parsed by Gson, and makes them
 * Parcelable. Each nullable Double or Boolean is written after an int marker (0 for null, 1 for
 * present), while the button text goes straight through writeString. The constructor reads back in
 * the same field order that writeToParcel uses.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MembershipOptions(
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("button_text") var buttonText: String? = null,
    @SerializedName("order_amount") var orderAmount: Double? = null,
    @SerializedName("turn_auto_renew") var turnAutoRenew: Boolean? = null,
) : Parcelable {
    /**
     * Read order is the amount marker and value, buttonText, the orderAmount marker and value,
     * then the turnAutoRenew marker and value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property to a local allows a smart cast to non-null Double.
        val amount = amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(buttonText)
        val orderAmount = orderAmount
        if (orderAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(orderAmount)
        }
        val turnAutoRenew = turnAutoRenew
        if (turnAutoRenew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // turnAutoRenew = true writes 1 then 1, while null writes only 0.
            parcel.writeInt(if (turnAutoRenew) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipOptions> {
        override fun createFromParcel(parcel: Parcel): MembershipOptions {
            return MembershipOptions(parcel)
        }

        override fun newArray(size: Int): Array<MembershipOptions?> {
            return arrayOfNulls(size)
        }
    }

}
