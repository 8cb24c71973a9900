/*
 * Holds a cart's totals, charges, membership-benefit figures, an optional price-change toast and
 * per-product price breakdowns, and lets the whole tree pass through an Android Parcel. Each of
 * the three Parcelable types writes its fields in a fixed order in writeToParcel, and its CREATOR
 * reads them back in exactly that order, so the two halves must change together. Nullable fields
 * travel behind an int presence flag, and lists travel as a count followed by their entries.
 * Nested objects are written inline by their own writeToParcel and read back by their own CREATOR.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every nullable property defaults to zero, false or null, but a round trip through the parcel
 * keeps an explicit null as null rather than restoring the default. productPrices is the only
 * collection and is never null.
 */
data class RapidCartValueModel(
    var totalMRP: Double? = 0.0,
    var totalProductActualPrice: Double? = 0.0,
    var totalProductMRP: Double? = 0.0,
    var totalCartValue: Double? = 0.0,
    var totalCartWithOutLodValue: Double? = 0.0,
    var totalQuantity: Int? = 0,
    var totalItems: Int? = 0,
    var totalPackagingCharges: Double? = 0.0,
    var totalDeliveryCharges: Double? = 0.0,
    var totalMinOrderCharges: Double? = 0.0,
    var showPriceChangeToast: Boolean? = false,
    var remainingMembershipBenefit: Double? = 0.0,
    var totalAmountToPay: Double? = 0.0,
    var isDeliveryChargeDeductedFromBenefit: Boolean? = false,
    var isPackagingChargeDeductedFromBenefit: Boolean? = false,
    var membershipBenefit: Double? = 0.0,
    var toastData: ToastData? = null,
    var discount: Double? = 0.0,
    var totalItemSavings: Double? = 0.0,
    var productPrices: ArrayList<ProductPrices> = ArrayList(),
    var showVIPInterstitial: Boolean? = false,
    var membershipBenefitRequired: Double? = 0.0,
    var totalCartValueWithoutBenefitLimit: Double? = 0.0,
    var isCustomerMember: Boolean? = false,
    var cartDiscount: Double? = 0.0,
    var deliveryChargesText: String? = null,
    var packagingChargesText: String? = null
): Parcelable{

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android framework
         * looks for it when rebuilding the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RapidCartValueModel> {
            // Reads fields in the same sequence writeToParcel writes them, so one skipped or
            // reordered read shifts every later value and corrupts the rest of the object.
            override fun createFromParcel(parcel: Parcel): RapidCartValueModel {
                // Each nullable field starts with an int flag: 0 means null and nothing else
                // follows, and any other value means the payload follows. For example, totalMRP =
                // 12.5 is stored as 1 then 12.5, while null is stored as 0 alone.
                val totalMRP = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalProductActualPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalProductMRP = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalCartValue = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalCartWithOutLodValue = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalItems = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalPackagingCharges = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalDeliveryCharges = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalMinOrderCharges = if (parcel.readInt() == 0) null else parcel.readDouble()
                // Booleans take two ints: the presence flag, then 1 or 0 for the value. So false
                // arrives as 1, 0 and becomes false, while a lone 0 becomes null.
                val showPriceChangeToast = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val remainingMembershipBenefit = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalAmountToPay = if (parcel.readInt() == 0) null else parcel.readDouble()
                val isDeliveryChargeDeductedFromBenefit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isPackagingChargeDeductedFromBenefit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val membershipBenefit = if (parcel.readInt() == 0) null else parcel.readDouble()
                // The nested toast is decoded inline by its own CREATOR from the same parcel
                // position, with no length prefix, so its read and write orders must also stay
                // aligned.
                val toastData = if (parcel.readInt() == 0) null else ToastData.CREATOR.createFromParcel(parcel)
                val discount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalItemSavings = if (parcel.readInt() == 0) null else parcel.readDouble()
                // This field has no presence flag because the list is always written, as its size
                // followed by each entry back to back. A size of 2 means two ProductPrices records
                // follow immediately.
                val productPricesSize = parcel.readInt()
                // The list is pre-sized to the count, and a count of 0 yields an empty list rather
                // than null.
                val productPrices = ArrayList<ProductPrices>(productPricesSize).apply {
                    repeat(productPricesSize) { add(ProductPrices.CREATOR.createFromParcel(parcel)) }
                }
                val showVIPInterstitial = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val membershipBenefitRequired = if (parcel.readInt() == 0) null else parcel.readDouble()
                val totalCartValueWithoutBenefitLimit = if (parcel.readInt() == 0) null else parcel.readDouble()
                val isCustomerMember = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val cartDiscount = if (parcel.readInt() == 0) null else parcel.readDouble()
                // Strings need no separate flag because the Parcel string methods carry null
                // themselves.
                val deliveryChargesText = parcel.readString()
                val packagingChargesText = parcel.readString()

                // Arguments are positional and must match the constructor's declaration order.
                // Many neighbouring parameters share the type Double?, so a swap would still
                // compile.
                return RapidCartValueModel(
                    totalMRP,
                    totalProductActualPrice,
                    totalProductMRP,
                    totalCartValue,
                    totalCartWithOutLodValue,
                    totalQuantity,
                    totalItems,
                    totalPackagingCharges,
                    totalDeliveryCharges,
                    totalMinOrderCharges,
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
                    isCustomerMember,
                    cartDiscount,
                    deliveryChargesText,
                    packagingChargesText
                )
            }

            // Returns a null-filled array of the requested size for the framework to populate.
            override fun newArray(size: Int): Array<RapidCartValueModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero reports that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the contract that createFromParcel mirrors, so a new field has to be added at
     * the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The !! is needed because a mutable property cannot be smart-cast after the null check,
        // and the null case is handled by the other branch.
        if (totalMRP == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalMRP!!) }
        if (totalProductActualPrice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalProductActualPrice!!) }
        if (totalProductMRP == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalProductMRP!!) }
        if (totalCartValue == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalCartValue!!) }
        if (totalCartWithOutLodValue == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalCartWithOutLodValue!!) }
        if (totalQuantity == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalQuantity!!) }
        if (totalItems == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalItems!!) }
        if (totalPackagingCharges == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalPackagingCharges!!) }
        if (totalDeliveryCharges == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalDeliveryCharges!!) }
        if (totalMinOrderCharges == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalMinOrderCharges!!) }
        if (showPriceChangeToast == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (showPriceChangeToast!!) 1 else 0) }
        if (remainingMembershipBenefit == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(remainingMembershipBenefit!!) }
        if (totalAmountToPay == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalAmountToPay!!) }
        if (isDeliveryChargeDeductedFromBenefit == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isDeliveryChargeDeductedFromBenefit!!) 1 else 0) }
        if (isPackagingChargeDeductedFromBenefit == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isPackagingChargeDeductedFromBenefit!!) 1 else 0) }
        if (membershipBenefit == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(membershipBenefit!!) }
        // flags is passed down so the nested writer sees the same write context as the outer one.
        if (toastData == null) dest.writeInt(0) else { dest.writeInt(1); toastData!!.writeToParcel(dest, flags) }
        if (discount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(discount!!) }
        if (totalItemSavings == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalItemSavings!!) }
        // The size is written before the entries so the reader knows how many records to consume.
        dest.writeInt(productPrices.size)
        productPrices.forEach { it.writeToParcel(dest, flags) }
        if (showVIPInterstitial == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (showVIPInterstitial!!) 1 else 0) }
        if (membershipBenefitRequired == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(membershipBenefitRequired!!) }
        if (totalCartValueWithoutBenefitLimit == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(totalCartValueWithoutBenefitLimit!!) }
        if (isCustomerMember == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isCustomerMember!!) 1 else 0) }
        if (cartDiscount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(cartDiscount!!) }
        dest.writeString(deliveryChargesText)
        dest.writeString(packagingChargesText)
    }

    /**
     * Holds the price-change details for a toast. Both prices use the same flagged encoding as the
     * outer model, and message is written directly as a nullable string.
     */
    data class ToastData(
        var oldPrice:Double? = 0.0,
        var newPrice:Double? = 0.0,
        var message: String? = ""
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToastData> {
                // Reads oldPrice, newPrice and then message, matching the order of writeToParcel
                // below.
                override fun createFromParcel(parcel: Parcel): ToastData {
                    val oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                    val newPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                    val message = parcel.readString()
                    return ToastData(oldPrice, newPrice, message)
                }

                override fun newArray(size: Int): Array<ToastData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (oldPrice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(oldPrice!!) }
            if (newPrice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(newPrice!!) }
            dest.writeString(message)
        }
    }

    /**
     * Holds per-product pricing. Its scalar fields are non-null, so they are written without
     * presence flags.
     */
    data class ProductPrices(
        var productId: Int = 0,
        var categoryId: Int = 0,
        var mrp: Double = 0.0,
        var productTotalQuantity: Int = 0,
        var applicablePrices: ArrayList<ApplicablePrice> = ArrayList()
    ): Parcelable{
        /**
         * One price tier with the quantity it applies to, written as a bare double and then an int
         * with no flags. For example, price 40.0 for quantity 2 is stored as 40.0, 2.
         */
        data class ApplicablePrice(var applicablePrice: Double = 0.0, var quantity: Int = 0):Parcelable{
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ApplicablePrice> {
                    override fun createFromParcel(parcel: Parcel): ApplicablePrice {
                        // Kotlin evaluates arguments left to right, so the double is read before
                        // the int, matching writeToParcel.
                        return ApplicablePrice(parcel.readDouble(), parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<ApplicablePrice?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeDouble(applicablePrice)
                dest.writeInt(quantity)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductPrices> {
                // Reads the four scalars in declaration order, then a count and that many
                // ApplicablePrice records.
                override fun createFromParcel(parcel: Parcel): ProductPrices {
                    val productId = parcel.readInt()
                    val categoryId = parcel.readInt()
                    val mrp = parcel.readDouble()
                    val productTotalQuantity = parcel.readInt()
                    // A count of 0 yields an empty list, and otherwise the nested CREATOR decodes
                    // the tiers one after another.
                    val applicablePricesSize = parcel.readInt()
                    val applicablePrices = ArrayList<ApplicablePrice>(applicablePricesSize).apply {
                        repeat(applicablePricesSize) { add(ApplicablePrice.CREATOR.createFromParcel(parcel)) }
                    }
                    return ProductPrices(productId, categoryId, mrp, productTotalQuantity, applicablePrices)
                }

                override fun newArray(size: Int): Array<ProductPrices?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * productId, categoryId, mrp and productTotalQuantity go first as raw values, so a zero
         * written here reads back as zero, never as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(productId)
            dest.writeInt(categoryId)
            dest.writeDouble(mrp)
            dest.writeInt(productTotalQuantity)
            // The count goes first and then each tier, the same layout the outer model uses for
            // productPrices.
            dest.writeInt(applicablePrices.size)
            applicablePrices.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
