/*
 * Holds toolbar display settings with defaults, and parcels them in declaration order as three
 * strings between two booleans stored as 0/1 ints.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import android.os.Parcel
import android.os.Parcelable

data class ToolbarModel(
	val showTitleAtCenter: Boolean = false,
	val title: String = "",
	val dateLabel: String = "Deliver on",
	val date: String = "",
	val showCross: Boolean = false
) : Parcelable {
	/**
	 * Reads values in the order writeToParcel writes them; any nonzero int reads as true, and each
	 * !! throws if its string comes back null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (showTitleAtCenter) 1 else 0)
		parcel.writeString(title)
		parcel.writeString(dateLabel)
		parcel.writeString(date)
		parcel.writeInt(if (showCross) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ToolbarModel> {
		override fun createFromParcel(parcel: Parcel): ToolbarModel {
			return ToolbarModel(parcel)
		}

		override fun newArray(size: Int): Array<ToolbarModel?> {
			return arrayOfNulls(size)
		}
	}
}
