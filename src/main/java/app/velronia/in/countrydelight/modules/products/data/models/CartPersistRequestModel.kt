/*
 * Carries a cart save request: a delivery date, an optional cart id and a list of product lines,
 * named for JSON by Gson annotations and passable between Android components as a Parcel.
 * writeToParcel and the Parcel constructors must stay in step field by field, since each reads
 * back exactly the sequence the other writes. Nullable numbers and flags travel as a 0/1 presence
 * int, followed by the value only when present.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartPersistRequestModel(
    @SerializedName("delivery_date") val deliveryDate: String,
    @SerializedName("cart_id") val cartId: Int?,
    @SerializedName("product_info") val productInfo: List<ProductInfo>
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, copy and the Parcel, and comes back null
     * after unparceling.
     */
    var screenName: String? = null

    data class ProductInfo(
        @SerializedName("product_id") val productId: Int,
        @SerializedName("quantity") var quantity: Int,
        @SerializedName("recommended") val recommended: Boolean? = false,
        @SerializedName("label_text") val labelText: String? = null
    ) : Parcelable {
        /**
         * Reads productId, then quantity, then the recommended flag pair, then labelText, in the
         * same order writeToParcel writes them.
         */
        constructor(parcelIn: Parcel) : this(
            parcelIn.readInt(),
            parcelIn.readInt(),
            parcelIn.readInt()
                .let { if (it == 0) null else parcelIn.readInt() != 0 },
            parcelIn.readString()
        )

        override fun writeToParcel(parcelOut: Parcel, flags: Int) {
            parcelOut.writeInt(productId)
            parcelOut.writeInt(quantity)
            // A null value writes just 0; true writes 1 then 1; false writes 1 then 0. When the
            // first int read back is 0, the value is null.
            if (recommended == null) parcelOut.writeInt(0) else {
                parcelOut.writeInt(1)
                parcelOut.writeInt(if (recommended) 1 else 0)
            }
            parcelOut.writeString(labelText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductInfo> {
            override fun createFromParcel(parcelIn: Parcel): ProductInfo {
                return ProductInfo(parcelIn)
            }

            override fun newArray(size: Int): Array<ProductInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcelIn: Parcel) : this(parcelIn.readString()!!,
        parcelIn.readInt().let { if (it == 0) null else parcelIn.readInt() },
        ArrayList<ProductInfo>().apply {
            // The count is read once to bound the loop, and each ProductInfo then reads its own
            // fields in turn.
            for (i in 0 until parcelIn.readInt()) {
                add(ProductInfo.createFromParcel(parcelIn))
            }
        }

    )

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(deliveryDate)
        if (cartId == null) parcelOut.writeInt(0) else {
            parcelOut.writeInt(1)
            parcelOut.writeInt(cartId)
        }
        parcelOut.writeInt(productInfo.size)
        productInfo.forEach {
            it.writeToParcel(parcelOut, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartPersistRequestModel> {
        override fun createFromParcel(parcelIn: Parcel): CartPersistRequestModel {
            return CartPersistRequestModel(parcelIn)
        }

        override fun newArray(size: Int): Array<CartPersistRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
