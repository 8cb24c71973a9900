/*
 * Holds the data for one widget: banner carousel entries, past SKU ids, a minimum SKU count and a
 * recommendation flag. Gson fills these fields by their serialized names, and Parcelable lets the
 * model pass between Android components. writeToParcel and CREATOR.createFromParcel must handle
 * the four fields in the same order: carousel, past SKUs, minimum, then recommendation.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.story_slider.view.models.BannersModel
import com.google.gson.annotations.SerializedName

data class PlpWidgetModel(

    @SerializedName("carousalData")
    var carousalData: ArrayList<BannersModel>? = arrayListOf(),

    @SerializedName("past_skus")
    var pastSkus: ArrayList<Int>? = arrayListOf(),

    @SerializedName("minimum_skus")
    var minimumSkus: Int? = null,

    @SerializedName("isRecommendation")
    var isRecommendation:Boolean? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
        val carousalData = this.carousalData
        if (carousalData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the entries so that createFromParcel knows how many banners to
            // read back. For example, two banners write 1, 2 and then two banner records, each
            // written by BannersModel with the same flags.
            out.writeInt(carousalData.size)
            carousalData.forEach {
                it.writeToParcel(out, flags)
            }
        }

        val pastSkus = this.pastSkus
        if (pastSkus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pastSkus.size)
            // Each SKU id takes one int after the size, so the ids [5, 9] are written as 1, 2, 5,
            // 9.
            pastSkus.forEach {
                out.writeInt(it)
            }
        }

        val minimumSkus = this.minimumSkus
        if (minimumSkus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minimumSkus)
        }

        val isRecommendation = this.isRecommendation
        if (isRecommendation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present false writes 1 then 0, while null writes only 0, so the reader can tell
            // the two apart.
            out.writeInt(if (isRecommendation == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlpWidgetModel> {
        override fun createFromParcel(parcel: Parcel): PlpWidgetModel {
            // Reads mirror writeToParcel step by step, and any change in order or count shifts
            // every later field.
            val carousalData = if (parcel.readInt() == 0) {
                null

            } else {
                val size = parcel.readInt()
                val data = arrayListOf<BannersModel>()
                for (i in 0 until size) {
                    // This relies on BannersModel.CREATOR reading back exactly what
                    // BannersModel.writeToParcel wrote.
                    data.add(BannersModel.CREATOR.createFromParcel(parcel))
                }
                data

            }

            val pastSkus = if (parcel.readInt() == 0) {
                null

            } else {
                val size = parcel.readInt()
                val data = arrayListOf<Int>()
                for (i in 0 until size) {
                    data.add(parcel.readInt())
                }
                data

            }

            val minimumSkus = if (parcel.readInt() == 0) {
                null

            } else {
                parcel.readInt()

            }

            val isRecommendation = if (parcel.readInt() == 0) {
                null

            } else {
                // Any nonzero stored value is read as true.
                parcel.readInt() != 0

            }

            // A list that was null when written comes back null, not the empty-list default,
            // because every value is passed explicitly.
            return PlpWidgetModel(
                carousalData,
                pastSkus,
                minimumSkus,
                isRecommendation
            )
        }

        override fun newArray(size: Int): Array<PlpWidgetModel?> {
            return arrayOfNulls(size)
        }
    }
}
