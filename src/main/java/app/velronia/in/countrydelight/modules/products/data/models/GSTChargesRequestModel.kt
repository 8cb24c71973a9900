/*
 * Models the request body for GST charges, with Gson field names fixed by the SerializedName
 * annotations and Android Parcelable support. The outer model holds an invoice type and an
 * optional body. The body holds optional lists of product details and charges, plus a total paid.
 * Each class writes its fields to the parcel in a fixed order, and its CREATOR reads them back in
 * that same order. Nested objects are written inline into the parent's parcel, so every write
 * sequence must stay in step with its matching read sequence.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The "REGULAR" default applies only when a caller leaves out invoiceType; createFromParcel always
 * passes the string it read, so a null that was written comes back as null.
 */
data class GSTChargesRequestModel(
    @SerializedName("invoiceType")
    val invoiceType: String? = "REGULAR",
    @SerializedName("body")
    val body: GSTChargesBody? = null
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence marker is needed here, because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(invoiceType)
        val body = this.body
        if (body == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The body is written inline rather than through writeParcelable, so no class name is
        // stored; the reader must call GSTChargesBody.CREATOR directly, right after reading the
        // marker.
        body.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because none of these models carry file descriptors; the nested classes do the
     * same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to find it. It reads in the order the fields
     * were written: the string, then the marker, then the body if the marker is not 0.
     */
    companion object CREATOR : Parcelable.Creator<GSTChargesRequestModel> {
        override fun createFromParcel(parcel: Parcel): GSTChargesRequestModel {
            return GSTChargesRequestModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else GSTChargesBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GSTChargesRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcel layout: for each list, a marker, then its size, then its elements; then a marker and
     * the total. For example, two product details, null charges and a total of 150.0 are written
     * as 1, 2, item, item, 0, 1, 150.0.
     */
    data class GSTChargesBody(
        @SerializedName("productDetails")
        val productDetails: List<ProductDetails>?,
        @SerializedName("charges")
        var charges: List<GSTCharge>?,
        @SerializedName("totalAmountPaid")
        val totalAmountPaid: Double?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val productDetails = this.productDetails
            if (productDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size follows the marker so the reader knows how many elements to read. An
                // empty list is written as 1, 0 and reads back as an empty list, not as null.
                parcel.writeInt(productDetails.size)
                for (details in productDetails) {
                    details.writeToParcel(parcel, flags)
                }
            }
            val charges = this.charges
            if (charges == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(charges.size)
                for (charge in charges) {
                    charge.writeToParcel(parcel, flags)
                }
            }
            val totalAmountPaid = this.totalAmountPaid
            if (totalAmountPaid == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeDouble(totalAmountPaid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GSTChargesBody> {
            override fun createFromParcel(parcel: Parcel): GSTChargesBody {
                val productDetails: ArrayList<ProductDetails>?
                if (parcel.readInt() == 0) {
                    productDetails = null
                } else {
                    val size = parcel.readInt()
                    productDetails = ArrayList(size)
                    var index = 0
                    // Reads exactly size elements. Each ProductDetails read uses up its own five
                    // fields and leaves the parcel at the start of the next element.
                    while (index != size) {
                        productDetails.add(ProductDetails.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                val charges: ArrayList<GSTCharge>?
                if (parcel.readInt() == 0) {
                    charges = null
                } else {
                    val size = parcel.readInt()
                    charges = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        charges.add(GSTCharge.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                // Tests != 0 where the list checks test == 0, but both treat a 0 marker as null.
                val totalAmountPaid = if (parcel.readInt() != 0) parcel.readDouble() else null
                return GSTChargesBody(productDetails, charges, totalAmountPaid)
            }

            override fun newArray(size: Int): Array<GSTChargesBody?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each of the two fields is a marker followed by its value, when present. For example,
         * chargeTypeId 3 with a null amount is written as 1, 3, 0.
         */
        data class GSTCharge(
            @SerializedName("chargeTypeId")
            val chargeTypeId: Int?,
            @SerializedName("amount")
            val amount: Double?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val chargeTypeId = this.chargeTypeId
                if (chargeTypeId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(chargeTypeId)
                }
                val amount = this.amount
                if (amount == null) {
                    parcel.writeInt(0)
                    return
                }
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GSTCharge> {
                override fun createFromParcel(parcel: Parcel): GSTCharge {
                    // Kotlin evaluates arguments left to right, so the chargeTypeId marker and
                    // value are read before the amount's, matching the write order.
                    return GSTCharge(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() != 0) parcel.readDouble() else null
                    )
                }

                override fun newArray(size: Int): Array<GSTCharge?> {
                    return arrayOfNulls(size)
                }
            }
        }


        /**
         * The five nullable fields are written in declaration order, each as a marker followed by
         * its value. Ints use writeInt and doubles use writeDouble.
         */
        data class ProductDetails(

            @SerializedName("id")
            val id: Int?,
            @SerializedName("mrp")
            val mrp: Double?,
            @SerializedName("quantity")
            val quantity: Int?,
            @SerializedName("amount")
            val amount: Double?,
            @SerializedName("frequencyId")
            val frequencyId: Int?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val id = this.id
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                val mrp = this.mrp
                if (mrp == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(mrp)
                }
                val quantity = this.quantity
                if (quantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(quantity)
                }
                val amount = this.amount
                if (amount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                val frequencyId = this.frequencyId
                if (frequencyId == null) {
                    parcel.writeInt(0)
                    return
                }
                parcel.writeInt(1)
                parcel.writeInt(frequencyId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ProductDetails> {
                override fun createFromParcel(parcel: Parcel): ProductDetails {
                    // The order here must match writeToParcel: id, mrp, quantity, amount,
                    // frequencyId. Ints and doubles take different widths in the parcel, so any
                    // reordering would shift every later read.
                    return ProductDetails(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() != 0) parcel.readInt() else null
                    )
                }

                override fun newArray(size: Int): Array<ProductDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
