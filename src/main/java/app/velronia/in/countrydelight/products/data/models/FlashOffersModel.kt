/*
 * Carries a flash offer's pricing fields, all of them nullable, and flattens them into an Android
 * Parcel so the offer can be passed between components. writeToParcel and createFromParcel must
 * handle the same fields in the same order. Each nullable number or flag is preceded by an int
 * marker, 0 for null and 1 for present, while strings go straight through writeString, which
 * encodes null on its own.
 */
package app.velronia.`in`.countrydelight.products.data.models

import android.os.Parcel
import android.os.Parcelable

data class FlashOffersModel(
    val deduct_from_benefit:Boolean?,
    val id:Int?,
    val on_unit:Boolean?,
    val price:Double?,
    val price_title:String?,
    val remaining_quantity:Double?,
    val discount_text:String?,
    val discount:Double?,
    val product_category_id: Long?
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field writes only its 0 marker, so no value slot follows it. For example, id = null
     * writes [0] and id = 7 writes [1, 7]; booleans become 1 or 0 after their marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deduct_from_benefit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deduct_from_benefit) 1 else 0)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (on_unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (on_unit) 1 else 0)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(price_title)
        if (remaining_quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(remaining_quantity)
        }
        parcel.writeString(discount_text)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        if (product_category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(product_category_id)
        }
    }
    /**
     * Named CREATOR so the Android framework can find it when rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FlashOffersModel> {
        override fun createFromParcel(parcel: Parcel): FlashOffersModel {
            // Arguments are evaluated left to right, so each marker read is followed at once by
            // its value read, mirroring the write order. Changing a field on one side only shifts
            // every later read.
            return FlashOffersModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FlashOffersModel?> {
            return arrayOfNulls(size)
        }
    }

}
