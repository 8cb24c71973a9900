/*
 * Holds a category's icon details and background colour string. It is parceled as a presence flag
 * plus the nested CategoryIconDetails, followed by bgColor, and createFromParcel reads them in
 * that same order.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryConfiguration(

	@field:SerializedName("icon_details")
	val iconDetails: CategoryIconDetails? = null,

	@field:SerializedName("bg_color")
	var bgColor: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The flag lets a null iconDetails come back as null rather than as an empty object.
		if (iconDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			iconDetails.writeToParcel(parcel, flags)
		}
		parcel.writeString(bgColor)
	}

	class Creator : Parcelable.Creator<CategoryConfiguration> {
		override fun createFromParcel(parcel: Parcel): CategoryConfiguration {
			val iconDetails = if (parcel.readInt() == 0) null else CategoryIconDetails.CREATOR.createFromParcel(parcel)
			// bgColor is read last because it is written after the nested icon data.
			val bgColor = parcel.readString()
			return CategoryConfiguration(iconDetails, bgColor)
		}

		override fun newArray(size: Int): Array<CategoryConfiguration?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CategoryConfiguration> = Creator()
	}
}
