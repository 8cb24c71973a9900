/*
 * Holds a validation result (flag, home-screen popup, title, message) that Gson fills from JSON by
 * the serialized names, and passes it between Android components as a Parcelable. The secondary
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.recharge_confirm.data.models.HomeScreenPopup
import com.google.gson.annotations.SerializedName

data class FraudUserData(
		@SerializedName("validation_error") var validationError: Boolean? = null,
		@SerializedName("hs_popup") var hsPopup: HomeScreenPopup? = HomeScreenPopup(),
		var title: String? = null,
		var message: String? = null
): Parcelable {
	/**
	 * The nullable Boolean is read as a presence int and then a value int. For example, 1 then 0
	 * gives false, while a lone 0 gives null and skips the second read.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			parcel.readSerializable() as HomeScreenPopup?,
			parcel.readString(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (validationError == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (validationError!!) 1 else 0)
		}
		// The popup goes through Java serialization, so HomeScreenPopup has to be Serializable,
		// and readSerializable casts it back.
		parcel.writeSerializable(hsPopup)
		parcel.writeString(title)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FraudUserData> {
		override fun createFromParcel(parcel: Parcel): FraudUserData {
			return FraudUserData(parcel)
		}

		override fun newArray(size: Int): Array<FraudUserData?> {
			return arrayOfNulls(size)
		}
	}
}
