/*
 * Carries six optional numeric parameters that Gson reads from JSON, and passes them between
 * Android components as a Parcelable. Because every field is nullable, each is written as an Int
 * presence flag, 0 for null and 1 otherwise, followed by its value only when present. The Parcel
 * constructor reads the fields back in the same sequence. CREATOR delegates to that constructor,
 * so the two methods must change together.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CtaParameterDto(

    @SerializedName("category_id")
    val categoryId: Int? = null,

    @SerializedName("product_id")
    val productId: Long? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("virtual_category_id")
    val virtualCategoryId: Int? = null,

    @SerializedName("Category_name")
    val categoryName: Int? = null,

    @SerializedName("component_id")
    val componentId: Long? = null
) : Parcelable {
    /**
     * Slot types must match writeToParcel exactly: Int, Long, Int, Int, Int, Long. Reading a Long
     * slot with readInt would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * With productId=42 and every other field null, the parcel holds 0, then 1 and 42L, then 0, 0,
     * 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (productId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (virtualCategoryId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(virtualCategoryId)
        }
        // categoryName is declared as an Int, so it is flagged and written like the other Int
        // fields.
        if (categoryName == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categoryName)
        }
        if (componentId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(componentId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtaParameterDto> {
            override fun createFromParcel(parcel: Parcel): CtaParameterDto {
                return CtaParameterDto(parcel)
            }

            override fun newArray(size: Int): Array<CtaParameterDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
