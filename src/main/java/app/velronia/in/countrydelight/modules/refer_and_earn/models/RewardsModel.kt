/*
 * Models the refer-and-earn rewards payload that Gson fills from JSON, and lets it be sent through
 * Android Parcels by hand. A RewardsModel may hold one CollectReward, which holds a list of Offer.
 * Each writeToParcel writes its fields in a fixed order, and the matching private Parcel
 * constructor reads them back in exactly that order. A field added, removed or moved must change
 * in both places, or every later field is read from the wrong position. Nullable Int and Boolean
 * fields carry a presence int first, and a Boolean value is stored as a 1 or 0 int.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level reward entry; each JSON key is bound through SerializedName, so renaming a Kotlin
 * property does not change the JSON key it reads.
 */
data class RewardsModel(
    @SerializedName("reward_title") val rewardTitle: String?,
    @SerializedName("reward_description") val rewardDescription: String?,
    @SerializedName("reward_image") val rewardImage: String?,
    @SerializedName("status") val status:String?,
    @SerializedName("status_enum")val statusEnum: Int?,
    @SerializedName("collect_reward") val collectReward: CollectReward?
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardsModel> = object : Parcelable.Creator<RewardsModel> {
            override fun createFromParcel(parcel: Parcel): RewardsModel {
                return RewardsModel(parcel)
            }

            // Returns an array of the requested size holding only nulls, which the framework fills
            // itself.
            override fun newArray(size: Int): Array<RewardsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by a 0/1 presence flag in the parcel.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) CollectReward.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardTitle)
        parcel.writeString(rewardDescription)
        parcel.writeString(rewardImage)
        parcel.writeString(status)
        // For example, a null statusEnum writes a single 0, while a value of 7 writes 1 and then
        // 7, so the reader consumes one or two ints.
        if (statusEnum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusEnum)
        }
        // The nested object is written inline after its flag, and the reader calls
        // CollectReward.createFromParcel directly, so the nested layout must match this position.
        if (collectReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collectReward.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class CollectReward(
        @SerializedName("error") val error: Boolean?,
        @SerializedName("message") val message: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("offers") val offers: List<Offer>,
        @SerializedName("referrerPromoId") val referrerPromoId: Int?,
        @SerializedName("avail") val avail: Boolean?,
        @SerializedName("offerTitle") val rewardTitle: String?,

        ):Parcelable {
        /**
         * A companion object named CREATOR is compiled to a static CREATOR field, which serves the
         * same role as the JvmField form above.
         */
        companion object CREATOR : Parcelable.Creator<CollectReward> {
            override fun createFromParcel(parcel: Parcel): CollectReward {
                return CollectReward(parcel)
            }

            override fun newArray(size: Int): Array<CollectReward?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Offers are rebuilt by first reading a count and then calling Offer's creator that many
         * times.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) { Offer.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        /**
         * The error flag is encoded as follows: null writes 0, true writes 1 then 1, and false
         * writes 1 then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (error == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (error) 1 else 0)
            }
            parcel.writeString(message)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(buttonText)
            // The count prefix tells the reader how many offers follow; two offers write 2 and
            // then both offers' fields back to back, while an empty list writes only 0.
            parcel.writeInt(offers.size)
            for (offer in offers) {
                offer.writeToParcel(parcel, flags)
            }
            if (referrerPromoId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(referrerPromoId)
            }
            if (avail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (avail) 1 else 0)
            }
            // This property is bound to the JSON key offerTitle, not to the outer reward_title
            // key.
            parcel.writeString(rewardTitle)
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * This is one selectable offer; isDefault is its only mutable property, so it can be
         * changed after parsing.
         */
        data class Offer(
            @SerializedName("offer_id") val offerId: Int?,
            @SerializedName("offer_title") val offerTitle: String?,
            @SerializedName("is_default") var isDefault:Boolean?,
            @SerializedName("couponCode") val couponCode:String?,
            @SerializedName("promotionOfferId") val promotionOfferId:Int?,
            @SerializedName("promotionType") val promotionType:String?,
            @SerializedName("offer_image") val productImage:String?,
            @SerializedName("offer_description") val description:String?,
            @SerializedName("isPopular") val isPopular:String?
        ):Parcelable  {
            private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (offerId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(offerId)
                }
                parcel.writeString(offerTitle)
                // The local copy is needed because a var property cannot be smart-cast to Boolean
                // after the null check.
                val isDefault = this.isDefault
                if (isDefault == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isDefault) 1 else 0)
                }
                parcel.writeString(couponCode)
                if (promotionOfferId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(promotionOfferId)
                }
                parcel.writeString(promotionType)
                parcel.writeString(productImage)
                parcel.writeString(description)
                parcel.writeString(isPopular)
            }

            /**
             * Zero declares that the parcel contains no file descriptors.
             */
            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Offer> {
                override fun createFromParcel(parcel: Parcel): Offer {
                    return Offer(parcel)
                }

                override fun newArray(size: Int): Array<Offer?> {
                    return arrayOfNulls(size)
                }
            }


        }
    }
}
