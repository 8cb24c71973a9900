/*
 * Holds a GST charges header and its list of total lines as parsed by Gson, and makes both
 * Parcelable so Android can pass them between components. The parcel layout is the header string,
 * then the item count, then each item's own fields in sequence. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, so a change to one side must be mirrored
 * on the other.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GSTChargesResponseModel(
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("items_total_info")
    var itemsTotalInfo: ArrayList<ItemsTotalInfo> = ArrayList()
) : Parcelable {
    /**
     * Reading must follow writeToParcel's order: the header first, then the counted item block.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        kotlin.run {
            // Item count is written first, followed by each item's own parcel data
            val size = parcel.readInt()
            // The count read here also sets the initial capacity; a count of zero gives an empty
            // list rather than null.
            ArrayList<ItemsTotalInfo>(size).apply {
                repeat(size) {
                    add(ItemsTotalInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // The list is copied to a local so the written count and the loop use the same list even
        // though the property is a var.
        val items = itemsTotalInfo
        parcel.writeInt(items.size)
        for (info in items) {
            // Items are written inline with no presence flag, so each one is read back through
            // ItemsTotalInfo.CREATOR in the same sequence.
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ItemsTotalInfo(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("amount")
        var amount: Double? = null,
        @SerializedName("is_free")
        var isFree: Boolean? = null,
    ) : Parcelable {
        /**
         * Each nullable number or flag is preceded by an int marker where 0 means null; for
         * example, a null amount writes only 0, so the next int read is isFree's marker.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            val amount = amount
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
            val isFree = isFree
            if (isFree == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as an int, so isFree = false writes 1 then 0, and true
                // writes 1 then 1.
                parcel.writeInt(if (isFree) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion named CREATOR lets Android, and the parent constructor above, rebuild items
         * from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<ItemsTotalInfo> {
            override fun createFromParcel(parcel: Parcel): ItemsTotalInfo {
                return ItemsTotalInfo(parcel)
            }

            override fun newArray(size: Int): Array<ItemsTotalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GSTChargesResponseModel> {
        override fun createFromParcel(parcel: Parcel): GSTChargesResponseModel {
            return GSTChargesResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<GSTChargesResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
