/*
 * Holds a product-subscription order request. It is turned into JSON through the Gson field names
 * and passed between Android components as a Parcelable. The outer request, each
 * ProductSubscription and each ProductOrder write their own fields one by one. The outer writer
 * calls the nested writeToParcel methods, and the Parcel constructors call the nested CREATOR
 * objects, so one flat stream holds the whole tree. Each Parcel constructor must read fields in
 * exactly the order its writeToParcel writes them; a field added, removed or moved on one side
 * only makes every later field read from the wrong position.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Defaults apply only when a caller leaves out an argument. timestamp is taken from
 * DateTimeUtils.getTime() when the object is built. The Parcel constructor passes every argument,
 * so an unparcelled copy keeps the sender's timestamp, or null, rather than taking a new one.
 */
data class ProductSubscriptionRequestModel(
    @SerializedName("order_amount")val orderAmount: Double = 0.0,
    @SerializedName("subscriptions") val subscriptions: List<ProductSubscription> = emptyList(),
    @SerializedName("fromPayment") val fromPayment:Boolean = false,
    @SerializedName("subscription_cancellation_id")val subscriptionCancellationId: Int = -1,
    @SerializedName("turn_auto_renew") val turnAutoRenew: Boolean? = null,
    @SerializedName("membership_plan_detail_id") var membershipPlanDetailId: Int? = null,
    @SerializedName("renew_plan") var renewPlan: Int? = null,
    @SerializedName("cashback_offer_id")var upSellCashBAckOfferId: BigInteger? = null,
    @SerializedName("benefit_amount_needed")val benefitAmountNeeded:Double? = null,
    @SerializedName("default_plan_price") val defaultPlanPrice: Double? = null,
    @SerializedName("order_type") val orderType: Int? = 0,
    @SerializedName("timestamp") val timestamp:Long? = DateTimeUtils.getTime(),
    @SerializedName("cart_offer_id") var cartOfferId: BigInteger? = null,
    @SerializedName("product_offer_id")var productOfferId: BigInteger? = null,
    @SerializedName("customer_cart_offer_id")val customerCartOfferId: BigInteger? = BigInteger.valueOf(-1),
    @SerializedName("cart_offer_cashback") val cartOfferCashback:Double? = 0.0,
    @SerializedName("special_price") val specialPrice: Double? = null,
    @SerializedName("on_vacation") val onVacation: Boolean? = null,
    @SerializedName("delivery_charge") val deliveryCharge: Double? = null,
    @SerializedName("packaging_charge") val packagingCharge: Double? = null,
    @SerializedName("customer_offer_id") var customerOfferId: BigInteger? = null,
    @SerializedName("recommendation_id") var recommendationId: Int? = null,
    @SerializedName("interstitial_buy_now_pay_later_refund_amount") var interstitialBuyNowPayLaterRefundAmount: Boolean? = null,
    @SerializedName("show_vip_daily_widget_after_subscription") var showVipDailyWidgetAfterSubscription: Boolean? = null
): Parcelable{
    // One subscribed product line; orderStartDate and source are non-null types, so the writer
    // never stores null for them, which is why the reader can use !! on those strings.
    data class ProductSubscription(
        @SerializedName("product") val product: ProductOrder,
        @SerializedName("order_start_date") val orderStartDate: String,
        @SerializedName("order_end_date")val orderEndDate: String?,
        @SerializedName("id")val id: Int = 0,
        @SerializedName("quantity")val quantity: Int,
        @SerializedName("frequency")val frequency: ProductResponseModel.Category.Product.Frequency,
        @SerializedName("source") val source: String = "Android",
    ):Parcelable{
        /**
         * The PriceInfo bytes follow the id directly in the parcel with no null marker, so
         * priceInfo must be non-null, as its type requires.
         */
        data class ProductOrder(
            @SerializedName("id") val id: Int = 0,
            @SerializedName("price_info") val priceInfo: ProductResponseModel.Category.Product.PriceInfo
        ):Parcelable{
            /**
             * Reads id first, then hands the same parcel to PriceInfo.CREATOR, which carries on
             * from the current position, mirroring writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                ProductResponseModel.Category.Product.PriceInfo.CREATOR.createFromParcel(parcel)
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                priceInfo.writeToParcel(parcel, flags)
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
        }

        /**
         * Reads in this order: product, start date, end date, id, quantity, frequency, source, the
         * same order as writeToParcel; orderEndDate may come back null.
         */
        constructor(parcel: Parcel) : this(
            ProductOrder.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            ProductResponseModel.Category.Product.Frequency.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        ) {
        }

        /**
         * Nested objects write inline rather than through writeParcelable, so no class name is
         * stored and the reader must already know which type sits at each position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            product.writeToParcel(parcel, flags)
            parcel.writeString(orderStartDate)
            parcel.writeString(orderEndDate)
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
    }

    // Mirrors writeToParcel. A nullable primitive arrives as a presence int, where 0 means null,
    // followed by the value only when the flag is non-zero; Kotlin evaluates these arguments left
    // to right, which keeps positions aligned. For example, turnAutoRenew = false was written as 1
    // then 0, and is read back as flag 1 and then 0 != 0, giving false. A null was written as a
    // single 0. BigInteger fields carry no flag because readSerializable returns null for a null
    // written value.
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        mutableListOf<ProductSubscription>().apply { repeat(parcel.readInt()) { add(ProductSubscription.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else (parcel.readInt()),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigInteger?,
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as BigInteger?,
        parcel.readSerializable() as BigInteger?,
        parcel.readSerializable() as BigInteger?,
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readSerializable() as BigInteger?,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(orderAmount)
        // Size first, then each subscription without a per-item null marker
        parcel.writeInt(subscriptions.size)
        // Each item writes its own fields inline; a list of two writes 2 and then two
        // ProductSubscription blocks.
        for (subscription in subscriptions) {
            subscription.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false, and the reader tests != 0.
        parcel.writeInt(if (fromPayment) 1 else 0)
        parcel.writeInt(subscriptionCancellationId)
        // Null writes a single 0; a value writes 1 followed by 1 or 0, so a present false takes
        // two ints.
        if (turnAutoRenew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (turnAutoRenew) 1 else 0)
        }

        if (membershipPlanDetailId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // !! is needed because a var property can't be smart-cast after its null check.
            parcel.writeInt(membershipPlanDetailId!!)
        }

        if (renewPlan == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(renewPlan!!)
        }
        // writeSerializable handles null itself, so no presence flag comes before this field; the
        // reader mirrors it with readSerializable.
        parcel.writeSerializable(upSellCashBAckOfferId)
        if (benefitAmountNeeded == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(benefitAmountNeeded)
        }
        if (defaultPlanPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(defaultPlanPrice)
        }
        if (orderType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderType)
        }
        // timestamp is a Long, so the value after the flag is read with readLong; reading it as an
        // int would shift every later field.
        if (timestamp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeSerializable(cartOfferId)
        parcel.writeSerializable(productOfferId)
        // customerCartOfferId defaults to -1 rather than null, but an explicit null still passes
        // through as null.
        parcel.writeSerializable(customerCartOfferId)
        if (cartOfferCashback == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(cartOfferCashback)
        }
        if (specialPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(specialPrice)
        }
        if (onVacation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (onVacation) 1 else 0)
        }
        if (deliveryCharge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryCharge)
        }
        if (packagingCharge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(packagingCharge)
        }
        parcel.writeSerializable(customerOfferId)
        if (recommendationId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(recommendationId!!)
        }
        // These two are mutable vars, so == true is used instead of a smart cast; after the flag
        // it writes 1 for true and 0 for false.
        if (interstitialBuyNowPayLaterRefundAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (interstitialBuyNowPayLaterRefundAmount == true) 1 else 0))
        }
        if (showVipDailyWidgetAfterSubscription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt((if (showVipDailyWidgetAfterSubscription == true) 1 else 0))
        }
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // The Android framework finds this companion by the name CREATOR when it rebuilds the request
    // from a parcel, for example from an Intent extra.
    companion object CREATOR : Parcelable.Creator<ProductSubscriptionRequestModel> {
        override fun createFromParcel(parcel: Parcel): ProductSubscriptionRequestModel {
            return ProductSubscriptionRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductSubscriptionRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
