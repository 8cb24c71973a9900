/*
 * Holds the content of a bottom drawer (screen type, image and animation references, background
 * and an optional price config) and flattens it to and from an Android Parcel. Gson can fill the
 * fields from JSON by their SerializedName keys. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel must read them back in exactly that order.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BottomDrawerDetails(
        @SerializedName("screen_type")
        val screenType: Int? = null,
        @SerializedName("product_image")
        val productImage: String? = null,
        @SerializedName("lottie_animation")
        val lottieAnimation: String? = null,
        @SerializedName("background_image")
        val backgroundImage: String? = null,
        @SerializedName("price_config")
        val priceConfig: PriceConfig? = null
) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // A nullable Int has no direct parcel form, so 0 marks null and 1 is followed by
                // the value. For example, a screenType of 3 writes 1 and then 3.
                if (screenType == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(screenType)
                }
                dest.writeString(productImage)
                dest.writeString(lottieAnimation)
                dest.writeString(backgroundImage)
                if (priceConfig == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        // The nested PriceConfig writes its own fields inline here, so
                        // PriceConfig.CREATOR must read back exactly what it wrote.
                        priceConfig.writeToParcel(dest, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<BottomDrawerDetails> {
                override fun createFromParcel(parcel: Parcel): BottomDrawerDetails {
                        // Nullable values are preceded by a presence flag (0 = null)
                        return BottomDrawerDetails(
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else PriceConfig.CREATOR.createFromParcel(parcel) }
                        )
                }

                override fun newArray(size: Int): Array<BottomDrawerDetails?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BottomDrawerDetails> = Creator()
        }
}
