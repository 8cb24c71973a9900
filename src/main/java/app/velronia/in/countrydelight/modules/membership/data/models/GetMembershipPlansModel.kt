/*
 * Describes the membership screen's server response as Gson-mapped data classes, with nested types
 * for plans, packages, coupons, renewal and upgrade nudges, pauses and offers. JSON keys come from
 * @SerializedName where present and from the property name otherwise. Several nested types
 * implement Parcelable so they can pass between Android components: some through @Parcelize, the
 * rest by hand. The hand-written ones share one convention. A nullable Int, Boolean or nested
 * object is preceded by a 0/1 presence flag, and each constructor(parcel) reads fields in exactly
 * the order its writeToParcel wrote them, with BeforePurchase and AfterPurchase layouts embedded
 * inline, so writer and reader must always change together.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * builds the object through it, which keeps defaults such as "VIP Membership" for keys missing
 * from the JSON. A key sent explicitly as null still overwrites the default with null. The class
 * itself is not Parcelable; only some of its nested types are.
 */
data class GetMembershipPlansModel(
    @SerializedName("membership_plans")
    val membership_plans: ArrayList<MembershipPlan>? = null,
    @SerializedName("membership_progress_detail")
    val membership_progress_detail: MembershipProgressDetail? = null,
    @SerializedName("renewal_membership_nudge")
    val renewal_membership_nudge: RenewalMembershipNudge? = null,
    @SerializedName("error")
    val error: Boolean = false,
    @SerializedName("is_customer_member")
    val isCustomerMember: Boolean = false,
    @SerializedName("customer_member_group")
    val customer_member_group: Int? = null,
    @SerializedName("is_auto_renew")
    val isAutoRenew: Boolean? = null,
    @SerializedName("show_auto_renew")
    val showAutoRenew: Boolean? = null,
    @SerializedName("membership_plan")
    val membershipPlan: List<MembershipPlan>? = null,
    @SerializedName("membership_plan_detail_id")
    val membershipPlanDetailId: Int? = null,
    @SerializedName("screen_title")
    val screen_title: String? = "VIP Membership",
    @SerializedName("purchase_button_text")
    val purchase_button_text: String? = "Buy Membership",
    @SerializedName("change_plan_info_text")
    val change_plan_info_text: String? = null,
    @SerializedName("show_coupon")
    val show_coupon: Boolean? = null,
    @SerializedName("member_coupon_code_text")
    val memberCouponCodeText: String? = null,
    @SerializedName("applied_detail")
    val appliedDetail: AppliedDetail? = null,
    @SerializedName("after_purchase")
    val afterPurchase: MembershipPlan.MembershipPlanDetail.AfterPurchase? = null,
    @SerializedName("remaining_days")
    val remaining_days: Int = 0,
    @SerializedName("validity_in_days")
    val validity_in_days: Int = 0,
    @SerializedName("left_benefit_amount")
    val leftBenefitAmount: Double? = null,
    @SerializedName("max_discount")
    val max_discount: String? = null,
    @SerializedName("show_validity_coloured")
    val show_validity_coloured: Boolean = false,
    @SerializedName("show_discount_coloured")
    val show_discount_coloured: Boolean = false,
    @SerializedName("auto_renew_on_text")
    val auto_renew_on_text: String? = null,
    @SerializedName("auto_renew_off_text")
    val auto_renew_off_text: String? = null,
    @SerializedName("membership_auto_renew_text")
    val membership_auto_renew_text: String? = null,
    @SerializedName("auto_renew_toggle_text")
    val auto_renew_toggle_text: String? = "Auto renew:",
    @SerializedName("auto_renew_toggle_text_value")
    val auto_renew_toggle_text_value: String? = null,
    @SerializedName("reasons")
    val reasons: ArrayList<MembershipCancellationReasons>? = null,
    @SerializedName("is_to_input_reasons")
    val isToInputReasons: Boolean? = null,
    @SerializedName("previous_membership_details")
    val previousMembershipDetails: PreviousMembershipDetails? = null,
    @SerializedName("upgrade_membership_nudge")
    val upgrade_membership_nudge: UpgradeMembershipNudge? = null,
    @SerializedName("membership_Upgrade_Benefits")
    val membership_Upgrade_Benefits: List<MembershipBenefits>? = null,
    @SerializedName("pause_vip")
    val pauseVip: PauseVip? = null,
    @SerializedName("vip_benefits")
    val vipBenefits: VipBenefits? = null,
    @SerializedName("free_extension")
    val freeExtension: FreeExtension? = null,
    @SerializedName("money_back_guarantee_with_auto_renew")
    val moneyBackGuaranteeWithAutoRenew: MoneyBackGuaranteeWithAutoRenew? = null,
    @SerializedName("up_sell_offer_info")
    val upSellOfferInfo: UpSellOfferInfo? = null,
    @SerializedName("vip_daily_redirection_screen")
    val vipDailyRedirectionScreen: Int? = null,
    @SerializedName("renew_plan")
    val renewPlan: Int? = null,
    @SerializedName("faq")
    val faq: String? = null
) {
    /**
     * A coupon applied to the membership or to one package: what the applied-coupon strip shows
     * and the offer ids a purchase sends along.
     */
    @Parcelize
    data class AppliedDetail(
        @SerializedName("is_coupon_applied")
        val is_coupon_applied: Boolean = false,
        @SerializedName("show_applied_coupon")
        val showAppliedCoupon: Boolean? = null,
        @SerializedName("membership_plan_detail_id")
        val membership_plan_detail_id: Int? = null,
        @SerializedName("customer_offer_id")
        val customer_offer_id: BigInteger? = null,
        @SerializedName("cashback_offer_id")
        val cashbackOfferId: BigInteger? = null,
        @SerializedName("coupon_code")
        val coupon_code: String? = null,
        @SerializedName("header")
        val header: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("sub_description")
        val sub_description: String? = null,
        @SerializedName("button_name")
        val button_name: String? = null
    ) : Parcelable

    /**
     * What the membership has saved so far, for the savings strip.
     */
    data class VipBenefits(
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("vip_benefits_saved")
        val vipBenefitsSaved: Double = 0.0,
        @SerializedName("vip_benefits_saved_message")
        val vipBenefitsSavedMessage: String? = null
    )

    /**
     * A running VIP pause; vacationId is set while a vacation keeps the membership paused.
     */
    data class PauseVip(
        @SerializedName("pause_membership_text")
        val pauseMembershipText: String? = null,
        @SerializedName("pause_membership_button_text")
        val pausemembershipButtonText: String? = null,
        @SerializedName("vacation_id")
        val vacationId: Int? = null
    )

    /**
     * Upsell offers: one shown on the plans, one when the user leaves the plans screen.
     */
    data class UpSellOfferInfo(
        @SerializedName("up_sell_offer_on_plans")
        val upSellOfferOnPlans: UpSellOffer? = null,
        @SerializedName("up_sell_offer_on_back_press")
        val upSellOfferOnBackPress: UpSellOffer? = null
    )

    /**
     * Free days offered for keeping auto renew on.
     */
    @Parcelize
    data class FreeExtension(
        @SerializedName("days")
        val days: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("background_image")
        val backGroundImage: String? = null,
        @SerializedName("primary_cta_text")
        val primaryCtaText: String? = null,
        @SerializedName("secondary_cta_text")
        val secondaryCtaText: String? = null
    ) : Parcelable

    /**
     * The money-back guarantee sheets shown when auto renew is turned off.
     */
    @Parcelize
    data class MoneyBackGuaranteeWithAutoRenew(
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("icon_image")
        val iconImage: String? = null,
        @SerializedName("savings_title")
        val savingsTitle: String? = null,
        @SerializedName("savings_subtitle")
        val savingsSubtitle: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("cta_on_text")
        val ctaOnText: String? = null,
        @SerializedName("cta_off_text")
        val ctaOffText: String? = null,
        @SerializedName("auto_renew_off_helper")
        val autoRenewOffHelper: String? = null
    ) : Parcelable

    /**
     * A reason offered when turning auto renew off; expect_input asks for the user's own words.
     */
    @Parcelize
    data class MembershipCancellationReasons(
        @SerializedName("reason") var reason: String? = null,
        @SerializedName("expect_input") var expect_input: Boolean? = null,
        @SerializedName("isChecked") var isChecked: Boolean = false
    ) : Parcelable

    // Has no @SerializedName, so Gson matches these fields by their property names, which must
    // equal the JSON keys exactly.
    data class PreviousMembershipDetails(
        val ongoing_membership_title: String? = null,
        val previous_membership_title: String? = null,
        val ongoing_membership_text: String? = null,
        val previous_membership_text: String? = null
    )

    // The keys keep the capital U in "Upgrade". Gson matches keys case-sensitively, so a key
    // spelled "membership_upgrade_benefit_title" would leave these fields null.
    data class MembershipBenefits(
        @SerializedName("membership_Upgrade_Benefit_title") var membership_Upgrade_Benefit_title: String? = null,
        @SerializedName("membership_Upgrade_Benefit_subtitle") var membership_Upgrade_Benefit_subtitle: String? = null
    )

    // Parcelled by hand in this layout: the title string; a presence flag, then the detail count
    // and that many RenewalDetails; a presence flag, then current_plan_available as 1/0; the
    // configuration id; the plan detail id; and the eligibility flag as 1/0. renewal_nudge_title
    // is read back with !!, so it must be non-null when written.
    data class RenewalMembershipNudge(
        val renewal_nudge_title: String = "Renew Membership",
        val renewal_details: List<RenewalDetails>?,
        val current_plan_available: Boolean? = false,
        val membership_configuration_id: Int,
        val membership_plan_detail_id: Int,
        val renew_membership_nudge_eligible: Boolean,
        ): Parcelable{
        /**
         * One renewal option. Its parcel layout is embedded inside RenewalMembershipNudge's, so
         * its reader must consume exactly what its writer produced. Otherwise every later field of
         * the nudge, including the next list element, is misread.
         */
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
             * Reads in writeToParcel's order. In each "flag, then readInt()" expression the flag
             * is evaluated first. With selling_price = 250 the writer emitted 1, 250 and this
             * yields 250. With null it emitted only 0, so the second read is skipped and the next
             * int is taken as the before_purchase flag.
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
             * Writes button_text and price unconditionally, then flag-prefixed values for the four
             * nullable non-string fields, then six strings and the offer id. Strings need no flag
             * because writeString records null itself.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // button_text is a non-null String, and the constructor reads it back with !!.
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
                    // The popup's four strings follow its flag directly; the constructor rebuilds
                    // them through BeforePurchase.CREATOR at the same position.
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
                    // type is a var, so Kotlin does not smart-cast it after the null check and !!
                    // is needed. The flag 1 written just before tells the reader to expect this
                    // Int.
                    parcel.writeInt(type!!)
                }
                parcel.writeString(discount_label)
                parcel.writeString(discount_label_text_color)
                parcel.writeString(price_text_color)
                // sellingPriceTextColor sits between price_text_color and button_text_color,
                // matching the fourth of the six readString calls in the constructor.
                parcel.writeString(sellingPriceTextColor)
                parcel.writeString(button_text_color)
                parcel.writeString(background_color)
                // BigInteger is Serializable, so it goes through writeSerializable, which also
                // records null; the constructor casts readSerializable back to BigInteger?.
                parcel.writeSerializable(customer_offfer_id)
            }

            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * A companion object named CREATOR is exposed to Java as the static CREATOR field that
             * Android's Parcelable machinery looks up. RenewalMembershipNudge's reader also calls
             * it directly for each list element.
             */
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
         * Mirrors writeToParcel. Flag 0 gives a null list. Flag 1 is followed by the size and that
         * many RenewalDetails, so a two-element list reads as 1, 2, detail, detail.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size must be read before any element, since the elements follow it directly
                // in the parcel.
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

        /**
         * This order defines the layout the constructor above reads. A field added on only one
         * side shifts every read after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(renewal_nudge_title)
            if (renewal_details == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // An empty list still writes flag 1 and size 0, and reads back as an empty list
                // rather than null.
                parcel.writeInt(renewal_details.size)
                for (renewalDetails in renewal_details) {
                    renewalDetails.writeToParcel(parcel, flags)
                }
            }
            if (current_plan_available == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A nullable Boolean takes up to two ints: presence, then value. So false is 1, 0;
                // true is 1, 1; and null is a single 0.
                parcel.writeInt(if (current_plan_available) 1 else 0)
            }
            // Both ids are non-null ints and go out bare, with no presence flag.
            parcel.writeInt(membership_configuration_id)
            parcel.writeInt(membership_plan_detail_id)
            // renew_membership_nudge_eligible is non-null and is written as a bare 1/0.
            parcel.writeInt(if (renew_membership_nudge_eligible) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same CREATOR pattern as RenewalDetails; it reads a whole nudge from the parcel's current
         * position.
         */
        companion object CREATOR : Parcelable.Creator<RenewalMembershipNudge> {
            override fun createFromParcel(parcel: Parcel): RenewalMembershipNudge {
                return RenewalMembershipNudge(parcel)
            }

            override fun newArray(size: Int): Array<RenewalMembershipNudge?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One plan (a group of packages of the same kind); membership_plan_details are its packages,
     * one of which is shown picked (is_default).
     */
    data class MembershipPlan(
        val discount: Double,
        val id: Int,
        var is_default: Boolean = false,
        var membership_plan_details: List<MembershipPlanDetail>,
        val name: String?,
        val isAutoRenewAllowed: Boolean = false
    ) : Parcelable {
        /**
         * Read order is discount, id, default flag, detail count followed by that many details,
         * then name and the auto-renew flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt().let {
                // The ArrayList capacity is the count just read. The loop then consumes exactly
                // that many MembershipPlanDetail layouts, so name is read from the position right
                // after the last detail. A negative count from a malformed parcel makes the
                // ArrayList constructor throw.
                val details = ArrayList<MembershipPlanDetail>(it).apply {
                    for (count in 0 until it) {
                        add(MembershipPlanDetail.createFromParcel(parcel))
                    }
                }
                details
            },
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        /**
         * Matches the secondary constructor: discount, id, is_default as 1/0, detail count, each
         * detail inline, name, then the auto-renew flag as 1/0. membership_plan_details is
         * non-null, so no presence flag precedes the count; an empty list writes 0 and reads back
         * empty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(discount)
            parcel.writeInt(id)
            // Booleans travel as ints: 1 for true, 0 for false. The reader maps any non-zero value
            // to true.
            parcel.writeInt(if (is_default) 1 else 0)
            parcel.writeInt(membership_plan_details.size)
            membership_plan_details.forEach {
                it.writeToParcel(parcel, flags)
            }
            // name may be null; writeString records that and readString returns null.
            parcel.writeString(name)
            parcel.writeInt(if (isAutoRenewAllowed) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this through the CREATOR field when a MembershipPlan is read from a Bundle
         * or Intent.
         */
        companion object CREATOR : Parcelable.Creator<MembershipPlan> {
            override fun createFromParcel(parcel: Parcel): MembershipPlan {
                return MembershipPlan(parcel)
            }

            override fun newArray(size: Int): Array<MembershipPlan?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One package: its price and selling price, validity, and the popups shown before and
         * after buying it.
         */
        data class MembershipPlanDetail(
            val before_purchase: BeforePurchase?,
            val after_purchase: AfterPurchase?,
            val id: Int,
            var is_default: Boolean,
            val maximum_discount_amount: Int?,
            val price: Int,
            var selling_price: Int,
            val validity: String?,
            val show_wallet_balance_popup: Boolean?,
            val max_discount: String? = null,
            val sub_title: String? = null,
            val applied_detail: AppliedDetail? = null,
            val discount: Double? = null
        ) : Parcelable {
            /** The plan card chosen in the plan list (BuyVipPlansAdapter); screen state, not parcelled. */
            var isSelected: Boolean = false

            /**
             * Nullable values are preceded by a 0/1 presence flag, written by writeToParcel in the
             * same order.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else BeforePurchase.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AfterPurchase.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AppliedDetail::class.java.classLoader),
                parcel.readValue(Double::class.java.classLoader) as? Double
            ) {
            }

            /**
             * Writes the flagged before and after popups first, then id, is_default, the flagged
             * maximum_discount_amount, price, selling_price, validity, the flagged
             * show_wallet_balance_popup, two strings, applied_detail and discount. isSelected is
             * not written, so a package read back from a parcel starts with its initializer value,
             * false.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (before_purchase == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The constructor reads this through BeforePurchase.createFromParcel, which
                    // resolves to BeforePurchase's CREATOR companion.
                    before_purchase.writeToParcel(parcel, flags)
                }
                if (after_purchase == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    after_purchase.writeToParcel(parcel, flags)
                }
                parcel.writeInt(id)
                parcel.writeInt(if (is_default) 1 else 0)
                if (maximum_discount_amount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Example: 100 is written as 1, 100. Null is written as just 0, which the
                    // constructor turns back into null without a second read.
                    parcel.writeInt(maximum_discount_amount)
                }
                parcel.writeInt(price)
                parcel.writeInt(selling_price)
                parcel.writeString(validity)
                if (show_wallet_balance_popup == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Three states fit in at most two ints: null is 0, true is 1, 1, and false is
                    // 1, 0.
                    parcel.writeInt(if (show_wallet_balance_popup) 1 else 0)
                }
                parcel.writeString(max_discount)
                parcel.writeString(sub_title)
                // writeParcelable writes the class name before AppliedDetail's
                // @Parcelize-generated body, or a null marker. The constructor's readParcelable
                // uses AppliedDetail's class loader to resolve that name back.
                parcel.writeParcelable(applied_detail, flags)
                // writeValue prefixes a type tag, so a null discount round-trips; the reader's as?
                // Double yields null for it.
                parcel.writeValue(discount)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * MembershipPlan's parcel constructor calls this once per package, in list order.
             */
            companion object CREATOR : Parcelable.Creator<MembershipPlanDetail> {
                override fun createFromParcel(parcel: Parcel): MembershipPlanDetail {
                    return MembershipPlanDetail(parcel)
                }

                override fun newArray(size: Int): Array<MembershipPlanDetail?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * The wallet-balance popup shown before buying. Its parcel layout is embedded in the
             * package, renewal and upgrade parcels.
             */
            data class BeforePurchase(
                val popup_logo: String?,
                var popup_sub_title: String?,
                val popup_title: String?,
                val submit_text: String?
            ) : Parcelable {
                /**
                 * Reads the four strings in declaration order: logo, subtitle, title, submit text.
                 * Any of them may come back null.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                /**
                 * No presence flags here. The enclosing package, renewal-option or upgrade-nudge
                 * writer adds a single flag for the whole popup.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(popup_logo)
                    parcel.writeString(popup_sub_title)
                    parcel.writeString(popup_title)
                    parcel.writeString(submit_text)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The package and renewal-option readers call this CREATOR only after reading the
                 * popup's presence flag as 1.
                 */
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
             * The popup shown once the package is bought. Like BeforePurchase, strings only,
             * written and read in declaration order.
             */
            data class AfterPurchase(
                val popup_logo: String?,
                val popup_sub_title: String?,
                val popup_sub_title_value: String?,
                val sub_title: String?,
                val popup_title: String?,
                val submit_text: String?,
                val logo: String?,
                val title: String?
            ) : Parcelable {
                /**
                 * Eight readString calls, one per property in declaration order.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                /**
                 * Any new property must be added at the same position here and in the constructor
                 * above, because the package and renewal parcels read this layout inline.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(popup_logo)
                    parcel.writeString(popup_sub_title)
                    parcel.writeString(popup_sub_title_value)
                    parcel.writeString(sub_title)
                    parcel.writeString(popup_title)
                    parcel.writeString(submit_text)
                    parcel.writeString(logo)
                    parcel.writeString(title)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Used like BeforePurchase.CREATOR, after a presence flag of 1 in the enclosing
                 * parcel.
                 */
                companion object CREATOR : Parcelable.Creator<AfterPurchase> {
                    override fun createFromParcel(parcel: Parcel): AfterPurchase {
                        return AfterPurchase(parcel)
                    }

                    override fun newArray(size: Int): Array<AfterPurchase?> {
                        return arrayOfNulls(size)
                    }
                }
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
