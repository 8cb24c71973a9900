/*
 * Holds one category mapped from JSON through Gson field names and lets it travel through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, putting a 0/1 presence flag
 * before each nullable non-string field. Creator.createFromParcel reads the fields back in exactly
 * that order. It hands the nested component items and the configuration to their own CREATORs.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoriesItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("index")
	var index: Int? = null,

	@field:SerializedName("component_list")
	val componentList: List<ComponentListItem>? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("configuration")
	val configuration: CategoryConfiguration? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		// A lone 0 marks null; otherwise a 1 is written and then the value. For example, index = 5
		// is written as 1, 5 and is read back by the matching check.
		if (index == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(index!!)
		}
		if (componentList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count goes before the elements so the reader can size its list and loop exactly
			// that many times. An empty list writes 1, 0 and is read back as an empty list, not
			// null.
			parcel.writeInt(componentList.size)
			for (element in componentList) {
				element.writeToParcel(parcel, flags)
			}
		}
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id!!)
		}
		parcel.writeString(type)
		if (configuration == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			configuration.writeToParcel(parcel, flags)
		}
	}

	class Creator : Parcelable.Creator<CategoriesItem> {
		override fun createFromParcel(parcel: Parcel): CategoriesItem {
			val name = parcel.readString()
			// Reads must mirror the write order exactly, because one shifted read would misplace
			// every field after it.
			val index = if (parcel.readInt() == 0) null else parcel.readInt()
			val componentList = if (parcel.readInt() == 0) null else run {
				val count = parcel.readInt()
				ArrayList<ComponentListItem>(count).also { list ->
					repeat(count) {
						list.add(ComponentListItem.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val id = if (parcel.readInt() == 0) null else parcel.readInt()
			val type = parcel.readString()
			val configuration = if (parcel.readInt() == 0) null else CategoryConfiguration.CREATOR.createFromParcel(parcel)
			return CategoriesItem(name, index, componentList, id, type, configuration)
		}

		override fun newArray(size: Int): Array<CategoriesItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CategoriesItem> = Creator()
	}
}
