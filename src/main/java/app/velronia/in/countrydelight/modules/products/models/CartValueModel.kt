/*
 * Holds a cart's price totals, membership-benefit amounts and per-product price breakdowns, and
 * flattens them into an Android Parcel so they can be rebuilt elsewhere. Each nullable field is
 * written as an int presence flag (0 for null, 1 for present) followed by its value only when
 * present. ToastData, ProductPrices and ApplicablePrice each write their own fields inline, and
 * each parent calls the child's writer and creator directly. Reading depends purely on position,
 * so the creators must read fields in exactly the order writeToParcel writes them.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import android.os.Parcel
import android.os.Parcelable

/**
 * All scalar fields are nullable but default to zero or false, so a default-built model writes a 1
 * flag plus a value for every field. productPrices is non-null and is always written as a count
 * followed by its entries.
 */
data class CartValueModel(
    var totalMRP: Double? = 0.0,
    var totalCartValue: Double? = 0.0,
    var totalQuantity: Int? = 0,
    var totalItems: Int? = 0,
    var totalPackagingCharges: Double? = 0.0,
    var totalDeliveryCharges: Double? = 0.0,
    var showPriceChangeToast: Boolean? = false,
    var remainingMembershipBenefit: Double? = 0.0,
    var totalAmountToPay: Double? = 0.0,
    var isDeliveryChargeDeductedFromBenefit: Boolean? = false,
    var isPackagingChargeDeductedFromBenefit: Boolean? = false,
    var membershipBenefit: Double? = 0.0,
    var toastData: ToastData? = null,
    var discount: Double? = 0.0,
    var totalItemSavings: Double? = 0.0,
    var productPrices: ArrayList<ProductPrices> = arrayListOf(),
    var showVIPInterstitial: Boolean? = false,
    var membershipBenefitRequired: Double? = 0.0,
    var totalCartValueWithoutBenefitLimit: Double? = 0.0, // total cart value without membership benefit limit
    var isCustomerMember: Boolean? = false
): Parcelable {

    /**
     * Carries an old price, a new price and a message; the two prices use the same flag-then-value
     * encoding as the outer model.
     */
    data class ToastData(
        var oldPrice: Double? = 0.0,
        var newPrice: Double? = 0.0,
        var message: String? = ""
    ) : Parcelable {
        /**
         * Reads in writeToParcel's order: oldPrice's flag and value, newPrice's flag and value,
         * then the message. For example, oldPrice null and newPrice 45.0 arrive as int 0, int 1,
         * double 45.0, then the string.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // let only binds the value here; the null check inside chooses between writing a lone
            // 0 and writing 1 followed by the double.
            oldPrice.let {
                if(it == null)
                    parcel.writeInt(0)
                else{
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            newPrice.let {
                if(it == null)
                    parcel.writeInt(0)
                else{
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            // Parcel.writeString accepts null, so message needs no separate flag, and readString
            // in the constructor can return null.
            parcel.writeString(message)
        }

        /**
         * Zero means the parcelled data contains no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToastData> {
                override fun createFromParcel(parcel: Parcel): ToastData {
                    return ToastData(parcel)
                }

                override fun newArray(size: Int): Array<ToastData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * Per-product price data with non-null fields, so it writes no presence flags: id, mrp and
     * total quantity are written first, then the applicable prices as a count plus entries.
     */
    data class ProductPrices(
        var productId: Int = 0,
        var mrp: Double = 0.0,
        var productTotalQuantity: Int = 0,
        var applicablePrices: ArrayList<ApplicablePrice> = arrayListOf()
    ) : Parcelable{

        /**
         * A price paired with the quantity it applies to, always written as exactly one double
         * followed by one int.
         */
        data class ApplicablePrice(
            var applicablePrice: Double = 0.0,
            var quantity: Int = 0
        ) : Parcelable{
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(applicablePrice)
                parcel.writeInt(quantity)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ApplicablePrice> = object : Parcelable.Creator<ApplicablePrice> {
                    override fun createFromParcel(parcel: Parcel): ApplicablePrice {
                        // The arguments are read positionally, double then int, matching
                        // writeToParcel.
                        return ApplicablePrice(
                            parcel.readDouble(),
                            parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<ApplicablePrice?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * Writing the list size before the entries lets the creator know how many to read. With
         * two prices the layout is int id, double mrp, int quantity, int 2, then double and int
         * for each price.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(productId)
            parcel.writeDouble(mrp)
            parcel.writeInt(productTotalQuantity)
            parcel.writeInt(applicablePrices.size)
            for (price in applicablePrices) {
                // The child is written inline with no class name, so the reader has to call
                // ApplicablePrice.CREATOR itself rather than a generic parcelable read.
                price.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductPrices> = object : Parcelable.Creator<ProductPrices> {
                override fun createFromParcel(parcel: Parcel): ProductPrices {
                    val pid = parcel.readInt()
                    val mrp = parcel.readDouble()
                    val productTotalQuantity = parcel.readInt()
                    val size = parcel.readInt()
                    val applicablePricesList = arrayListOf<ApplicablePrice>()
                    // A size of 0 leaves the loop unrun and yields an empty list rather than null.
                    for (i in 0 until size) {
                        applicablePricesList.add(ApplicablePrice.CREATOR.createFromParcel(parcel))
                    }
                    return ProductPrices(pid, mrp, productTotalQuantity, applicablePricesList)
                }

                override fun newArray(size: Int): Array<ProductPrices?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CartValueModel> = object : Parcelable.Creator<CartValueModel> {
            // with(parcelIn) makes the bare readInt and readDouble calls below read from the
            // incoming parcel in sequence.
            override fun createFromParcel(parcelIn: Parcel): CartValueModel = with(parcelIn) {
                // Each nullable field reads its flag first, and the value is read only when the
                // flag is non-zero, mirroring the writer.
                val totalMRP = if(readInt() == 0) null else readDouble()
                val totalCartValue = if(readInt() == 0) null else readDouble()
                val totalQuantity = if(readInt() == 0) null else readInt()
                val totalItems = if(readInt() == 0) null else readInt()
                val totalPackagingCharges = if(readInt() == 0) null else readDouble()
                val totalDeliveryCharges = if(readInt() == 0) null else readDouble()
                // Booleans take two ints: the flag, then 1 or 0. So true arrives as 1,1, false as
                // 1,0, and null as a single 0.
                val showPriceChangeToast = if(readInt() == 0) null else readInt() != 0
                val remainingMembershipBenefit = if(readInt() == 0) null else readDouble()
                val totalAmountToPay = if(readInt() == 0) null else readDouble()
                val isDeliveryChargeDeductedFromBenefit = if(readInt() == 0) null else readInt() != 0
                val isPackagingChargeDeductedFromBenefit = if(readInt() == 0) null else readInt() != 0
                val membershipBenefit = if(readInt() == 0) null else readDouble()
                // When present, ToastData's fields follow the flag directly and are consumed by
                // its own creator.
                val toastData: ToastData? = if(readInt() == 0) null else ToastData.CREATOR.createFromParcel(this)
                val discount = if(readInt() == 0) null else readDouble()
                val totalItemSavings = if(readInt() == 0) null else readDouble()
                // The product list has no presence flag because the field is non-null. parcelIn is
                // the same parcel that the unqualified reads use.
                val arrSize = parcelIn.readInt()
                val productPrices = arrayListOf<ProductPrices>()
                for (i in 0 until arrSize) {
                    productPrices.add(ProductPrices.CREATOR.createFromParcel(parcelIn))
                }
                // These fields come after the variable-length list, so any change to the list's
                // encoding would shift every read from here onward.
                val showVIPInterstitial = if(readInt() == 0) null else readInt() != 0
                val membershipBenefitRequired = if(readInt() == 0) null else readDouble()
                val totalCartValueWithoutBenefitLimit = if(readInt() == 0) null else readDouble()
                val isCustomerMember = if(readInt() == 0) null else readInt() != 0
                // The arguments are passed by position, so their order must follow the primary
                // constructor's parameter order.
                CartValueModel(
                    totalMRP, totalCartValue, totalQuantity, totalItems,
                    totalPackagingCharges, totalDeliveryCharges,
                    showPriceChangeToast,
                    remainingMembershipBenefit,
                    totalAmountToPay,
                    isDeliveryChargeDeductedFromBenefit,
                    isPackagingChargeDeductedFromBenefit,
                    membershipBenefit,
                    toastData,
                    discount,
                    totalItemSavings,
                    productPrices,
                    showVIPInterstitial,
                    membershipBenefitRequired,
                    totalCartValueWithoutBenefitLimit,
                    isCustomerMember
                )
            }

            override fun newArray(size: Int): Array<CartValueModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field's position in the parcel is fixed by this sequence, and the companion creator
     * reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, totalMRP 120.5 writes int 1 then double 120.5, while null writes only int
        // 0, so the reader skips the double.
        totalMRP.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalCartValue.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // Int fields follow the same pattern, with writeInt used for the value.
        totalQuantity.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalItems.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalPackagingCharges.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalDeliveryCharges.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // A non-null Boolean is stored as 1 or 0 after the presence flag.
        showPriceChangeToast.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
        remainingMembershipBenefit.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalAmountToPay.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        isDeliveryChargeDeductedFromBenefit.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
        isPackagingChargeDeductedFromBenefit.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
        membershipBenefit.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // A present toastData writes its own fields inline after the flag and adds no type
        // information.
        toastData.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        discount.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalItemSavings.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // The list's count is written even when it is 0, because the creator always reads it.
        parcel.writeInt(productPrices.size)
        for (prices in productPrices) {
            prices.writeToParcel(parcel, flags)
        }
        showVIPInterstitial.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
        membershipBenefitRequired.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalCartValueWithoutBenefitLimit.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // This is the last field written, so it is also the last field the creator reads.
        isCustomerMember.let {
            if(it == null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
    }
}
