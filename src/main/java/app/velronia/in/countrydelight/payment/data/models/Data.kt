/*
 * Holds payment amounts, saved and recent payment method models, a merchant id, cashback and a
 * details text, and makes them Parcelable so Android can pass them between components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import android.os.Parcel
import android.os.Parcelable

data class Data(

	val amount: Double? = null,

	val saved_cards: PaymentTypeModel? = null,

	val total_amount: Double? = null,

	val recent_methods: PaymentTypeModel? = null,

	val juspay_merchant_id: String? = null,

	val cashback: Double? = null,

	val payment_details_text: String? = null
) : Parcelable {
	// Nullable doubles are preceded by a presence flag (0 = null, 1 = value follows).
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readSerializable() as PaymentTypeModel?,
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readSerializable() as PaymentTypeModel?,
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readString()
	) {
	}

	/**
	 * Fields are written in declaration order, and the constructor reads them back in exactly this
	 * sequence, so reordering or adding a field on only one side misreads every later value.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (amount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(amount)
		}
		dest.writeSerializable(saved_cards)
		if (total_amount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(total_amount)
		}
		dest.writeSerializable(recent_methods)
		dest.writeString(juspay_merchant_id)
		if (cashback == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(cashback)
		}
		dest.writeString(payment_details_text)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up this companion by the name CREATOR, and createFromParcel hands straight to
	 * the Parcel constructor.
	 */
	companion object CREATOR : Parcelable.Creator<Data> {
		override fun createFromParcel(parcel: Parcel): Data {
			return Data(parcel)
		}

		override fun newArray(size: Int): Array<Data?> {
			return arrayOfNulls(size)
		}
	}
}
