/*
 * Holds the JSON blocking-offer response (error flag, message and offer data) and lets it travel
 * in an Android Parcel. The outer writeToParcel writes the nullable error, the message, a presence
 * int and then the nested offer's fields inline. The nested offer writes its product list and then
 * six strings. Each Parcel constructor must read fields in exactly the order its writeToParcel
 * wrote them, or every later field is misread.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Response model for the blocking-offer API.
 */
data class BlockingOfferResponseModel(
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var blockingOffer: BlockingOffer?
) : Parcelable {

    data class BlockingOffer(
        @SerializedName("hidden_offer_products")
        var hiddenOfferProducts: ArrayList<ProductResponseModel.Category.Product>? = arrayListOf(),
        @SerializedName("blocking_offer_header_text")
        var blockingOfferHeaderText: String? = null,
        @SerializedName("blocking_normal_member_offer_text")
        var blockingNormalMemberOfferText: String? = null,
        @SerializedName("blocking_normal_non_member_offer_text")
        var blockingNormalNonMemberOfferText: String? = null,
        @SerializedName("blocking_extra_offer_text")
        var blockingExtraOfferText: String? = null,
        @SerializedName("blocking_icon_image")
        var blockingIconImage: String? = null,
        @SerializedName("blocking_background_image")
        var blockingBackgroundImage: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            // Presence flag, then the size, then each product
            if (parcel.readInt() == 0) null else {
                // A list written empty gives flag 1 and size 0, so it comes back as an empty list
                // rather than null.
                val size = parcel.readInt()
                ArrayList<ProductResponseModel.Category.Product>(size).apply {
                    // Each product is read through the product's own CREATOR, matching the product
                    // writeToParcel call in writeToParcel.
                    repeat(size) { add(ProductResponseModel.Category.Product.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val products = hiddenOfferProducts
            // Writing 0 here is what lets the reader tell a null list from an empty one.
            if (products == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(products.size)
                for (product in products) {
                    product.writeToParcel(parcel, flags)
                }
            }
            // These six strings follow the constructor's readString calls one for one, so
            // reordering either side swaps texts and image values.
            parcel.writeString(blockingOfferHeaderText)
            parcel.writeString(blockingNormalMemberOfferText)
            parcel.writeString(blockingNormalNonMemberOfferText)
            parcel.writeString(blockingExtraOfferText)
            parcel.writeString(blockingIconImage)
            parcel.writeString(blockingBackgroundImage)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BlockingOffer> {
            override fun createFromParcel(parcel: Parcel) = BlockingOffer(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BlockingOffer>(size)
        }
    }

    /**
     * The error is stored as a presence int plus a value int, and the offer as a presence int
     * followed by its fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { exists ->
            if (exists != 0) BlockingOffer(parcel) else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The block writes 1 before the outer writeInt gets its argument, so true gives ints 1,1,
        // false gives 1,0, and null gives a single 0.
        parcel.writeInt(if (error == null) 0 else { parcel.writeInt(1); if (error!!) 1 else 0 })
        parcel.writeString(message)
        parcel.writeInt(if (blockingOffer == null) 0 else 1)
        // The offer is written inline with no class marker, which is why the constructor calls
        // BlockingOffer(parcel) directly.
        blockingOffer?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BlockingOfferResponseModel> {
        override fun createFromParcel(parcel: Parcel) = BlockingOfferResponseModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BlockingOfferResponseModel>(size)
    }
}
