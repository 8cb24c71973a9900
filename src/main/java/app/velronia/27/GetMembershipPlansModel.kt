package app.velronia.`in`.countrydelight.modules.membership.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import kotlinx.parcelize.Parcelize

data class GetMembershipPlansModel(
    @SerializedName("membership_plans")
    val membership_plans: ArrayList<MembershipPlan>? = null,
    @SerializedName("membership_progress_detail")
    val membership_progress_detail: MembershipProgressDetail? = null,
    @SerializedName("renewal_membership_nudge")
    val renewal_membership_nudge: RenewalMembershipNudge? = null
) {
    data class RenewalMembershipNudge(
        val renewal_nudge_title: String = "Renew Membership",
        val renewal_details: List<RenewalDetails>?,
        val current_plan_available: Boolean? = false,
        val membership_configuration_id: Int,
        val membership_plan_detail_id: Int,
        val renew_membership_nudge_eligible: Boolean,
        ): Parcelable{
        data class RenewalDetails(
            val button_text: String,
            val price: Int,
            val selling_price: Int?,
            val before_purchase: MembershipPlan.MembershipPlanDetail.BeforePurchase?,
            val after_purchase: MembershipPlan.MembershipPlanDetail.AfterPurchase?,
            var type: Int?,
            var discount_label: String?,
            var discount_label_text_color: String?,
            var price_text_color: String? = "#798483",
            @SerializedName("selling_price_text_color")
            val sellingPriceTextColor: String? = "#262623",
            var button_text_color: String?,
            var background_color: String?,
            var customer_offfer_id: BigInteger?,
            ): Parcelable{
            /**
             * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
             * reordering a field must be done in both places. Defaults such as price_text_color do
             * not apply here; a null that was written comes back as null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() == 0) null else MembershipPlan.MembershipPlanDetail.BeforePurchase.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MembershipPlan.MembershipPlanDetail.AfterPurchase.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigInteger?,
            ) {
            }

            /**
             * Each nullable field is preceded by a 0/1 flag so the reader knows whether a value
             * follows.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(button_text)
                parcel.writeInt(price)
                if (selling_price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(selling_price)
                }
                if (before_purchase == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    before_purchase.writeToParcel(parcel, flags)
                }

                if (after_purchase == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    after_purchase.writeToParcel(parcel, flags)
                }
                if (type == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(type!!)
                }
                parcel.writeString(discount_label)
                parcel.writeString(discount_label_text_color)
                parcel.writeString(price_text_color)
                parcel.writeString(sellingPriceTextColor)
                parcel.writeString(button_text_color)
                parcel.writeString(background_color)
                // BigInteger is written with writeSerializable, which also accepts null.
                parcel.writeSerializable(customer_offfer_id)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RenewalDetails> {
                override fun createFromParcel(parcel: Parcel): RenewalDetails {
                    return RenewalDetails(parcel)
                }

                override fun newArray(size: Int): Array<RenewalDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Must mirror writeToParcel below. The list is stored as a presence flag, then a count,
         * then each element in order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RenewalDetails>(size)
                for (i in 0 until size) {
                    list.add(RenewalDetails.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(renewal_nudge_title)
            if (renewal_details == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(renewal_details.size)
                // Elements are written without separate flags, so the list holds no nulls and the
                // count alone tells the reader how many to read.
                for (renewalDetails in renewal_details) {
                    renewalDetails.writeToParcel(parcel, flags)
                }
            }
            if (current_plan_available == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (current_plan_available) 1 else 0)
            }
            parcel.writeInt(membership_configuration_id)
            parcel.writeInt(membership_plan_detail_id)
            // Parcel has no boolean write here, so the flag is stored as 1 or 0.
            parcel.writeInt(if (renew_membership_nudge_eligible) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RenewalMembershipNudge> {
            override fun createFromParcel(parcel: Parcel): RenewalMembershipNudge {
                return RenewalMembershipNudge(parcel)
            }

            override fun newArray(size: Int): Array<RenewalMembershipNudge?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Prompt offering the user an upgrade of their membership plan
    @Parcelize
    data class UpgradeMembershipNudge(
        @SerializedName("upgrade_nudge_title")
        var upgrade_nudge_title: String?,

        @SerializedName("upgrade_membership_nudge_button_title")
        val upgradeButtonTitle: String,

        @SerializedName("upgrade_nudge_subtitle")
        var upgrade_nudge_subtitle: String?,

        @SerializedName("before_purchase")
        var before_purchase: MembershipPlan.MembershipPlanDetail.BeforePurchase?,

        @SerializedName("after_purchase")
        var after_purchase: MembershipPlan.MembershipPlanDetail.AfterPurchase?,

        @SerializedName("membership_plan_detail")
        var membership_plan_detail: MembershipPlanDetail?,

        @SerializedName("show_wallet_balance_popup")
        var show_wallet_balance_popup: Boolean?,

        @SerializedName("current_plan_available")
        var current_plan_available: Boolean?
    ) : Parcelable {

        @Parcelize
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
            var upgrade_membership_configuration_id: Int?
        ) : Parcelable
    }
}
