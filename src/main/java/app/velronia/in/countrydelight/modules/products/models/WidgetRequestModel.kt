/*
 * Carries a screen name, a list of ints and a flag between Android components by writing them into
 * a Parcel and reading them back in the same order.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import android.os.Parcel
import android.os.Parcelable

data class WidgetRequestModel(val screen_name: String, val ordered_products: List<Int>, val is_order_increased: Boolean) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetRequestModel> = Creator()
    }

    class Creator : Parcelable.Creator<WidgetRequestModel> {
        override fun createFromParcel(parcel: Parcel): WidgetRequestModel {
            val screenName = parcel.readString()
            val orderedProductsSize = parcel.readInt()
            // Reads the count first, then that many ints; e.g. [5, 9] arrives as 2, 5, 9.
            val orderedProducts = MutableList(orderedProductsSize) { parcel.readInt() }
            // Any nonzero int reads back as true, matching the 1/0 written below.
            val isOrderIncreased = parcel.readInt() != 0
            return WidgetRequestModel(
                screenName!!, orderedProducts, isOrderIncreased
            )
        }

        override fun newArray(size: Int): Array<WidgetRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(screen_name)
            // The size must precede the elements so createFromParcel knows how many to read.
            writeInt(ordered_products.size)
            ordered_products.forEach { writeInt(it) }
            writeInt(if (is_order_increased) 1 else 0)
        }
    }
}
