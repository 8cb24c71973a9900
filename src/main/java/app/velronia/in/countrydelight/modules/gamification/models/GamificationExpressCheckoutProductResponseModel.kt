/*
 * Holds the express-checkout product response that Gson fills from JSON keys, and lets it travel
 * through an Android Parcel. The top-level model writes error, message and then the regular and
 * rapid task responses. Each nested value goes in place, after a 0/1 flag that says whether it is
 * there. The regular and rapid responses use the same byte layout, and SubscriptionDetails is
 * written inside both. Every reader must consume values in exactly the order its writer produced
 * them, so adding or moving a field means changing the writer and its reader together.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import com.google.gson.annotations.SerializedName

data class GamificationExpressCheckoutProductResponseModel(
	@SerializedName("error") var error: Boolean?,
	@SerializedName("message") var message: String?,
	@SerializedName("regular_task_response") var regularTaskResponse: RegularTaskResponse?,
	@SerializedName("rapid_task_response") var rapidTaskResponse: RapidTaskResponse?
) : Parcelable {
	/**
	 * Reads fields in the order writeToParcel writes them. For error, the ints 1,0 give false, 1,1
	 * give true, and a single 0 gives null, with no value int after it.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt().let {if(it == 0) null else parcel.readInt() != 0},
		parcel.readString(),
		parcel.readInt().let {if(it == 0) null else RegularTaskResponse.CREATOR.createFromParcel(parcel)},
		parcel.readInt().let {if(it != 0) RapidTaskResponse.CREATOR.createFromParcel(parcel) else null }) {
	}

	/**
	 * A nullable Boolean needs two ints: a presence flag, then 0 or 1. A single int could not tell
	 * null apart from false.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		error.let {
			if(it == null)
				parcel.writeInt(0)
			else {
				parcel.writeInt(1)
				parcel.writeInt(if (it) 1 else 0)
			}
		}
		// Strings need no presence flag, because Parcel.writeString accepts null and readString
		// gives it back as null.
		parcel.writeString(message)
		// The nested object is written in place rather than through writeParcelable, so no class
		// name goes into the parcel. The reader must therefore call the matching CREATOR directly.
		regularTaskResponse.let {
			if(it == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				it.writeToParcel(parcel, flags)
			}
		}
		rapidTaskResponse.let {
			if(it == null) parcel.writeInt(0) else {
				parcel.writeInt(1)
				it.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Parcelable requires a static field named CREATOR, and the framework uses it to rebuild
	 * instances. The name of this companion object provides it.
	 */
	companion object CREATOR : Parcelable.Creator<GamificationExpressCheckoutProductResponseModel> {

		override fun createFromParcel(parcel: Parcel): GamificationExpressCheckoutProductResponseModel {
			return GamificationExpressCheckoutProductResponseModel(parcel)
		}

		override fun newArray(size: Int): Array<GamificationExpressCheckoutProductResponseModel?> {
			return arrayOfNulls(size)
		}
	}

	data class RegularTaskResponse(
		@SerializedName("product_list") val productList: List<ProductResponseModel.Category.Product> = listOf(),
		@SerializedName("product_available_text") val productAvailableText: String?,
		@SerializedName("subscription_details") val subscriptionDetails: SubscriptionDetails?,
		@SerializedName("extra_charges") val extraCharges: ProductResponseModel.ExtraCharges?,
		@SerializedName("minimum_order_quantity") val minimumOrderQuantity: Int?
	) :Parcelable{
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Writes the list size, each product, the text, two flagged nested objects and then a
		 * flagged Int. The readers in both task responses expect this exact sequence.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			// The list goes in as a count followed by each product with no per-item flag. The
			// element type is non-null, so every item is written.
			dest.writeInt(productList.size)
			for (value in productList) {
				value.writeToParcel(dest, flags)
			}
			dest.writeString(productAvailableText)
			subscriptionDetails.let {
				if(it == null) dest.writeInt(0) else {
					dest.writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
			extraCharges.let {
				if(it == null) dest.writeInt(0) else {
					dest.writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
			// A nullable Int is written as a flag and then the value. For example, 5 becomes 1,5
			// and null becomes 0.
			minimumOrderQuantity.let {
					if(it == null) dest.writeInt(0) else {
					dest.writeInt(1)
					dest.writeInt(it)
				}
			}
		}

		companion object CREATOR : Parcelable.Creator<RegularTaskResponse> {
			override fun createFromParcel(parcel: Parcel): RegularTaskResponse {
				// The count comes first so the loop knows how many products to read before the
				// scalar fields. A negative count from a corrupted parcel makes the ArrayList
				// constructor throw.
				val productListSize = parcel.readInt()
				val productListValue = ArrayList<ProductResponseModel.Category.Product>(productListSize)
				repeat(productListSize) {
					productListValue.add(ProductResponseModel.Category.Product.CREATOR.createFromParcel(parcel))
				}
				return RegularTaskResponse(
							productListValue,
							parcel.readString(),
					parcel.readInt().let {if(it == 0) null else SubscriptionDetails.createFromParcel(parcel)},
					parcel.readInt().let {if(it == 0) null else ProductResponseModel.ExtraCharges.CREATOR.createFromParcel(parcel)},
					parcel.readInt().let {if(it == 0) null else parcel.readInt()}
				)
			}

			override fun newArray(size: Int): Array<RegularTaskResponse?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Uses a field list and parcel layout identical to RegularTaskResponse, field by field. Both
	 * readers therefore consume the same sequence of values.
	 */
	data class RapidTaskResponse(
		@SerializedName("product_list") val productList: List<ProductResponseModel.Category.Product> = listOf(),
		@SerializedName("product_available_text") val productAvailableText: String?,
		@SerializedName("subscription_details") val subscriptionDetails: SubscriptionDetails?,
		@SerializedName("extra_charges") val extraCharges: ProductResponseModel.ExtraCharges?,
		@SerializedName("minimum_order_quantity") val minimumOrderQuantity: Int?
	) :Parcelable{
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Writes in the same order as RegularTaskResponse.writeToParcel. Any change made there
		 * must be repeated here.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(productList.size)
			for (value in productList) {
				value.writeToParcel(dest, flags)
			}
			dest.writeString(productAvailableText)
			subscriptionDetails.let {
				if(it == null) dest.writeInt(0) else {
					dest.writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
			extraCharges.let {
				if(it == null) dest.writeInt(0) else {
					dest.writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
			minimumOrderQuantity.let {
				if(it == null) dest.writeInt(0) else {
					dest.writeInt(1)
					dest.writeInt(it)
				}
			}
		}

		companion object CREATOR : Parcelable.Creator<RapidTaskResponse> {
			override fun createFromParcel(parcel: Parcel): RapidTaskResponse {
				val productListSize = parcel.readInt()
				val productListValue = ArrayList<ProductResponseModel.Category.Product>(productListSize)
				repeat(productListSize) {
					productListValue.add(ProductResponseModel.Category.Product.CREATOR.createFromParcel(parcel))
				}
				return RapidTaskResponse(
					productListValue,
					parcel.readString(),
					parcel.readInt().let {if(it == 0) null else SubscriptionDetails.createFromParcel(parcel)},
					parcel.readInt().let {if(it == 0) null else ProductResponseModel.ExtraCharges.CREATOR.createFromParcel(parcel)},
					parcel.readInt().let {if(it == 0) null else parcel.readInt()}
				)
			}

			override fun newArray(size: Int): Array<RapidTaskResponse?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Of these fields, only frequencyId needs a presence flag, since every other field is a String
	 * that Parcel handles as null directly.
	 */
	data class SubscriptionDetails(
		@SerializedName("display_date") var displayDate: String?,
		@SerializedName("start_date") var startDate: String?,
		@SerializedName("frequency_id") var frequencyId: Int?,
		@SerializedName("frequency_name") var frequencyName: String?,
		@SerializedName("cta_text") var ctaText: String?,
		@SerializedName("cta_bg_color") var ctaBgColor: String?,
		@SerializedName("time") var orderTime: String?
	) :Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * The order is displayDate, startDate, the flagged frequencyId, frequencyName, ctaText,
		 * ctaBgColor and then orderTime.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(displayDate)
			dest.writeString(startDate)
			frequencyId.let {
				if(it == null) dest.writeInt(0) else {
					dest.writeInt(1)
					dest.writeInt(it)
				}
			}
			dest.writeString(frequencyName)
			dest.writeString(ctaText)
			dest.writeString(ctaBgColor)
			dest.writeString(orderTime)
		}

		companion object CREATOR : Parcelable.Creator<SubscriptionDetails> {
			/**
			 * Reads back in the writer's order. A frequencyId flag of 0 gives null, and the next
			 * string is read straight away.
			 */
			override fun createFromParcel(parcel: Parcel): SubscriptionDetails {
				return SubscriptionDetails(
					parcel.readString(),
					parcel.readString(),
					parcel.readInt().let {if(it == 0) null else parcel.readInt()},
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<SubscriptionDetails?> {
				return arrayOfNulls(size)
			}
		}
	}
}
