/*
 * Flash offer data that can be passed either as Serializable or as Parcelable. writeToParcel
 * writes the nine fields in declaration order, and Creator.createFromParcel reads them back in
 * that same order, so the two must always be changed together. Nullable numbers and booleans each
 * get a leading int flag.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FlashOffersModel(
    val deduct_from_benefit: Boolean?,
    val id: Int?,
    val on_unit: Boolean?,
    val price: Double?,
    val price_title: String?,
    val remaining_quantity: Double?,
    val discount_text: String?,
    val discount: Double?,
    val product_category_id: Long?,
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<FlashOffersModel> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): FlashOffersModel {
            // Argument order mirrors writeToParcel, and reading one field out of turn shifts every
            // later read. Booleans come back from an int, where any non-zero value means true.
            return FlashOffersModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
            )
        }

        override fun newArray(size: Int): Array<FlashOffersModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashOffersModel> = Creator()
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: deduct_from_benefit = true writes 1 and then 1, while null writes a single 0
        // and nothing more.
        if (deduct_from_benefit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (deduct_from_benefit) 1 else 0)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (on_unit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (on_unit) 1 else 0)
        }
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        // price_title and discount_text get no flag, because writeString and readString carry null
        // themselves.
        dest.writeString(price_title)
        if (remaining_quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(remaining_quantity)
        }
        dest.writeString(discount_text)
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discount)
        }
        if (product_category_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: product_category_id = 42 writes 1 and then the long 42 as the final value.
            dest.writeLong(product_category_id)
        }
    }

}
