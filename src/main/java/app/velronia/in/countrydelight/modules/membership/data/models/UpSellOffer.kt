/*
 * Holds an upsell offer that Gson parses from JSON, using the SerializedName keys, and lets it
 * travel through an Android Parcel, for example inside an Intent or Bundle. The top-level class
 * and each nested type write themselves in writeToParcel and read themselves back in a secondary
 * constructor that takes a Parcel, reached through a companion named CREATOR. A parent writes a
 * child by calling the child's writeToParcel inline, after a 0/1 presence flag, and reads it back
 * through the child's CREATOR. The whole tree therefore sits in one parcel as a flat stream. Every
 * read must match its write in order and shape, because one mismatch shifts every later field.
 */
package `app`.velronia.`in`.countrydelight.modules.membership.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Almost every property is nullable with a null default, so a JSON object with missing keys still
 * yields an instance. nonMemberSubTitle and showOfferOnBackPress have no default, so Kotlin code
 * that calls this constructor directly must pass both, even if only as null. The offerInfo
 * property refers to the OfferInfo nested directly in this class, not the one inside
 * ApplyCashbackOffer.
 */
data class UpSellOffer(
    @SerializedName("apply_cashback_offer")
    val applyCashbackOffer: ApplyCashbackOffer? = null,
    @SerializedName("background_banner")
    val backgroundBanner: String? = null,
    @SerializedName("before_purchase")
    val beforePurchase: BeforePurchase? = null,
    @SerializedName("cashback_offer_id")
    val cashbackOfferId: BigInteger? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("is_claiming_offer")
    val isClaimingOffer: Boolean? = null,
    @SerializedName("offer_info")
    val offerInfo: OfferInfo? = null,
    @SerializedName("primary_cta_text")
    val primaryCtaText: String? = null,
    @SerializedName("remove_cashback_offer")
    val removeCashbackOffer: RemoveCashbackOffer? = null,
    @SerializedName("secondary_cta_text")
    val secondaryCtaText: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("non_member_subtitle")
    val nonMemberSubTitle: String?,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("lower_membership_id")
    val lowerMembershipId: List<Int>? = null,
    @SerializedName("membership_plan_details")
    val cashbackMembershipPlanDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null,
    @SerializedName("show_offer_on_back_press")
    val showOfferOnBackPress: Boolean?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ApplyCashbackOffer.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BeforePurchase.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigInteger?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else OfferInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RemoveCashbackOffer.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Writes fields in declaration order, which is also the argument order of the Parcel
     * constructor above. Nested objects, Booleans and the list get a leading 1 or 0 presence flag.
     * Strings and the BigInteger get no flag, because writeString and writeSerializable record a
     * null themselves and the matching reads return null. Adding, removing or reordering a field
     * means changing this method and that constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (applyCashbackOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child's own fields follow the flag directly in the same parcel, and
            // ApplyCashbackOffer's Parcel constructor consumes exactly what this call writes.
            applyCashbackOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(backgroundBanner)
        if (beforePurchase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            beforePurchase.writeToParcel(parcel, flags)
        }
        // Uses Java serialization rather than an int or long, so an id of any size round-trips;
        // the read side casts the result back to BigInteger?.
        parcel.writeSerializable(cashbackOfferId)
        parcel.writeString(icon)
        if (isClaimingOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: false is written as 1 then 0, while null is a lone 0. The
            // constructor rebuilds the value as second int != 0.
            parcel.writeInt(if (isClaimingOffer) 1 else 0)
        }
        if (offerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offerInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(primaryCtaText)
        if (removeCashbackOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            removeCashbackOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(secondaryCtaText)
        parcel.writeString(subtitle)
        parcel.writeString(nonMemberSubTitle)
        parcel.writeString(title)
        if (lowerMembershipId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag, count, then each element, so [3, 7] becomes 1, 2, 3, 7.
            // An empty list becomes 1, 0 and reads back as an empty list, not null. The reader
            // fills List(size) by calling readInt once per slot, in order.
            parcel.writeInt(lowerMembershipId.size)
            for (id in lowerMembershipId) {
                parcel.writeInt(id)
            }
        }
        if (cashbackMembershipPlanDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The layout after the flag is defined entirely by that type's own writeToParcel and
            // CREATOR; this class only adds the presence flag.
            cashbackMembershipPlanDetail.writeToParcel(parcel, flags)
        }
        if (showOfferOnBackPress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same two-int encoding as isClaimingOffer, so true is 1, 1 and null is 0.
            parcel.writeInt(if (showOfferOnBackPress) 1 else 0)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor, which is the special content
     * this bitmask reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin compiles a companion object named CREATOR into the static CREATOR field that Android
     * looks up to rebuild Parcelable values. The nested types are reached the same way.
     */
    companion object CREATOR : Parcelable.Creator<UpSellOffer> {
        override fun createFromParcel(parcel: Parcel): UpSellOffer {
            return UpSellOffer(parcel)
        }

        /**
         * Called when a Parcel reads an array of these; the slots start null and the caller fills
         * them.
         */
        override fun newArray(size: Int): Array<UpSellOffer?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Describes the offer for applying cashback. Its offerInfo resolves to the OfferInfo nested
     * inside this class, which is a separate type from UpSellOffer.OfferInfo even though both have
     * the same fields and parcel layout.
     */
    data class ApplyCashbackOffer(
        @SerializedName("cta_text")
        val ctaText: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("offer_info")
        val offerInfo: OfferInfo? = null,
        @SerializedName("tag")
        val tag: String? = null,
        @SerializedName("title")
        val title: String? = null
    ) : Parcelable {
        /**
         * Reads two Strings, a flagged OfferInfo, then two more Strings, matching writeToParcel
         * below field for field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else OfferInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ctaText)
            parcel.writeString(image)
            // This flag is needed even though the top-level class already flagged this whole
            // object, because offerInfo can be null on its own.
            if (offerInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                offerInfo.writeToParcel(parcel, flags)
            }
            parcel.writeString(tag)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ApplyCashbackOffer> {
            override fun createFromParcel(parcel: Parcel): ApplyCashbackOffer {
                return ApplyCashbackOffer(parcel)
            }

            override fun newArray(size: Int): Array<ApplyCashbackOffer?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each of its three Int? values takes a flag and, when present, the value. A cashbackValue
         * of 50 is written as 1, 50, and a null as 0, so one instance occupies three Strings plus
         * three to six ints.
         */
        data class OfferInfo(
            @SerializedName("cashback_title")
            val cashbackTitle: String? = null,
            @SerializedName("cashback_value")
            val cashbackValue: Int? = null,
            @SerializedName("price_title")
            val priceTitle: String? = null,
            @SerializedName("price_value")
            val priceValue: Int? = null,
            @SerializedName("validity_title")
            val validityTitle: String? = null,
            @SerializedName("validity_value")
            val validityValue: Int? = null
        ) : Parcelable {
            /**
             * Alternates String and flagged Int, which must line up with the write order:
             * cashbackTitle, cashbackValue, priceTitle, priceValue, validityTitle, validityValue.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {

            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(cashbackTitle)
                if (cashbackValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(cashbackValue)
                }
                parcel.writeString(priceTitle)
                if (priceValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(priceValue)
                }
                parcel.writeString(validityTitle)
                if (validityValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(validityValue)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<OfferInfo> {
                override fun createFromParcel(parcel: Parcel): OfferInfo {
                    return OfferInfo(parcel)
                }

                override fun newArray(size: Int): Array<OfferInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries the popup text and logo. Every field is a String, so its parcel form is four
     * writeString calls with no flags.
     */
    data class BeforePurchase(
        @SerializedName("popup_logo")
        val popupLogo: String? = null,
        @SerializedName("popup_sub_title")
        val popupSubTitle: String? = null,
        @SerializedName("popup_title")
        val popupTitle: String? = null,
        @SerializedName("submit_text")
        val submitText: String? = null
    ) : Parcelable {
        /**
         * A field written as null reads back as null, because writeString recorded it that way.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(popupLogo)
            parcel.writeString(popupSubTitle)
            parcel.writeString(popupTitle)
            parcel.writeString(submitText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BeforePurchase> {
            override fun createFromParcel(parcel: Parcel): BeforePurchase {
                return BeforePurchase(parcel)
            }

            override fun newArray(size: Int): Array<BeforePurchase?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the text for removing the cashback offer, parcelled as three plain Strings in
     * declaration order.
     */
    data class RemoveCashbackOffer(
        @SerializedName("cta_text")
        val ctaText: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("title")
        val title: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ctaText)
            parcel.writeString(subtitle)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RemoveCashbackOffer> {
            override fun createFromParcel(parcel: Parcel): RemoveCashbackOffer {
                return RemoveCashbackOffer(parcel)
            }

            override fun newArray(size: Int): Array<RemoveCashbackOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its fields and parcel layout match ApplyCashbackOffer.OfferInfo exactly, but this is the
     * type used by UpSellOffer.offerInfo, so the two cannot be swapped without a conversion.
     */
    data class OfferInfo(
        @SerializedName("cashback_title")
        val cashbackTitle: String? = null,
        @SerializedName("cashback_value")
        val cashbackValue: Int? = null,
        @SerializedName("price_title")
        val priceTitle: String? = null,
        @SerializedName("price_value")
        val priceValue: Int? = null,
        @SerializedName("validity_title")
        val validityTitle: String? = null,
        @SerializedName("validity_value")
        val validityValue: Int? = null
    ) : Parcelable {
        /**
         * Follows the same alternating String and flagged Int read sequence as its namesake inside
         * ApplyCashbackOffer.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * The leading flag keeps a null Int distinct from an Int of 0: null is written as 0, while
         * 0 is written as 1, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cashbackTitle)
            if (cashbackValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cashbackValue)
            }
            parcel.writeString(priceTitle)
            if (priceValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(priceValue)
            }
            parcel.writeString(validityTitle)
            if (validityValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(validityValue)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Serves only this OfferInfo; the namesake nested in ApplyCashbackOffer has its own
         * CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<OfferInfo> {
            override fun createFromParcel(parcel: Parcel): OfferInfo {
                return OfferInfo(parcel)
            }

            override fun newArray(size: Int): Array<OfferInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
