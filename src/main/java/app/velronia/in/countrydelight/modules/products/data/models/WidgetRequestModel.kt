/*
 * Request body naming a screen, its ordered product ids and whether the order grew, serialized by
 * Gson under snake_case keys and parcelable between Android components; createFromParcel must read
 * fields in the exact order writeToParcel writes them.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WidgetRequestModel(
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("ordered_products")
    val orderedProducts: List<Int>,
    @SerializedName("is_order_increased")
    val isOrderIncreased: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        // The count goes first so the reader knows how many ints follow: the list [5, 9] is
        // written as 2, 5, 9.
        dest.writeInt(orderedProducts.size)
        orderedProducts.forEach {
            dest.writeInt(it)
        }
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isOrderIncreased) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WidgetRequestModel> {
        override fun createFromParcel(parcel: Parcel): WidgetRequestModel {
            val screenName = parcel.readString()
            val listSize = parcel.readInt()
            val orderedProducts = ArrayList<Int>(listSize)
            for (i in 0 until listSize) {
                orderedProducts.add(parcel.readInt())
            }
            val isOrderIncreased = parcel.readInt() != 0

            return WidgetRequestModel(screenName!!, orderedProducts, isOrderIncreased)
        }

        override fun newArray(size: Int): Array<WidgetRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
