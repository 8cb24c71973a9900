/*
 * Parcels the interstitial's display settings by hand and can also be written as a Serializable,
 * which is why ViewMoreData implements both too. Each nullable value is preceded by an int flag, 0
 * for null and 1 for present, and constructor(parcel) reads back in the same order writeToParcel
 * writes. The outer object writes its nested value inline through ViewMoreData's writeToParcel and
 * reads it through ViewMoreData.CREATOR, with no length marker between them.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The app-side settings of the milk subscription offer interstitial: how its product list is
 * shown, including the "view more" tile that ends a shortened list.
 */
data class InterstitialConfigAppDTO(
    @SerializedName("view_more_data")
    var viewMoreData: ViewMoreData? = null
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ViewMoreData.CREATOR.createFromParcel(parcel)
    )

    /**
     * For example, ViewMoreData(5) writes the ints 1, 1, 5. ViewMoreData(null) writes 1, 0, and a
     * null viewMoreData writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (viewMoreData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewMoreData!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InterstitialConfigAppDTO> {
        override fun createFromParcel(parcel: Parcel): InterstitialConfigAppDTO = InterstitialConfigAppDTO(parcel)
        override fun newArray(size: Int): Array<InterstitialConfigAppDTO?> = arrayOfNulls(size)
    }

    /** The "view more" tile: at most [maxProductCount] products are listed before it. */
    data class ViewMoreData(
        @SerializedName("max_product_count")
        var maxProductCount: Int? = null
    ) : Parcelable, Serializable {
        /**
         * The first int is the presence flag. The value int is read only when the flag is not 0,
         * so this matches writeToParcel consuming one or two ints.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (maxProductCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(maxProductCount!!)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ViewMoreData> {
            override fun createFromParcel(parcel: Parcel): ViewMoreData = ViewMoreData(parcel)
            override fun newArray(size: Int): Array<ViewMoreData?> = arrayOfNulls(size)
        }
    }
}
