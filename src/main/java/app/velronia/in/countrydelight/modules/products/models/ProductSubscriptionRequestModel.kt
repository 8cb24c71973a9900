/*
 * Carries an order amount, a list of product subscriptions and optional membership and renewal
 * settings so they can be passed between Android components as a Parcelable. Each of the three
 * nested levels writes its fields in a fixed order in writeToParcel. It reads them back in that
 * same order in a private constructor that its CREATOR calls. The outer model writes the
 * subscription count and then each subscription, and each subscription writes its product order
 * first. Nullable numbers and booleans are stored as a presence flag followed by the value, so any
 * added or reordered field must change the writer and the reader alike.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import android.os.Parcel
import android.os.Parcelable

data class ProductSubscriptionRequestModel(
    val order_amount: Double = 0.0,
    val subscriptions: List<ProductSubscription>,
    val fromPayment:Boolean = false,
    val subscription_cancellation_id: Int = -1,
    val turn_auto_renew: Boolean ?= null,
    val membership_plan_detail_id: Int ?= null,
    val renew_plan : Int ?= null,
    val benefit_amount_needed: Double?= null,
    val default_plan_price: Double ?= null
): Parcelable {
    /**
     * One product line in the request, with a start date, an optional end date, a quantity and a
     * delivery frequency; source is "Android" unless a caller passes another value.
     */
    data class ProductSubscription(
        val product: ProductOrder,
        val order_start_date: String,
        val order_end_date: String?,
        val id: Int = 0,
        val quantity: Int,
        val frequency: ProductResponseModel.Category.Product.Frequency,
        val source: String = "Android"
    ): Parcelable {
        /**
         * Product reference holding only an id and its price info, parcelled inside
         * ProductSubscription.
         */
        data class ProductOrder(
            val id: Int = 0,
            val price_info: ProductResponseModel.Category.Product.PriceInfo
        ): Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                // Price info writes itself here and is read back through its own CREATOR in the
                // private constructor, so the two must stay in step.
                price_info.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ProductOrder> {
                override fun createFromParcel(parcel: Parcel): ProductOrder {
                    return ProductOrder(parcel)
                }

                override fun newArray(size: Int): Array<ProductOrder?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Reads the id first and then the price info, in the order writeToParcel wrote them.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readInt(),
                ProductResponseModel.Category.Product.PriceInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The product is written first because the private constructor reads it first.
            product.writeToParcel(parcel, flags)
            parcel.writeString(order_start_date)
            // writeString accepts null, so a missing end date is read back as null by the nullable
            // readString in the constructor.
            parcel.writeString(order_end_date)
            parcel.writeInt(id)
            parcel.writeInt(quantity)
            frequency.writeToParcel(parcel, flags)
            parcel.writeString(source)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductSubscription> {
            override fun createFromParcel(parcel: Parcel): ProductSubscription {
                return ProductSubscription(parcel)
            }

            override fun newArray(size: Int): Array<ProductSubscription?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Arguments follow writeToParcel's order; the start date and source are asserted non-null
         * because they were written from non-null properties.
         */
        private constructor(parcel: Parcel) : this(
            ProductOrder.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            ProductResponseModel.Category.Product.Frequency.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(order_amount)
        // The count goes before the elements so the reader knows how many subscriptions to
        // rebuild.
        parcel.writeInt(subscriptions.size)
        subscriptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (fromPayment) 1 else 0)
        parcel.writeInt(subscription_cancellation_id)
        // Nullable values use a flag: 0 means null with nothing after it, and 1 means a value
        // follows. For example, false writes 1 then 0, while null writes only 0.
        if (turn_auto_renew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (turn_auto_renew) 1 else 0)
        }
        if (membership_plan_detail_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(membership_plan_detail_id)
        }
        if (renew_plan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(renew_plan)
        }
        // Doubles follow the same flag scheme, with writeDouble for the value.
        if (benefit_amount_needed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(benefit_amount_needed)
        }

        if (default_plan_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(default_plan_price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSubscriptionRequestModel> {
        override fun createFromParcel(parcel: Parcel): ProductSubscriptionRequestModel {
            return ProductSubscriptionRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductSubscriptionRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every read below mirrors writeToParcel in order; one step out of place would shift every
     * later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        mutableListOf<ProductSubscription>().apply {
            // The count read here is the size written first; a count of zero leaves the list
            // empty.
            repeat(parcel.readInt()) {
                add(ProductSubscription.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0 ) {
            null
        }else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0 ) {
            null
        }else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0 ) {
            null
        }else {
            parcel.readDouble()
        },
        if (parcel.readInt() == 0 ) {
            null
        }else {
            parcel.readDouble()
        },
    )
}
