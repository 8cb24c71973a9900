/*
 * Carries the inputs for a product details request: a product id, an optional date, the
 * direct_from_plp flag and optional extra keys. The model passes between Android components as a
 * Parcelable. The creator reads the fields in the same order that writeToParcel writes them, and
 * the boolean travels as 1 or 0.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import android.os.Parcel
import android.os.Parcelable

data class ProductDetailsRequestModel(
    val product_id: Int = 0,
    val date: String? = null,
    val direct_from_plp: Boolean = false,
    val extra_keys: ProductResponseModel.ExtraKeys? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(product_id)
        // Parcel.writeString accepts null, and readString returns it as null, so the date needs no
        // presence flag.
        out.writeString(date)
        out.writeInt(if (direct_from_plp) 1 else 0)

        // Presence flag before the optional extra keys
        if (extra_keys == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            extra_keys.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsRequestModel> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsRequestModel {
            return ProductDetailsRequestModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else ProductResponseModel.ExtraKeys.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductDetailsRequestModel?> {
            return arrayOfNulls(size)
        }
    }

}
