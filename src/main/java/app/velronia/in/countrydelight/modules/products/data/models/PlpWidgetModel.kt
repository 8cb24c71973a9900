/*
 * Holds a product-list widget's data, read from JSON through the Gson field names and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must always
 * change together. Each nullable list or number is written as a 0/1 presence int followed by its
 * value. Each list also writes its size before its elements. The header string has no flag because
 * writeString and readString carry null themselves.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PlpWidgetModel(
    @SerializedName("carousalData")
    var carousalData: ArrayList<BannersModel>? = ArrayList(),

    @SerializedName("past_skus")
    var pastSkus: ArrayList<Int>? = ArrayList(),

    @SerializedName("minimum_skus")
    var minimumSkus: Int? = null,

    @SerializedName("isRecommendation")
    var isRecommendation: Boolean? = null,

    @SerializedName("header")
    var header: String? = null,

    @SerializedName("category_past_skus")
    var categoryPastSkus: ArrayList<ProductResponseModel.Category>? = ArrayList(),


    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlpWidgetModel> = object : Parcelable.Creator<PlpWidgetModel> {
            override fun createFromParcel(parcel: Parcel): PlpWidgetModel {
                return PlpWidgetModel(
                    if (parcel.readInt() == 0) null else arrayListOf<BannersModel>().apply {
                        repeat(parcel.readInt()) {
                            add(BannersModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),

                    if (parcel.readInt() == 0) null else arrayListOf<ProductResponseModel.Category>().apply {
                        repeat(parcel.readInt()) {
                            add(ProductResponseModel.Category.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            // Creates the typed array that Parcel needs when it unmarshals arrays of this model.
            override fun newArray(size: Int) = arrayOfNulls<PlpWidgetModel?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel field by field, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (carousalData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(carousalData!!.size)
            carousalData!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (pastSkus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pastSkus!!.size)
            pastSkus!!.forEach {
                parcel.writeInt(it)
            }
        }

        if (minimumSkus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumSkus!!)
        }

        if (isRecommendation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isRecommendation is known to be non-null here, so true is written as 1 and false as
            // 0.
            parcel.writeInt(if (isRecommendation == true) 1 else 0)
        }

        // header has no presence flag because writeString encodes null on its own.
        parcel.writeString(header)

        if (categoryPastSkus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryPastSkus!!.size)
            categoryPastSkus!!.forEach {
                // Each Category writes its own fields, which must match what Category.CREATOR
                // reads.
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
