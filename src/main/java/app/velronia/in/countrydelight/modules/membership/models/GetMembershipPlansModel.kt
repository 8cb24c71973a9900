/*
 * Holds the membership-plans response as Kotlin data classes, with the plan, nudge, coupon,
 * cancellation-reason and benefit parts nested inside GetMembershipPlansModel. SerializedName
 * annotations fix the JSON keys Gson uses for the annotated fields, and the other fields go by
 * their property names. Every nested class except the outer AfterPurchase implements Parcelable by
 * hand, so each writeToParcel and its matching Parcel constructor must handle the same fields in
 * the same order. Nested parcelable parts are written inline through their own writeToParcel and
 * read back through their CREATOR. Nullable Int, Boolean and nested values are preceded by a
 * presence flag, and lists by a count.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level response model, which does not implement Parcelable itself, so only its nested parts
 * can be written to a Parcel. Fields typed Any accept whatever value is supplied, with no type
 * check. purchase_button_text, screen_title, logo, auto_renew_toggle_text, reasons and
 * isToInputReasons carry defaults, and those defaults apply only when a constructor call leaves
 * the field out.
 */
data class GetMembershipPlansModel(
    val customer_member_group: Int?,
    val is_auto_renew: Boolean?,
    val show_auto_renew: Boolean?,
    val action: Int?,
    val actionParameter: Any,
    val after_purchase: AfterPurchase,
    val applied_detail: AppliedDetail?,
    val previous_membership_details: PreviousMembershipDetails?,
    val end_date: String,
    val error: Boolean,
    val faq: String,
    val id: Int,
    val is_customer_member: Int,
    val left_benefit_amount: Int?,
    val membership_plan: List<MembershipPlan>?,
    val message: String,
    val not_eligible_subtitle: Any,
    val not_eligible_title: Any,
    val purchase_button_text: String = "Buy Membership",
    val terms_and_conditions: String,
    val background_image: Any,
    val logo: String? = null,
    val maximum_discount_amount: Int?,
    val product_price_title: String,
    val remaining_days: Int,
    val start_date: String,
    val sub_title: String,
    val title: String,
    val validity_in_days: Int,
    val screen_title: String = "VIP Membership",
    val renewal_membership_nudge: RenewalMembershipNudge?,
    val change_plan_info_text: String?,
    val show_validity_coloured: Boolean,
    val show_discount_coloured: Boolean,
    val auto_renew_on_text: String?,
    val auto_renew_off_text: String?,
    val membership_auto_renew_text: String?,
    val show_coupon: Boolean?,
    @SerializedName("auto_renew_toggle_text") var auto_renew_toggle_text: String? = "Auto renew:",
    @SerializedName("reasons") var reasons: ArrayList<MembershipCancellationReasons>? = ArrayList(),
    @SerializedName("is_to_input_reasons") var isToInputReasons: Boolean? = null,
    @SerializedName("upgrade_membership_nudge") var upgrade_membership_nudge: UpgradeMembershipNudge?,
    @SerializedName("membership_Upgrade_Benefits") var membership_Upgrade_Benefits: List<MembershipBenefits>?
) {
    // Post-purchase texts for the outer response. Unlike
    // MembershipPlan.MembershipPlanDetail.AfterPurchase, this class is not Parcelable, and it
    // types both logo fields as Any.
    data class AfterPurchase(
        val logo: Any,
        val popup_logo: Any,
        val popup_sub_title: String,
        val popup_title: String,
        val sub_title: String,
        val submit_text: String,
        val title: String
    )

    // Coupon or offer detail applied to the membership. sub_description is the only nullable
    // field, and writeString carries null, so it is read back without a !!.
    data class AppliedDetail(
        val is_coupon_applied: Boolean = false,
        val membership_plan_detail_id: Int,
        val customer_offer_id: Int,
        val sub_description: String?,
        val button_name: String,
        val header: String,
        val coupon_code: String,
        val cta_parameter: String,
        val description: String
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: a flag, two ints, then
         * six strings. The boolean comes back true for any nonzero int. Each !! throws if the
         * parcel holds null in that slot, and writeToParcel only writes those slots from non-null
         * fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans are stored as ints, 1 for true and 0 for false, because the constructor
            // reads them back with readInt.
            parcel.writeInt(if (is_coupon_applied) 1 else 0)
            parcel.writeInt(membership_plan_detail_id)
            parcel.writeInt(customer_offer_id)
            parcel.writeString(sub_description)
            parcel.writeString(button_name)
            parcel.writeString(header)
            parcel.writeString(coupon_code)
            parcel.writeString(cta_parameter)
            parcel.writeString(description)
        }

        /**
         * 0 declares that the parcel holds no file descriptors, and every class here returns the
         * same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android needs
         * to rebuild Parcelable objects. The nested classes also call it directly to read inline
         * parts.
         */
        companion object CREATOR : Parcelable.Creator<AppliedDetail> {
            override fun createFromParcel(parcel: Parcel): AppliedDetail {
                return AppliedDetail(parcel)
            }

            override fun newArray(size: Int): Array<AppliedDetail?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class PreviousMembershipDetails(
        val ongoing_membership_title: String,
        val previous_membership_title: String,
        val ongoing_membership_text: String,
        val previous_membership_text: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * Writes the four strings in declaration order, and the constructor above reads them back
         * in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ongoing_membership_title)
            parcel.writeString(previous_membership_title)
            parcel.writeString(ongoing_membership_text)
            parcel.writeString(previous_membership_text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PreviousMembershipDetails> {
            override fun createFromParcel(parcel: Parcel): PreviousMembershipDetails {
                return PreviousMembershipDetails(parcel)
            }

            override fun newArray(size: Int): Array<PreviousMembershipDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Renewal prompt for an existing membership. The three string defaults apply only when a
    // constructor call omits them. The Parcel constructor always passes values read from the
    // parcel, so after a round trip those strings are whatever the writer stored.
    data class RenewalMembershipNudge(
        val renewal_nudge_button1: String = "One time",
        val renew_membership_nudge_eligible: Boolean,
        val renewal_nudge_button2: String = "Auto Renew",
        val current_plan_available: Boolean,
        val before_purchase: MembershipPlan.MembershipPlanDetail.BeforePurchase?,
        val after_purchase: MembershipPlan.MembershipPlanDetail.AfterPurchase?,
        val membership_configuration_id: Int,
        val membership_plan_detail_id: Int,
        val renewal_nudge_title: String = "Renew Membership"
    ) : Parcelable {
        /**
         * Mirrors writeToParcel: a string, a boolean, a string, a boolean, then two optional
         * nested parts, two ints and the title. For each optional part, a nonzero flag means the
         * nested fields follow inline. A zero flag means nothing follows and the property is null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt().takeIf { it != 0 }?.let {
                // Calls the nested CREATOR directly, so the BeforePurchase strings are read from
                // the current position with no class name written in between.
                MembershipPlan.MembershipPlanDetail.BeforePurchase.createFromParcel(
                    parcel
                )
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                MembershipPlan.MembershipPlanDetail.AfterPurchase.createFromParcel(
                    parcel
                )
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        /**
         * Example: with before_purchase null and after_purchase set, the stream after the two
         * booleans is 0, then 1 followed by the seven AfterPurchase strings, then the two ids and
         * the title.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(renewal_nudge_button1)
            parcel.writeInt(if (renew_membership_nudge_eligible) 1 else 0)
            parcel.writeString(renewal_nudge_button2)
            parcel.writeInt(if (current_plan_available) 1 else 0)
            // Nullable values are preceded by a presence flag: 1 = present, 0 = null
            before_purchase?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            after_purchase?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // These ids and the title come after the optional parts, so their position in the
            // stream depends on which parts were present.
            parcel.writeInt(membership_configuration_id)
            parcel.writeInt(membership_plan_detail_id)
            parcel.writeString(renewal_nudge_title)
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

    // A plan together with its purchasable detail options. is_default and membership_plan_details
    // are var, and writeToParcel writes whatever they hold at the moment it runs.
    data class MembershipPlan(
        val discount: Double,
        val id: Int,
        var is_default: Boolean = false,
        var membership_plan_details: List<MembershipPlanDetail>,
        val name: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt().let {
                val details = ArrayList<MembershipPlanDetail>(it).apply {
                    for (count in 0 until it) {
                        add(MembershipPlanDetail.createFromParcel(parcel))
                    }
                }
                details
            },
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(discount)
            parcel.writeInt(id)
            parcel.writeInt(if (is_default) 1 else 0)
            // The size must come before the elements, because the reader needs it to know how many
            // details to read back.
            parcel.writeInt(membership_plan_details.size)
            // Each detail writes its own nested popups and scalars in turn, so the records sit
            // back to back with no separators.
            membership_plan_details.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MembershipPlan> {
            override fun createFromParcel(parcel: Parcel): MembershipPlan {
                return MembershipPlan(parcel)
            }

            override fun newArray(size: Int): Array<MembershipPlan?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One purchasable option of a plan. Its before_purchase and after_purchase are written
         * inline ahead of its own scalar fields.
         */
        data class MembershipPlanDetail(
            val before_purchase: BeforePurchase,
            val after_purchase: AfterPurchase,
            val id: Int,
            var is_default: Boolean,
            val maximum_discount_amount: Int?,
            val price: Int,
            var selling_price: Int,
            val validity: String,
            val show_wallet_balance_popup: Boolean?
        ) : Parcelable {
            /**
             * Reads BeforePurchase (4 strings) and AfterPurchase (7 strings) first, since
             * writeToParcel writes them first. Any change to either nested class shifts every
             * field read after it.
             */
            constructor(parcel: Parcel) : this(
                BeforePurchase.createFromParcel(parcel),
                AfterPurchase.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().let {
                    // A flag of 0 means maximum_discount_amount was null and no value follows. Any
                    // other flag means the next int is the amount.
                    when (it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let {
                    // Uses the same flag scheme for show_wallet_balance_popup, with the second int
                    // read as a boolean.
                    when (it) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                before_purchase.writeToParcel(parcel, flags)
                after_purchase.writeToParcel(parcel, flags)
                parcel.writeInt(id)
                parcel.writeInt(if (is_default) 1 else 0)
                // Example: 250 is written as 1 then 250, and null as a single 0, so the reader
                // consumes either two ints or one.
                maximum_discount_amount.let {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            parcel.writeInt(it)
                        }
                    }
                }
                parcel.writeInt(price)
                parcel.writeInt(selling_price)
                parcel.writeString(validity)
                // Three outcomes are possible: null writes 0, false writes 1 then 0, and true
                // writes 1 then 1.
                show_wallet_balance_popup.let {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            parcel.writeInt(if (it) 1 else 0)
                        }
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

            /**
             * Texts shown before purchase. popup_sub_title is var, so it can be replaced after
             * construction, and its current value is what gets written.
             */
            data class BeforePurchase(
                val popup_logo: String,
                var popup_sub_title: String,
                val popup_title : String,
                val submit_text: String
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(popup_logo)
                    parcel.writeString(popup_sub_title)
                    parcel.writeString(popup_title)
                    parcel.writeString(submit_text)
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
             * Seven non-null post-purchase strings written in declaration order, with sub_title
             * third. The constructor must keep the same sequence, or every later string lands in
             * the wrong field.
             */
            data class AfterPurchase(
                val popup_logo: String,
                val popup_sub_title: String,
                val sub_title : String,
                val popup_title: String,
                val submit_text: String,
                val logo: String,
                val title: String
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(popup_logo)
                    parcel.writeString(popup_sub_title)
                    parcel.writeString(sub_title)
                    parcel.writeString(popup_title)
                    parcel.writeString(submit_text)
                    parcel.writeString(logo)
                    parcel.writeString(title)
                }

                override fun describeContents(): Int {
                    return 0
                }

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

    // A selectable cancellation reason. isChecked defaults to false and is parcelled with the
    // other fields, so a checked state survives a parcel round trip.
    data class MembershipCancellationReasons(
        @SerializedName("reason") var reason: String? = null,
        @SerializedName("expect_input") var expect_input: Boolean? = null,
        @SerializedName("isChecked") var isChecked: Boolean = false,
    ) : Parcelable {
        /**
         * reason uses a plain readString, so a written null comes back as null. expect_input reads
         * a flag and only then its value, giving null, false or true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reason)
            // Writes 1 plus the value when expect_input is set, and otherwise just 0, matching the
            // two-step read in the constructor.
            expect_input?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (isChecked) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MembershipCancellationReasons> {
            override fun createFromParcel(parcel: Parcel): MembershipCancellationReasons {
                return MembershipCancellationReasons(parcel)
            }

            override fun newArray(size: Int): Array<MembershipCancellationReasons?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Upgrade prompt with optional texts, pre- and post-purchase popups and a target plan detail.
    // Inside this class, the simple name MembershipPlanDetail means the nested upgrade detail
    // declared just below, not MembershipPlan.MembershipPlanDetail. That is why the popup types
    // are written with their full path.
    data class UpgradeMembershipNudge(
        @SerializedName("upgrade_nudge_title") var upgrade_nudge_title: String?,
        @SerializedName("upgrade_nudge_subtitle") var upgrade_nudge_subtitle: String?,
        @SerializedName("before_purchase") var before_purchase: MembershipPlan.MembershipPlanDetail.BeforePurchase?,
        @SerializedName("after_purchase") var after_purchase: MembershipPlan.MembershipPlanDetail.AfterPurchase?,
        @SerializedName("membership_plan_detail") var membership_plan_detail: MembershipPlanDetail?,
        @SerializedName("show_wallet_balance_popup") var show_wallet_balance_popup: Boolean?,
        @SerializedName("current_plan_available") var current_plan_available: Boolean?

    ) : Parcelable {
        /**
         * Upgrade target detail whose fields are all nullable. The two Int ids use a presence
         * flag, while the strings rely on writeString carrying null.
         */
        data class MembershipPlanDetail(
            @SerializedName("upgrade_membership_plan_detail_id") var upgrade_membership_plan_detail_id: Int?,
            @SerializedName("upgrade_membership_plan_title") var upgrade_membership_plan_title: String?,
            @SerializedName("upgrade_membership_plan_amount") var upgrade_membership_plan_amount: String?,
            @SerializedName("upgrade_membership_plan_button_title") var upgrade_membership_plan_button_title: String?,
            @SerializedName("upgrade_membership_configuration_id") var upgrade_membership_configuration_id: Int?
        ):Parcelable{
            /**
             * takeIf turns a zero flag into null, so no second int is read. A nonzero flag makes
             * let read the id that follows.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                upgrade_membership_plan_detail_id.let {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            parcel.writeInt(it)
                        }
                    }
                }
                parcel.writeString(upgrade_membership_plan_title)
                parcel.writeString(upgrade_membership_plan_amount)
                parcel.writeString(upgrade_membership_plan_button_title)
                upgrade_membership_configuration_id.let {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            parcel.writeInt(it)
                        }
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
        /**
         * Reads the two nullable strings, then three flagged nested parts and two flagged
         * booleans, in the order writeToParcel writes them. Each nested part is built by its own
         * CREATOR, which reads its fields inline.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) null else MembershipPlan.MembershipPlanDetail.BeforePurchase.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null else MembershipPlan.MembershipPlanDetail.AfterPurchase.createFromParcel(parcel)
            },
            parcel.readInt().let {
                // Resolves to the nested UpgradeMembershipNudge.MembershipPlanDetail, whose reader
                // expects the flagged ids and three strings.
                if (it == 0) null else MembershipPlanDetail.createFromParcel(parcel)
            },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }

            ) {
        }

        /**
         * Example: title and subtitle set, no popups, a plan detail present, wallet popup false
         * and current plan null. This writes two strings, 0, 0, 1 and the detail fields, then 1
         * and 0, then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(upgrade_nudge_title)
            parcel.writeString(upgrade_nudge_subtitle)
            before_purchase?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            after_purchase?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // The nested upgrade detail is written inline after a presence flag, like the two
            // popups before it.
            membership_plan_detail?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            show_wallet_balance_popup.let {
                when (it) {
                    null -> parcel.writeInt(0)
                    else -> {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0)
                    }
                }
            }
            current_plan_available.let {
                when (it){
                    null -> parcel.writeInt(0)
                    else -> {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0 )
                    }
                }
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
    }

    // One upgrade benefit line with a title and a subtitle, both non-null and parcelled in
    // declaration order.
    data class MembershipBenefits(
        @SerializedName("membership_Upgrade_Benefit_title") var membership_Upgrade_Benefit_title: String,
        @SerializedName("membership_Upgrade_Benefit_subtitle") var membership_Upgrade_Benefit_subtitle: String
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * with(parcel) only scopes the writes to the parcel. The order must stay title then
         * subtitle to match the constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel){
                writeString(membership_Upgrade_Benefit_title)
                writeString(membership_Upgrade_Benefit_subtitle)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MembershipBenefits> {
            override fun createFromParcel(parcel: Parcel): MembershipBenefits {
                return MembershipBenefits(parcel)
            }

            override fun newArray(size: Int): Array<MembershipBenefits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
