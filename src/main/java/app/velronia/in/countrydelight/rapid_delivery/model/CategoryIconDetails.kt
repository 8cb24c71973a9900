/*
 * Holds an icon name, an optional tint switch and a tint colour. It is parceled as selectedIcon,
 * then the flagged Boolean, then colorTint, and is read back in that order.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryIconDetails(

	@field:SerializedName("selected_icon")
	val selectedIcon: String? = null,

	@field:SerializedName("apply_icon_tint")
	var applyIconTint: Boolean? = null,

	@field:SerializedName("color_tint")
	val colorTint: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(selectedIcon)
		if (applyIconTint == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A nullable Boolean takes two ints: the presence flag 1, then 1 for true or 0 for
			// false. So false becomes 1, 0, while null is just 0.
			parcel.writeInt(if (applyIconTint == true) 1 else 0)
		}
		parcel.writeString(colorTint)
	}

	class Creator : Parcelable.Creator<CategoryIconDetails> {
		override fun createFromParcel(parcel: Parcel): CategoryIconDetails {
			val selectedIcon = parcel.readString()
			// Any nonzero second int reads as true, which matches the 1 written for true.
			val applyIconTint = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val colorTint = parcel.readString()
			return CategoryIconDetails(selectedIcon, applyIconTint, colorTint)
		}

		override fun newArray(size: Int): Array<CategoryIconDetails?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CategoryIconDetails> = Creator()
	}
}
