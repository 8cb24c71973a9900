/*
 * Carries a list of subscriptions and optional membership info, and writes them to and reads them
 * back from an Android Parcel. Each nested Subscription writes its fields in declaration order and
 * hands product and frequency to their own Parcelable code. The outer model writes a presence flag
 * before the list and before the membership info. Reads must take values in exactly the order they
 * were written, so a field change needs matching edits in both the constructor and writeToParcel.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubscriptionListResponseModel(
	@SerializedName("subscriptions")
	val subscriptions: List<Subscription>?,
	@SerializedName("membership_info")
	val membershipInfo: ProductResponseModel.Category.Product.MembershipInfo?,
) : Parcelable {
	data class Subscription(
		@SerializedName("order_start_date")
		val order_start_date: String,
		@SerializedName("quantity")
		val quantity: Int,
		@SerializedName("order_id")
		val order_id: String,
		@SerializedName("product")
		val product: ProductResponseModel.Category.Product,
		@SerializedName("frequency")
		val frequency: ProductResponseModel.Category.Product.Frequency,
		@SerializedName("subscription_pause_start_date")
		val subscriptionPauseStartDate: String?,
		@SerializedName("subscription_pause_end_date")
		val subscriptionPauseEndDate: String?,
		@SerializedName("pause_message")
		val pauseMessage: String?,
		@SerializedName("subscription_paused")
		val subscriptionPaused: Boolean?,
	) : Parcelable {
		/**
		 * Reads values in the same order writeToParcel writes them; the !! on the first and third
		 * strings throws if either comes back null.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString()!!,
			ProductResponseModel.Category.Product.CREATOR.createFromParcel(parcel),
			ProductResponseModel.Category.Product.Frequency.CREATOR.createFromParcel(parcel),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			// presence flag, then the value
			if (parcel.readInt() == 0) null else parcel.readInt() != 0
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(order_start_date)
			parcel.writeInt(quantity)
			parcel.writeString(order_id)
			product.writeToParcel(parcel, flags)
			frequency.writeToParcel(parcel, flags)
			parcel.writeString(subscriptionPauseStartDate)
			parcel.writeString(subscriptionPauseEndDate)
			parcel.writeString(pauseMessage)
			// The nullable Boolean is stored as a presence int (0 for null, 1 for present)
			// followed by 1 or 0 for the value, e.g. false writes 1 then 0 and reads back as
			// false.
			if (subscriptionPaused == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (subscriptionPaused) 1 else 0)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<Subscription> {
				override fun createFromParcel(parcel: Parcel): Subscription {
					return Subscription(parcel)
				}

				override fun newArray(size: Int): Array<Subscription?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Mirrors writeToParcel: a 0 flag gives a null list; otherwise it reads the count, then that
	 * many Subscriptions, e.g. 1, 2, sub, sub rebuilds a two-item list.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<Subscription>(size)
			for (i in 0 until size) {
				list.add(Subscription.CREATOR.createFromParcel(parcel))
			}
			list
		},
		if (parcel.readInt() != 0) ProductResponseModel.Category.Product.MembershipInfo.CREATOR.createFromParcel(parcel) else null
	)

	/**
	 * A flag comes before each nullable property so the reader can tell an absent list from an
	 * empty one: null writes only 0, while an empty list writes 1 then size 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (subscriptions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(subscriptions.size)
			for (subscription in subscriptions) {
				subscription.writeToParcel(parcel, flags)
			}
		}
		if (membershipInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			membershipInfo.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SubscriptionListResponseModel> {
		override fun createFromParcel(parcel: Parcel): SubscriptionListResponseModel {
			return SubscriptionListResponseModel(parcel)
		}

		override fun newArray(size: Int): Array<SubscriptionListResponseModel?> {
			return arrayOfNulls(size)
		}
	}
}
