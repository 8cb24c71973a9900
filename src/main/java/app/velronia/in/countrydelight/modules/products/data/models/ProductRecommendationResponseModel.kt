/*
 * Holds the recommendation response that Gson maps from JSON: an error flag, a message, a city id
 * and a list of entries. Each entry pairs one parent product id with its mapped product ids. Only
 * the nested entry type can be written to and rebuilt from a Parcel, and its writer and CREATOR
 * must handle fields in the same order.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductRecommendationResponseModel(
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("city_id") var cityId: Int? = null,
    @SerializedName("recommended_products") var recommendedProducts: ArrayList<RecommendedProducts> =
        ArrayList()
) {

    data class RecommendedProducts(
        @SerializedName("parent_product_id") var parentProductId: Int? = null,
        @SerializedName("mapped_product_ids") var mappedProductIds: ArrayList<Int> = ArrayList()
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes a presence flag before the nullable parent id, then the id count, then each id.
         * For parent 42 with ids [7, 9] the ints are 1, 42, 2, 7, 9, and a null parent with no ids
         * gives 0, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val parentId = parentProductId
            if (parentId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(parentId)
            }
            dest.writeInt(mappedProductIds.size)
            for (id in mappedProductIds) {
                dest.writeInt(id)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RecommendedProducts> =
                object : Parcelable.Creator<RecommendedProducts> {
                    override fun createFromParcel(parcel: Parcel): RecommendedProducts {
                        // A 0 flag means the parent id was null, so no id int follows and the next
                        // read is the list size.
                        val parentId = if (parcel.readInt() == 0) null else parcel.readInt()
                        val size = parcel.readInt()
                        val listOfIds = ArrayList<Int>(size)
                        for (i in 0 until size) {
                            listOfIds.add(parcel.readInt())
                        }
                        return RecommendedProducts(
                            parentProductId = parentId,
                            mappedProductIds = listOfIds
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<RecommendedProducts?>(size)
                }
        }
    }
}
