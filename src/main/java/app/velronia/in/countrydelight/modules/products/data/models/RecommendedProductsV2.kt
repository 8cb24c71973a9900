/*
 * Describes one recommendation group: a header, a screen name and a list of product ids that may
 * contain nulls. Gson reads it from JSON, and it travels between Android components as a
 * Parcelable. The parcel layout is two strings, then a list flag, the size and a flag for each
 * element, and the constructor must read them in the order writeToParcel produces them.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendedProductsV2(
    @SerializedName("header")
    val header: String?,
    @SerializedName("screen_name")
    val widgetName: String?,
    @SerializedName("product_ids")
    val products: List<Int?>?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            // Both the list and each element are flagged, so [3, null] is written as 1, 2, 1, 3, 0
            // and read back the same way.
            if (it.readInt() == 0) null
            else ArrayList<Int?>().also { list ->
                repeat(it.readInt()){_->
                    list.add(
                        if(it.readInt() == 0) null
                        else it.readInt()
                    )
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(widgetName)
        parcel.let {
            if(products == null) it.writeInt(0)
            else{
                it.writeInt(1)
                it.writeInt(products.size)
                for (integer in products){
                    if(integer == null) it.writeInt(0)
                    else {
                        it.writeInt(1)
                        it.writeInt(integer)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedProductsV2> {
        override fun createFromParcel(parcel: Parcel): RecommendedProductsV2 {
            return RecommendedProductsV2(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedProductsV2?> {
            return arrayOfNulls(size)
        }
    }
}
