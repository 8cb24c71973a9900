/*
 * Holds the amount to pay and the breakdown of extra charges behind it, and moves both across
 * Android Parcels by hand. The outer model writes its title, a nullable total and the item count,
 * then asks each OrderChargesDetails item to write itself into the same parcel. Its CREATOR reads
 * in that order and hands each item to the inner CREATOR. Items can also be built under a second
 * set of constructor names, which the item's init block copies into the parceled fields. In each
 * class, writer and reader must list fields in exactly the same order and encoding.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A default instance shows "To Pay", a total of 0.0 and no charges. The total may be null, and the
 * parcel code keeps null distinct from 0.0.
 */
data class OrderChargesDetailsModel(
        var totalPayTitle: String = "To Pay",
        var totalPayPrice: Double? = 0.0,
        var extraChargesList: ArrayList<OrderChargesDetails> = arrayListOf()): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel){
            writeString(totalPayTitle)
            // A nullable Double is written as a presence int (0 for null, 1 otherwise), followed
            // by the value only when present. createFromParcel reads the flag first to know
            // whether a double follows, so null survives the round trip.
            if(totalPayPrice==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeDouble(totalPayPrice!!)
            }


            writeInt(extraChargesList.size)
            extraChargesList.forEach {
                // Items carry no length prefix of their own, so the reader depends on each item
                // consuming exactly what its writeToParcel wrote. A layout change in one item
                // misaligns every item after it.
                it.writeToParcel(parcel, p1)
            }
        }
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderChargesDetailsModel>{
            override fun createFromParcel(parcel: Parcel): OrderChargesDetailsModel {
                with(parcel){
                    // The title is written from a non-null String, so the readString result is
                    // asserted non-null. A null at this position would throw.
                    val title = readString()!!
                    val price = if(readInt()==0) null else readDouble()
                    // The list size is written once, before the items
                    val size = readInt()
                    return OrderChargesDetailsModel(
                            title,
                            price,
                            ArrayList<OrderChargesDetails>(size).apply {
                                for (i in 0 until size){
                                    add(OrderChargesDetails.CREATOR.createFromParcel(parcel))
                                }
                            }
                    )
                }
            }

            override fun newArray(size: Int): Array<OrderChargesDetailsModel?>? {
                return arrayOfNulls(size)
            }
        }
    }

    data class OrderChargesDetails(
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("subsTitle")
            var subsTitle: String? = null,
            @SerializedName("strikeOutPrice")
            var strikeOutPrice: Double? = null,
            @SerializedName("price")
            var price: Double? = null,
            @SerializedName("isHighlighted")
            var isHighlighted: Boolean = false,
            @SerializedName("isBold")
            var isBold: Boolean? = false,
            @SerializedName("isNegative")
            var isNegative: Boolean? = false,
            @SerializedName("showFree")
            var showFree: Boolean? = true,
            @SerializedName("showInfoIcon")
            var showInfoIcon: Boolean? = false,
            @SerializedName("appliedSlab")
            var appliedSlab: ExtraChargesResponseModel.Charges.Slabs? = null,
            @SerializedName("isGST")
            var isGST: Boolean? = false,
            @SerializedName("isExtraBold")
            var isExtraBold: Boolean? = false,
            @SerializedName("isTitleGreen")
            var isTitleGreen: Boolean? = false,
            @SerializedName("showDividerLine")
            var showDividerLine: Boolean? = false,
            @SerializedName("takeExtraSpace")
            var takeExtraSpace: Boolean? = false,
            @SerializedName("isGreyPrice")
            var isGreyPrice: Boolean? = false,
            @SerializedName("isVipPayLaterAmount")
            var isVipPayLaterAmount: Double? = null,
            @SerializedName("hyperLinkDetails")
            var hyperLinkDetails: ExtraChargesResponseModel.Charges.HyperLinkDetails? = null,
            @SerializedName("showRemove")
            var showRemove: Boolean? = false,
            // The charge-info dialogs build their rows under the names below; init hands them to
            // the fields the adapter reads.
            var subTitle: String? = null,
            var subTotal: Double? = null,
            var isDeduction: Boolean? = false,
            var isDashedLineTop: Boolean? = false,
            var isFree: Boolean? = null,
            var isAskForHighlight: Boolean? = false,
            var isGSTOrItemsTotal: Boolean? = false,
            var isItemInGroup: Boolean? = false,
            var isStartGroup: Boolean? = false,
            var isEndGroup: Boolean? = false,
            var isMiddleGroup: Boolean? = false,
            var finalCharge: Double? = null,
            var extraCharge: Double? = null,
            var isCharged: Boolean? = null,
            var savedCharges: Boolean? = false
    ) : Parcelable{
        // Copies the alternate names into the parceled fields only where those fields are still
        // unset. For example, with no price, subTotal=null and extraCharge=12.5 give price 12.5,
        // while subTotal=10.0 gives 10.0. isNegative takes isDeduction only while it is exactly
        // false, so an explicit true or null is kept. showFree takes isFree, or isCharged when
        // isFree is null, and is left as passed when both are null. isAskForHighlight can turn
        // isHighlighted on but never off.
        init {
            if (subsTitle == null) subsTitle = subTitle
            if (price == null) price = subTotal ?: extraCharge
            if (strikeOutPrice == null) strikeOutPrice = finalCharge
            if (isNegative == false) isNegative = isDeduction
            (isFree ?: isCharged)?.let { showFree = it }
            if (isAskForHighlight == true) isHighlighted = true
        }

        // Exposes showDividerLine under a second name. Kotlin would name this setter
        // setShowDividerLine, which is the same JVM signature as showDividerLine's own setter, so
        // it is renamed to avoid the clash. The getter stays isShowDividerLine.
        @set:JvmName("setIsShowDividerLine")
        var isShowDividerLine: Boolean?
            get() = showDividerLine
            set(value) { showDividerLine = value }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            with(parcel){
                writeString(title)
                writeString(subsTitle)
                if(strikeOutPrice==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeDouble(strikeOutPrice!!)
                }

                if(price==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeDouble(price!!)
                }

                // isHighlighted is non-nullable, so it takes a single 0/1 int with no presence
                // flag. The three nullable Booleans below each use a presence int followed by a
                // 0/1 int.
                writeInt(if(isHighlighted) 1 else 0)

                if(isBold==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(if (isBold!!) 1 else 0)
                }

                if(isNegative==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(if (isNegative!!) 1 else 0)
                }

                if(showFree==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(if (showFree!!) 1 else 0)
                }

                // The fields after showFree go as writeValue/writeParcelable, read back in the same order.
                writeValue(showInfoIcon)
                // writeParcelable records null as well as an object, and the reader restores it
                // with readParcelable using the matching class loader.
                writeParcelable(appliedSlab, p1)
                writeValue(isGST)
                writeValue(isExtraBold)
                writeValue(isTitleGreen)
                writeValue(showDividerLine)
                writeValue(takeExtraSpace)
                writeValue(isGreyPrice)
                // writeValue stores a type tag with each value, so nulls and this Double come back
                // as written through readValue and the cast.
                writeValue(isVipPayLaterAmount)
                writeParcelable(hyperLinkDetails, p1)
                writeValue(showRemove)
            }
        }

        companion object{
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderChargesDetails>{
                override fun createFromParcel(parcel: Parcel): OrderChargesDetails {
                    with(parcel) {
                        // Arguments are positional in the writer's order and fill only the first
                        // 19 parameters. The alias parameters after showRemove keep their
                        // defaults, so the init block leaves the values read here unchanged, and
                        // alias values are not carried across the parcel.
                        return OrderChargesDetails(
                                readString(),
                                readString(),
                                if(readInt()==0) null else readDouble(),
                                if(readInt()==0) null else readDouble(),
                                readInt()!=0,
                                if(readInt()==0) null else readInt()!=0,
                                if(readInt()==0) null else readInt()!=0,
                                if(readInt()==0) null else readInt()!=0,
                                readValue(Boolean::class.java.classLoader) as Boolean?,
                                readParcelable(ExtraChargesResponseModel.Charges.Slabs::class.java.classLoader),
                                readValue(Boolean::class.java.classLoader) as Boolean?,
                                readValue(Boolean::class.java.classLoader) as Boolean?,
                                readValue(Boolean::class.java.classLoader) as Boolean?,
                                readValue(Boolean::class.java.classLoader) as Boolean?,
                                readValue(Boolean::class.java.classLoader) as Boolean?,
                                readValue(Boolean::class.java.classLoader) as Boolean?,
                                readValue(Double::class.java.classLoader) as Double?,
                                readParcelable(ExtraChargesResponseModel.Charges.HyperLinkDetails::class.java.classLoader),
                                readValue(Boolean::class.java.classLoader) as Boolean?
                        )
                    }
                }

                override fun newArray(size: Int): Array<OrderChargesDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
