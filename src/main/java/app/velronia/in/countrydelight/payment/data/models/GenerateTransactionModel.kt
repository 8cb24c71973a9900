/*
 * Wraps a TransactionData result and an error flag as a Parcelable, writing a presence flag before
 * each nullable value so that nulls survive the round trip.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import android.os.Parcel
import android.os.Parcelable

data class GenerateTransactionModel(

	val data: TransactionData? = null,

	val error: Boolean? = null
) : Parcelable{
	// Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else TransactionData.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (data == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			data.writeToParcel(dest, flags)
		}
		if (error == null) {
			dest.writeInt(0)
			// Nothing more is written after a 0 flag, which matches the constructor reading no
			// value in that case.
			return
		}
		dest.writeInt(1)
		// The Boolean is sent as an int, 1 for true and 0 for false, and the constructor reads any
		// nonzero value as true.
		dest.writeInt(if (error) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GenerateTransactionModel> {
		override fun createFromParcel(parcel: Parcel): GenerateTransactionModel {
			return GenerateTransactionModel(parcel)
		}

		override fun newArray(size: Int): Array<GenerateTransactionModel?> {
			return arrayOfNulls(size)
		}
	}
}
