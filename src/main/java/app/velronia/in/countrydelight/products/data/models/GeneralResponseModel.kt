/*
 * Holds one server response, mapped from JSON through Gson field names and passed between Android
 * components as a Parcelable. The outer class and its three nested classes each write their fields
 * in a fixed order in writeToParcel and read them back in the same order in their Parcel
 * constructor. Each nullable number or nested object is preceded by an int flag, 0 for null and 1
 * for present. Nested objects are written inline through their own writeToParcel and rebuilt
 * through their CREATOR. Any change to the field order on one side must be mirrored on the other,
 * or later reads pick up the wrong bytes.
 */
package app.velronia.`in`.countrydelight.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from JSON, using the SerializedName keys where given and the property names
 * otherwise. The Parcel constructor below rebuilds the same values for passing between components.
 */
data class GeneralResponseModel(
    val error: Boolean,
    val message: String,
    val amount: Double?,
    val play_url : String?,
    val recommended_products: List<ProductModel>?,
    val order_amount: Double?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("membership_on_hold")
    val membershipOnHold: MembershipOnHold?,
    @SerializedName("membership_options")
    var membershipOptions : ArrayList<MembershipOptions> = ArrayList(),
    @SerializedName("ask_rating")
    var askRating : Boolean? = false,
    @SerializedName("upgrade_membership_nudge")
    var upgradeMembershipNudge: UpgradeMembershipNudge?,
    @SerializedName("low_wallet_balance")
    val lowWalletBalance : LowWalletBalance?

    ) : Parcelable {
    /**
     * Both fields are plain nullable strings, so no presence flags are needed: readString gives
     * back null for a null that was written.
     */
    data class MembershipOnHold(
        @SerializedName("membership_on_hold_title")
        var membershipOnHoldTitle: String?,
        @SerializedName("membership_on_hold_subtitle")
        var membershipOnHoldSubtitle: String?
    ) : Parcelable {
        /**
         * Reads title then subtitle, the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(membershipOnHoldTitle)
            parcel.writeString(membershipOnHoldSubtitle)
        }

        /**
         * Returns 0 because none of the fields holds a file descriptor; every describeContents in
         * this file does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * framework looks up when it rebuilds this type.
         */
        companion object CREATOR : Parcelable.Creator<MembershipOnHold> {
            override fun createFromParcel(parcel: Parcel): MembershipOnHold {
                return MembershipOnHold(parcel)
            }

            override fun newArray(size: Int): Array<MembershipOnHold?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Four strings followed by an optional nested plan, written in declaration order with a flag
     * in front of the plan.
     */
    data class UpgradeMembershipNudge(
        @SerializedName("upgrade_membership_popup_title")
        var upgrade_membership_popup_title: String?,
        @SerializedName("upgrade_membership_popup_button")
        var upgrade_membership_popup_button: String?,
        @SerializedName("upgrade_membership_popup_subtitle")
        var upgrade_membership_popup_subtitle: String?,
        @SerializedName("upgrade_membership_cancel_popup_body")
        var upgrade_membership_cancel_popup_body: String?,
        @SerializedName("membership_plan_detail")
        var membership_plan_detail: MembershipPlanDetail?,


        ) : Parcelable {
        /**
         * Kotlin evaluates the arguments left to right, so the four readString calls and then the
         * flag match the write order exactly.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else MembershipPlanDetail.CREATOR.createFromParcel(parcel),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(upgrade_membership_popup_title)
            parcel.writeString(upgrade_membership_popup_button)
            parcel.writeString(upgrade_membership_popup_subtitle)
            parcel.writeString(upgrade_membership_cancel_popup_body)
            // The plain let runs even when the value is null, so the null check inside it picks
            // the branch. Null writes a single 0. Otherwise a 1 is written, followed by the plan's
            // own fields inline.
            membership_plan_detail.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }


        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Its two ids are nullable Ints, so each is stored as a flag int followed by the value.
         * Its amount is a String and goes through writeString directly.
         */
        data class MembershipPlanDetail(
            @SerializedName("upgrade_membership_plan_detail_id")
            var upgrade_membership_plan_detail_id: Int?,
            @SerializedName("upgrade_membership_plan_title")
            var upgrade_membership_plan_title: String?,
            @SerializedName("upgrade_membership_plan_amount")
            var upgrade_membership_plan_amount: String?,
            @SerializedName("upgrade_membership_plan_button_title")
            var upgrade_membership_plan_button_title: String?,
            @SerializedName("upgrade_membership_configuration_id")
            var upgrade_membership_configuration_id: Int?,

            ) : Parcelable {
            /**
             * Each Int? uses two slots. For example, an id of 7 is written as 1, 7 and read back
             * as 7, while null is a single 0 and gives null without consuming a value slot.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                upgrade_membership_plan_detail_id.let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
                // The three strings sit between the two flagged ints, so the constructor must read
                // them in exactly this position.
                parcel.writeString(upgrade_membership_plan_title)
                parcel.writeString(upgrade_membership_plan_amount)
                parcel.writeString(upgrade_membership_plan_button_title)
                upgrade_membership_configuration_id.let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MembershipPlanDetail> {
                override fun createFromParcel(parcel: Parcel): MembershipPlanDetail {
                    return MembershipPlanDetail(parcel)
                }

                override fun newArray(size: Int): Array<MembershipPlanDetail?> {
                    return arrayOfNulls(size)
                }
            }

        }

        companion object CREATOR : Parcelable.Creator<UpgradeMembershipNudge> {
            override fun createFromParcel(parcel: Parcel): UpgradeMembershipNudge {
                return UpgradeMembershipNudge(parcel)
            }

            override fun newArray(size: Int): Array<UpgradeMembershipNudge?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Three nullable texts, three nullable Double amounts and a call-to-action text. Each amount
     * gets a flag int, while the strings rely on readString's null handling.
     */
    data class LowWalletBalance(
        val title: String?,
        val description: String?,
        val reason: String?,
        @SerializedName("title_amount")
        val titleAmount: Double?,
        @SerializedName("description_amount")
        val descriptionAmount: Double?,
        @SerializedName("reason_amount")
        val reasonAmount: Double?,
        @SerializedName("cta_text")
        val ctaText: String?
    ) : Parcelable {
        /**
         * Order: title, description, reason, the three flagged doubles, then ctaText.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(reason)
            // An amount of 49.5 is written as 1, 49.5; null is written as 0 alone. The same
            // pattern repeats for descriptionAmount and reasonAmount.
            titleAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            descriptionAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            reasonAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            parcel.writeString(ctaText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LowWalletBalance> {
            override fun createFromParcel(parcel: Parcel): LowWalletBalance {
                return LowWalletBalance(parcel)
            }

            override fun newArray(size: Int): Array<LowWalletBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the outer fields in the order writeToParcel writes them. The !! on message throws a
     * NullPointerException if the parcel holds a null string there. A null askRating is restored
     * as null rather than as the false default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,// error
        parcel.readString()!!, // message
        if (parcel.readInt() == 0) null else parcel.readDouble(), // amount
        parcel.readString(), // play_url
        if (parcel.readInt() == 0) null else ArrayList<ProductModel>().apply {
            // The count follows the presence flag. Each product comes back by casting the
            // Java-serialized object to ProductModel.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readSerializable() as ProductModel)
            }
        }, // recommended_products
        if (parcel.readInt() == 0) null else parcel.readDouble(), // order_amount
        parcel.readString(), // button_text
        if (parcel.readInt() == 0) null else MembershipOnHold.createFromParcel(parcel), // membership_on_hold
        ArrayList<MembershipOptions>().apply {
            // membershipOptions is never null, so there is no presence flag here, only a count
            // followed by that many entries.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(MembershipOptions.CREATOR.createFromParcel(parcel))
            }
        }, // membershipOptions
        if (parcel.readInt() == 0) null else parcel.readInt() != 0, // askRating
        if (parcel.readInt() == 0) null else UpgradeMembershipNudge.createFromParcel(parcel), // upgradeMembershipNudge
        if (parcel.readInt() != 0) LowWalletBalance.createFromParcel(parcel) else null // LowWalletBalance
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        // let returns the non-null Unit from writeDouble, so the elvis branch runs only when
        // amount is null. That gives either 1 followed by the value, or 0 alone.
        amount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(play_url)
        // Layout is flag, size, then each product serialized. Two products become 1, 2, product,
        // product; a null list is 0 alone. An empty list is still written as 1, 0, so it comes
        // back empty rather than null.
        recommended_products?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { product -> parcel.writeSerializable(product) }
        } ?: parcel.writeInt(0)
        order_amount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(buttonText)
        // The nested object writes its fields inline right after the flag, so they sit between
        // buttonText and the options count.
        membershipOnHold?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Written without a flag, matching the constructor's unconditional size read.
        parcel.writeInt(membershipOptions.size)
        membershipOptions.forEach { option ->
            option.writeToParcel(parcel, flags)
        }
        // The nullable Boolean takes a flag followed by its value: false is written as 1, 0, true
        // as 1, 1, and null as 0.
        askRating?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        upgradeMembershipNudge?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // This is the last field. The constructor tests the flag with != 0, which has the same
        // meaning as the == 0 checks used elsewhere.
        lowWalletBalance?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralResponseModel> {
        /**
         * Delegates to the Parcel constructor, which consumes the fields in the write order above.
         */
        override fun createFromParcel(parcel: Parcel): GeneralResponseModel {
            return GeneralResponseModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the framework fills it
         * afterwards.
         */
        override fun newArray(size: Int): Array<GeneralResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
