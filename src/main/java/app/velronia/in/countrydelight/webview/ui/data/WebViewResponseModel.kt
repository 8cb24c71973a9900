/*
 * Holds a JSON reply decoded by Gson and lets it travel between Android components as a
 * Parcelable. Keys come from the SerializedName annotations, and fields without one (amount,
 * offer_id, cashBack, coupon_code, is_fomo) are matched by their exact property names.
 * writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel reads them
 * back in that same order. The nested Product and ProductsList objects write their fields inline
 * in the parent's stream, each list preceded by its size. Adding, removing or reordering a field
 * must change both sides together, or every later read is misaligned.
 */
package app.velronia.`in`.countrydelight.webview.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebViewResponseModel(
    @SerializedName(value = "error") var error: Boolean? = null,
    @SerializedName(value = "message") var message: String? = null,
    @SerializedName(value = "screen_name") var screenName: String? = null,
    @SerializedName(value = "user_event") var userEvent: String? = null,
    @SerializedName(value = "tag") var tag: String? = null,
    @SerializedName(value = "parameter") var parameter: String? = null,
    @SerializedName(value = "products_list") var productsList: ArrayList<ProductsList>? = arrayListOf(),
    val amount: String? = null,
    val offer_id: String? = null,
    val cashBack: String? = null,
    val coupon_code: String? = null,
    val is_fomo: Boolean? = false,
    @SerializedName(value = "parameter_add_address") var productsListPlaceOrder: ArrayList<Product>? = arrayListOf()
) : Parcelable {

    /**
     * Strings go through writeString, which stores null itself, so they need no flag. Booleans
     * become a flag plus 0 or 1: error = true writes 1, 1, while null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag; the value follows only when present
        val error = error
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (error) 1 else 0)
        }
        dest.writeString(message)
        dest.writeString(screenName)
        dest.writeString(userEvent)
        dest.writeString(tag)
        dest.writeString(parameter)
        // Copied to a local for the same smart cast as error.
        val productsList = productsList
        if (productsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the items so the reader knows how many to read. For example,
            // [(5, 2), (7, null)] writes 1, 2, then 1, 5, 1, 2, then 1, 7, 0.
            dest.writeInt(productsList.size)
            productsList.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(amount)
        dest.writeString(offer_id)
        dest.writeString(cashBack)
        dest.writeString(coupon_code)
        // is_fomo is a val, so it smart-casts without a local copy.
        if (is_fomo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_fomo) 1 else 0)
        }
        val productsListPlaceOrder = productsListPlaceOrder
        if (productsListPlaceOrder == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(productsListPlaceOrder.size)
        productsListPlaceOrder.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One entry of the parameter_add_address list. In the parcel, each Int is a presence flag plus
     * its value, followed by frequency as a string.
     */
    data class Product(
        @SerializedName("p_id")
        var productId: Int? = null,
        @SerializedName("p_quantity")
        var productQuantity: Int? = null,
        @SerializedName("selectedFrequency")
        var frequency: String? = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is written even when the value is absent, so the reader always consumes one
            // int before deciding.
            dest.writeInt(if (productId == null) 0 else 1)
            if (productId != null)
                dest.writeInt(productId!!)
            dest.writeInt(if (productQuantity == null) 0 else 1)
            if (productQuantity != null)
                dest.writeInt(productQuantity!!)
            dest.writeString(frequency)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                // Kotlin evaluates arguments left to right, so the reads follow the writer's
                // order: flag and id, flag and quantity, then frequency.
                override fun createFromParcel(parcel: Parcel): Product {
                    return Product(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One entry of products_list. It uses the same flag-and-value layout as Product, without
     * frequency.
     */
    data class ProductsList(
        @SerializedName("product_id") var productId: Int? = null,
        @SerializedName("quantity") var quantity: Int? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (productId == null) 0 else 1)
            if (productId != null)
                dest.writeInt(productId!!)
            dest.writeInt(if (quantity == null) 0 else 1)
            if (quantity != null)
                dest.writeInt(quantity!!)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductsList> = object : Parcelable.Creator<ProductsList> {
                override fun createFromParcel(parcel: Parcel): ProductsList {
                    return ProductsList(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ProductsList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewResponseModel> = object : Parcelable.Creator<WebViewResponseModel> {
            override fun createFromParcel(parcel: Parcel): WebViewResponseModel {
                // A flag of 0 gives null; otherwise the next int gives true when it is non-zero,
                // mirroring how error was written.
                return WebViewResponseModel(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // A flag of 0 means the list was null, not empty. An empty list writes 1,
                        // 0 and reads back as an empty list.
                        if (it == 0) {
                            null
                        } else {
                            // count also sets the initial capacity. Each item is rebuilt by the
                            // nested CREATOR, which consumes exactly the ints that its
                            // writeToParcel wrote.
                            val count = parcel.readInt()
                            val items = ArrayList<ProductsList>(count)
                            for (i in 0 until count) {
                                items.add(ProductsList.CREATOR.createFromParcel(parcel))
                            }
                            items
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            val count = parcel.readInt()
                            val items = ArrayList<Product>(count)
                            for (i in 0 until count) {
                                items.add(Product.CREATOR.createFromParcel(parcel))
                            }
                            items
                        }
                    }
                )
            }

            // Required by Parcelable.Creator to build typed arrays; every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<WebViewResponseModel>(size)
        }
    }
}
