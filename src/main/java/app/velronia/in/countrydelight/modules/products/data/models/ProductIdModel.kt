/*
 * Pairs a product id with an optional display name, parsed by Gson and passed between Android
 * components as a Parcelable through a hand-written Creator.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductIdModel(
    @SerializedName("id")
    val id:Int,
    @SerializedName("display_name")
   var displayName:String?):Parcelable{
    override fun describeContents(): Int  = 0

    /**
     * Writes id before displayName, and createFromParcel reads them back in that same order, so
     * changing either order would misread the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(displayName)
    }
    class Creator: Parcelable.Creator<ProductIdModel>{
        override fun createFromParcel(parcel: Parcel): ProductIdModel {
            return ProductIdModel(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductIdModel?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductIdModel> = Creator()
    }
}
