/*
 * Holds the recommended products list, which Gson fills from the "recommended_products" JSON key,
 * and makes it Parcelable by writing the list size and then each product as a Serializable. The
 * private constructor reads the same count and casts each entry back to ProductModel, so both
 * sides must keep that order.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.products.ProductModel
import com.google.gson.annotations.SerializedName

data class RecommendedProductsResponseModel(
    @SerializedName("recommended_products")
    val recommendedProducts: List<ProductModel>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recommendedProducts.size)
        recommendedProducts.forEach {
            // writeSerializable only accepts a Serializable, so ProductModel must implement it for
            // this to compile.
            parcel.writeSerializable(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedProductsResponseModel> {
        override fun createFromParcel(parcel: Parcel): RecommendedProductsResponseModel {
            return RecommendedProductsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedProductsResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        mutableListOf<ProductModel>().apply {
            repeat(parcel.readInt()) {
                // The cast matches the type that was written, and each entry goes through full
                // Java serialization.
                add(parcel.readSerializable() as ProductModel)
            }
        }
    )
}
