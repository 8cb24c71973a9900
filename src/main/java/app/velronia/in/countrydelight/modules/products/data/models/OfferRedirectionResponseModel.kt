/*
 * Carries a server response that lists product entries, each with optional price and offer-label
 * details and an optional id, plus an optional action code, mapped from JSON by Gson. Both the
 * outer model and each entry implement Parcelable so the response can be passed between Android
 * components. Each writeToParcel writes fields in exactly the order its parcel constructor reads
 * them, so the two must change together.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * When built through the Kotlin constructor, actionParameter starts as an empty list and action as
 * null.
 */
data class OfferRedirectionResponseModel(
    @SerializedName("product_api_responses")
    var actionParameter: ArrayList<ProductApiResponse> = java.util.ArrayList(),
    @SerializedName("action")
    var action: Int? = null
):Parcelable{
    data class ProductApiResponse(
        @SerializedName("price_info")
        var priceInfo : ProductResponseModel.Category.Product.PriceInfo?,
        @SerializedName("offer_label_info")
        var offerLabelInfo : ProductResponseModel.Category.Product.OfferLabelInfo?,
        @SerializedName("id")
        var id: Int? = null
    ):Parcelable{
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ProductResponseModel.Category.Product.PriceInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProductResponseModel.Category.Product.OfferLabelInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcel.readInt() else null) {
        }

        /**
         * Nested objects delegate to their own writeToParcel after the flag. For example, an entry
         * with price info, no label and id 7 writes 1, the price fields, 0, 1, 7.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val priceInfo = this.priceInfo
            if (priceInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                priceInfo.writeToParcel(parcel, flags)
            }
            val offerLabelInfo = this.offerLabelInfo
            if (offerLabelInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                offerLabelInfo.writeToParcel(parcel, flags)
            }
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
                // Returning here leaves no id slot, which matches the reader, since it reads an id
                // only after a nonzero flag.
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the Creator through the static CREATOR field, so the companion keeps
         * that name.
         */
        companion object CREATOR : Parcelable.Creator<ProductApiResponse> {
            override fun createFromParcel(parcel: Parcel): ProductApiResponse {
                return ProductApiResponse(parcel)
            }

            override fun newArray(size: Int): Array<ProductApiResponse?> {
                return arrayOfNulls(size)
            }
        }

    }
    // The list is stored as its size followed by each element; action uses a presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            java.util.ArrayList<ProductApiResponse>(size).also { list ->
                repeat(size) { list.add(ProductApiResponse.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Each entry writes its own flags and values inline after the count. For example, two entries
     * and a null action give 2, entry one, entry two, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val actionParameter = this.actionParameter
        parcel.writeInt(actionParameter.size)
        for (response in actionParameter) {
            response.writeToParcel(parcel, flags)
        }
        val action = this.action
        if (action == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Also named CREATOR so Android can rebuild the outer model from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OfferRedirectionResponseModel> {
        override fun createFromParcel(parcel: Parcel): OfferRedirectionResponseModel {
            return OfferRedirectionResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<OfferRedirectionResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
