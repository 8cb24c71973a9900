/*
 * Holds a subscription's status for a date, with optional hold details, and writes both to and
 * reads both from Android Parcels. The outer writer sends the date and status, then a presence
 * int, then the nested fields inline. The reader checks that int before calling HoldOrderDetails'
 * CREATOR directly, so the two sides must stay in step.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class SubscriptionStatusResponseModel(
    val date: String,
    var status: String?,
    val hold_details: HoldOrderDetails?
) : Parcelable {
    /**
     * The !! on date throws NullPointerException if the parcel holds a null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else HoldOrderDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(status)
        // A flag of 0 stands for no hold details and nothing more is written.
        if (hold_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The fields are written inline without a class name, so the reader cannot use
            // readParcelable and must call HoldOrderDetails.CREATOR itself.
            hold_details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionStatusResponseModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionStatusResponseModel {
            return SubscriptionStatusResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionStatusResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    data class HoldOrderDetails(
        val hold_message: String,
        val recharge_amount: String?,
        val recharge_text: String?,
        val hold_cta: String
    ) : Parcelable, Serializable {
        /**
         * Reads four strings in write order; hold_message and hold_cta use !! and throw on null,
         * while the two middle values may come back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hold_message)
            parcel.writeString(recharge_amount)
            parcel.writeString(recharge_text)
            parcel.writeString(hold_cta)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HoldOrderDetails> {
            override fun createFromParcel(parcel: Parcel): HoldOrderDetails {
                return HoldOrderDetails(parcel)
            }

            override fun newArray(size: Int): Array<HoldOrderDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
