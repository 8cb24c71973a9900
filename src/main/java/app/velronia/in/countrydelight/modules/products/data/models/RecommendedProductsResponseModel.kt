/*
 * Holds the recommendation lists that Gson decodes from the snake_case JSON keys below, and passes
 * them between Android components as a Parcelable. A parcel carries no field names, so
 * writeToParcel and the private Parcel constructor must handle the fields in the same order.
 * CREATOR is the entry point that calls that constructor. Each nullable list is written as a
 * presence flag, 0 for null and 1 otherwise, followed by its size and then its elements.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendedProductsResponseModel(
    @SerializedName("recommended_products")
    val recommendedProducts: List<Int>?,
    @SerializedName("recommended_products_v2")
    val recommendedProductsV2: List<RecommendedProductsV2?>? = null,
    @SerializedName("recommended_products_header")
    val recommendedProductsHeader: String?,
    @SerializedName("minimum_skus")
    var minimumSkus: Int = 0,
    @SerializedName("recommended_products_review_basket_2")
    val recommendedProductsReviewBasket2: List<Int>?,
    @SerializedName("recommended_products_review_basket_2_header")
    val recommendedProductsReviewBasket2Header: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field means changing both sides.
     */
    private constructor(parcel: Parcel) : this(
        parcel.let {
            // Reads the presence flag. On 1, the next int is the element count, so the ints 1, 2,
            // 5, 9 give the list [5, 9].
            if(it.readInt() == 0) null
            else ArrayList<Int>().also { list ->
                repeat(parcel.readInt()){
                    list.add(parcel.readInt())
                }

            }
        },
        parcel.let {
            if(it.readInt() == 0) null
            else ArrayList<RecommendedProductsV2?>().also { list ->
                for (i in 0 until parcel.readInt()) {
                    list.add(
                        if (it.readInt() == 0) null
                        else RecommendedProductsV2.createFromParcel(it)
                    )
                }
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.let {
            if(it.readInt() == 0) null
            else ArrayList<Int>().also { list ->
                repeat(parcel.readInt()){
                    list.add(parcel.readInt())
                }
            }
        },
        parcel.readString()
    )

    /**
     * Mirrors the private constructor. A null list writes only 0, while an empty list writes 1 and
     * then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        recommendedProducts.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { int -> parcel.writeInt(int) }
            }
        }
        recommendedProductsV2.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {data->
                    if (data == null) parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        // The nested item writes its fields inline, so the reader must hand the
                        // same parcel to RecommendedProductsV2.createFromParcel at this point.
                        data.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        parcel.writeString(recommendedProductsHeader)
        parcel.writeInt(minimumSkus)
        recommendedProductsReviewBasket2.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { int -> parcel.writeInt(int) }
            }
        }
        parcel.writeString(recommendedProductsReviewBasket2Header)
    }

    /**
     * No file descriptors are among the fields, so no content flags are reported.
     */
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
}
