/*
 * Carries a product-details request, sent as JSON through the Gson names and passed as a
 * Parcelable. The non-null fields productId, directFromPlp and pdpExperiment are written directly.
 * Only extraKeys carries a 0/1 presence flag. createFromParcel reads the values in the exact order
 * that writeToParcel writes them.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductDetailsRequestModel(
    @SerializedName("product_id")
    val productId: Int = 0,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("direct_from_plp")
    val directFromPlp: Boolean = false,

    @SerializedName("extra_keys")
    val extraKeys: ProductResponseModel.ExtraKeys? = null,

    @SerializedName("pdp_experiment")
    val pdpExperiment: Int = 1,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsRequestModel> =
            object : Parcelable.Creator<ProductDetailsRequestModel> {
                override fun createFromParcel(parcel: Parcel): ProductDetailsRequestModel {
                    return ProductDetailsRequestModel(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else ProductResponseModel.ExtraKeys.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<ProductDetailsRequestModel?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here is productId, date, the directFromPlp int, the extraKeys flag and body,
        // then pdpExperiment, which must mirror createFromParcel.
        parcel.writeInt(productId)
        parcel.writeString(date)
        parcel.writeInt(if (directFromPlp) 1 else 0)
        if (extraKeys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // extraKeys is a val, so the null check smart-casts it and no !! is needed.
            extraKeys.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pdpExperiment)
    }
}
