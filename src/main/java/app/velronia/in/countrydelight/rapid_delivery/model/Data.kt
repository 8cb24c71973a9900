/*
 * Wraps an optional list of CategoriesItem values and makes it Parcelable. It has no Parcel
 * constructor; CREATOR does the reading instead. CREATOR mirrors writeToParcel: a presence flag,
 * then the list size, then each element in turn. Each element is written by its own writeToParcel
 * and read back by CategoriesItem.CREATOR.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Data(

    @SerializedName("categories")
    val categories: ArrayList<CategoriesItem>? = null
) : Parcelable {

    /**
     * A null list writes only the flag 0. An empty list writes 1 and then size 0, so null and
     * empty stay distinct after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach {model ->
                model.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                if (parcel.readInt() == 0) return Data(null) else{
                    val size = parcel.readInt()
                    val categories = ArrayList<CategoriesItem>(size)
                    for (i in 0 until size){
                        categories.add(CategoriesItem.CREATOR.createFromParcel(parcel))
                    }
                    return Data(categories)
                }
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
