/*
 * Pairs a recommendation group's id, header and screen name with full product objects instead of
 * ids, and parcels them so they can be passed between Android components.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable

data class RecommendedProductsV2Product(
    var id: Int = 0,
    val header: String?,
    val widgetName: String?,
    val products: ArrayList<ProductResponseModel.Category.Product> = ArrayList()
) : Parcelable {
    /**
     * The product list is never null, so no presence flag comes before its size. Each product is
     * read by its own CREATOR, which must consume exactly what Product.writeToParcel wrote, or
     * every later read shifts.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<ProductResponseModel.Category.Product>().also {
            repeat(parcel.readInt()){ _->
                it.add(ProductResponseModel.Category.Product.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(header)
        parcel.writeString(widgetName)
        // The size goes first, so a list of two products writes 2 followed by both products'
        // fields back to back.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedProductsV2Product> {
        override fun createFromParcel(parcel: Parcel): RecommendedProductsV2Product {
            return RecommendedProductsV2Product(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedProductsV2Product?> {
            return arrayOfNulls(size)
        }
    }
}
