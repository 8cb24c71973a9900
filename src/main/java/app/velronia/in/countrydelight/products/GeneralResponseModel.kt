/*
 * Carries a server response (error flag, message, amounts, recommended products, membership
 * options, rating prompt and upgrade nudge) so it can be passed between Android components as a
 * Parcelable. Gson maps JSON keys onto the fields through SerializedName. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Most nullable values are
 * written as an int flag (0 for null, 1 followed by the value). The nested UpgradeMembershipNudge
 * and MembershipPlanDetail follow the same scheme: the parent writes the flag, then delegates to
 * the child's writeToParcel, and reads the child back through the child's CREATOR.
 */
package app.velronia.`in`.countrydelight.products

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions
import com.google.gson.annotations.SerializedName

data class GeneralResponseModel(
    val error: Boolean,
    val message: String,
    val amount: Double?,
    val play_url: String?,
    val recommended_products: List<ProductModel>?,
    val order_amount: Double?,
    @SerializedName("membership_options")
    var membershipOptions: ArrayList<MembershipOptions> = ArrayList(),
    @SerializedName("ask_rating")
    var askRating:Boolean? = false,
    @SerializedName("upgrade_membership_nudge")
    var upgradeMembershipNudge:UpgradeMembershipNudge?

) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other, or every later read consumes the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        // Products are stored as serializable entries after a presence flag and a count
        if (parcel.readInt() == 0) null else {
            // size is the count written just after the presence flag. For example, the sequence 1,
            // 2 is followed by two serialized products.
            val size = parcel.readInt()
            val list = ArrayList<ProductModel>(size)
            // The cast expects every entry to be a ProductModel written by writeSerializable.
            repeat(size) { list.add(parcel.readSerializable() as ProductModel) }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        kotlin.run {
            // Membership options have no presence flag because the list is non-null, so only a
            // count comes before the entries. An empty list is written as 0 and reads back empty.
            val size = parcel.readInt()
            val list = ArrayList<MembershipOptions>(size)
            repeat(size) { list.add(MembershipOptions.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else UpgradeMembershipNudge.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 because the constructor reads it back with != 0.
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(play_url)
        // A list of three products is written as 1, 3, then three serialized objects.
        if (recommended_products == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(recommended_products.size)
            for (product in recommended_products) {
                parcel.writeSerializable(product)
            }
        }
        if (order_amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(order_amount)
        }
        // The count alone marks the list length, matching the read in the constructor that has no
        // flag.
        parcel.writeInt(membershipOptions.size)
        for (options in membershipOptions) {
            options.writeToParcel(parcel, flags)
        }

        // Only true writes 1 as the value, so the flag alone separates null from false.
        if (askRating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (askRating == true) 1 else 0)
        }

        if (upgradeMembershipNudge == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            upgradeMembershipNudge?.writeToParcel(parcel,flags)
        }
    }

    /**
     * Returns 0 because the written content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
     * recreates the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GeneralResponseModel> {
        override fun createFromParcel(parcel: Parcel): GeneralResponseModel {
            return GeneralResponseModel(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<GeneralResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The four strings are written directly, since writeString and readString handle null; only
     * the nested plan detail needs a presence flag.
     */
    data class UpgradeMembershipNudge(
        @SerializedName("upgrade_membership_popup_title")
        var upgrade_membership_popup_title:String?,
        @SerializedName("upgrade_membership_popup_button")
        var upgrade_membership_popup_button:String?,
        @SerializedName("upgrade_membership_popup_subtitle")
        var upgrade_membership_popup_subtitle:String?,
        @SerializedName("upgrade_membership_cancel_popup_body")
        var upgrade_membership_cancel_popup_body:String?,
        @SerializedName("membership_plan_detail")
        var membership_plan_detail:MembershipPlanDetail?
    ):Parcelable{
        /**
         * Reads the four strings, then the flag, in the same order as writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else MembershipPlanDetail.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(upgrade_membership_popup_title)
            parcel.writeString(upgrade_membership_popup_button)
            parcel.writeString(upgrade_membership_popup_subtitle)
            parcel.writeString(upgrade_membership_cancel_popup_body)
            if (membership_plan_detail == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                membership_plan_detail?.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UpgradeMembershipNudge> {
            override fun createFromParcel(parcel: Parcel): UpgradeMembershipNudge {
                return UpgradeMembershipNudge(parcel)
            }

            override fun newArray(size: Int): Array<UpgradeMembershipNudge?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both Int ids are nullable, so each one is written behind its own flag, while the title,
         * amount and button title go through writeString.
         */
        data class MembershipPlanDetail(
            @SerializedName("upgrade_membership_plan_detail_id")
            var upgrade_membership_plan_detail_id:Int?,
            @SerializedName("upgrade_membership_plan_title")
            var upgrade_membership_plan_title:String?,
            @SerializedName("upgrade_membership_plan_amount")
            var upgrade_membership_plan_amount:String?,
            @SerializedName("upgrade_membership_plan_button_title")
            var upgrade_membership_plan_button_title:String?,
            @SerializedName("upgrade_membership_configuration_id")
            var upgrade_membership_configuration_id:Int?
        ):Parcelable{
            /**
             * With detail id 7 and configuration id null, the stream holds 1, 7, three strings,
             * then 0, and reading it back restores 7 and null.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (upgrade_membership_plan_detail_id == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(upgrade_membership_plan_detail_id!!)
                }
                parcel.writeString(upgrade_membership_plan_title)
                parcel.writeString(upgrade_membership_plan_amount)
                parcel.writeString(upgrade_membership_plan_button_title)
                if (upgrade_membership_configuration_id == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(upgrade_membership_configuration_id!!)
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
    }

}
