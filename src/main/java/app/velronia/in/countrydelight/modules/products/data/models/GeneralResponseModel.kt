/*
 * Holds a server response that Gson fills from JSON through the @SerializedName keys, and lets it
 * be passed between Android components as a Parcelable. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in exactly that order, so any
 * change to one must be mirrored in the other. Nullable numbers, booleans and nested objects are
 * preceded by an int flag, while nullable strings rely on Parcel's own null handling in
 * writeString and readString. Lists are written as an element count followed by each element. The
 * nested types follow the same scheme, and the outer class delegates to their writeToParcel and
 * CREATOR, except for the last field, which goes through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyAvailedBottomSheet
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills fraudUserData. message is the only String without a nullable type, and
 * the Parcel constructor asserts it with !!, so reading a parcel that holds a null string in that
 * slot throws.
 */
data class GeneralResponseModel(
        val error: Boolean,
        val message: String,
        val amount: Double?,
        @SerializedName("play_url")
        val playUrl: String?,
        @SerializedName("recommended_products")
        val recommendedProducts: List<ProductResponseModel.Category.Product>?,
        @SerializedName("order_amount")
        val orderAmount: Double?,
        @SerializedName("button_text")
        val buttonText: String?,
        @SerializedName("membership_on_hold")
        val membershipOnHold: MembershipOnHold?,
        @SerializedName("membership_options")
        var membershipOptions: ArrayList<MembershipOptions> = arrayListOf(),
        @SerializedName("ask_rating")
        var askRating: Boolean? = false,
        @SerializedName("upgrade_membership_nudge")
        var upgradeMembershipNudge: UpgradeMembershipNudge?,
        @SerializedName("low_wallet_balance")
        val lowWalletBalance: LowWalletBalance?,
        @SerializedName("data")
        val fraudUserData: FraudUserData?,
  @SerializedName("vip_daily_widget")
  val vipDailyWidget: VipDailyWidget?,
  @SerializedName("vip_daily_bottom_sheet")
  val vipDailyAvailedBottomSheet: VipDailyAvailedBottomSheet?
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ProductResponseModel.Category.Product>(size).apply {
                // Elements are written back to back with no per-element flag, so every list entry
                // must be non-null. For example, two products are stored as 1 (present), 2
                // (count), then two product blocks.
                repeat(size) { add(ProductResponseModel.Category.Product.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MembershipOnHold.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<MembershipOptions>(size).apply {
                // membershipOptions has no presence flag, only a count. An empty list is written
                // as 0 and reads back as an empty ArrayList, never as null.
                repeat(size) { add(MembershipOptions.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UpgradeMembershipNudge.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LowWalletBalance.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FraudUserData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VipDailyWidget.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as VipDailyAvailedBottomSheet?
    ) {
    }

    /**
     * 0 declares that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here pairs with the read at the same position in the Parcel constructor. For
     * example, amount = 49.5 writes 1 and then 49.5, while a null amount writes only 0 and no
     * double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(playUrl)
        // The flag separates null from empty. A null list writes just 0, while an empty list
        // writes 1 and then a count of 0, so the reader restores each case exactly.
        if (recommendedProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendedProducts.size)
            for (product in recommendedProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
        if (orderAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(orderAmount)
        }
        parcel.writeString(buttonText)
        if (membershipOnHold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            membershipOnHold.writeToParcel(parcel, flags)
        }
        // The var property is copied to a local val so that Kotlin can smart-cast and iterate it.
        // A mutable property could change between the check and its use.
        val membershipOptions = this.membershipOptions
        parcel.writeInt(membershipOptions.size)
        for (options in membershipOptions) {
            options.writeToParcel(parcel, flags)
        }
        // askRating has three states, and each maps to a distinct sequence: null writes 0, false
        // writes 1 then 0, and true writes 1 then 1.
        val askRating = this.askRating
        if (askRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (askRating) 1 else 0)
        }
        val upgradeMembershipNudge = this.upgradeMembershipNudge
        if (upgradeMembershipNudge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgradeMembershipNudge.writeToParcel(parcel, flags)
        }
        if (lowWalletBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lowWalletBalance.writeToParcel(parcel, flags)
        }
        if (fraudUserData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fraudUserData.writeToParcel(parcel, flags)
        }
        if (vipDailyWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vipDailyWidget.writeToParcel(parcel, flags)
        }
        // This uses Java serialization, so it compiles only because VipDailyAvailedBottomSheet is
        // Serializable. A null value is written as such, and the constructor's cast to the
        // nullable type accepts it back.
        parcel.writeSerializable(vipDailyAvailedBottomSheet)
    }

    /**
     * The framework finds the static CREATOR field to rebuild instances. This named companion
     * object supplies it and forwards to the Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<GeneralResponseModel> {
        override fun createFromParcel(parcel: Parcel): GeneralResponseModel {
            return GeneralResponseModel(parcel)
        }

        /**
         * The array comes back filled with nulls, and the framework fills its slots afterward.
         */
        override fun newArray(size: Int): Array<GeneralResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both fields are strings, so no presence flags are needed. writeString and readString carry
     * null themselves.
     */
    data class MembershipOnHold(
        @SerializedName("membership_on_hold_title")
        var membershipOnHoldTitle: String?,
        @SerializedName("membership_on_hold_subtitle")
        var membershipOnHoldSubtitle: String?
    ) : Parcelable {
        /**
         * The reads run in the same order as the writes in writeToParcel: title, then subtitle.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(membershipOnHoldTitle)
            parcel.writeString(membershipOnHoldSubtitle)
        }

        override fun describeContents(): Int {
            return 0
        }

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
     * Writes four nullable strings, followed by a flag and then, only if the flag is present, a
     * nested MembershipPlanDetail block. The constructor below reads the same sequence.
     */
    data class UpgradeMembershipNudge(
        @SerializedName("upgrade_membership_popup_title")
        var upgradeMembershipPopupTitle: String?,
        @SerializedName("upgrade_membership_popup_button")
        var upgradeMembershipPopupButton: String?,
        @SerializedName("upgrade_membership_popup_subtitle")
        var upgradeMembershipPopupSubtitle: String?,
        @SerializedName("upgrade_membership_cancel_popup_body")
        var upgradeMembershipCancelPopupBody: String?,
        @SerializedName("membership_plan_detail")
        var membershipPlanDetail: MembershipPlanDetail?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else MembershipPlanDetail.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(upgradeMembershipPopupTitle)
            parcel.writeString(upgradeMembershipPopupButton)
            parcel.writeString(upgradeMembershipPopupSubtitle)
            parcel.writeString(upgradeMembershipCancelPopupBody)
            val membershipPlanDetail = this.membershipPlanDetail
            if (membershipPlanDetail == null) {
                parcel.writeInt(0)
                // Returning early is correct only because the plan detail is the last field
                // written. Any field added after it would be skipped whenever the detail is null.
                return
            }
            parcel.writeInt(1)
            membershipPlanDetail.writeToParcel(parcel, flags)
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
         * The two ids are nullable Ints and are stored with presence flags. The plan amount is
         * kept as a String and passes through unchanged.
         */
        data class MembershipPlanDetail(
            @SerializedName("upgrade_membership_plan_detail_id")
            var upgradeMembershipPlanDetailId: Int?,
            @SerializedName("upgrade_membership_plan_title")
            var upgradeMembershipPlanTitle: String?,
            @SerializedName("upgrade_membership_plan_amount")
            var upgradeMembershipPlanAmount: String?,
            @SerializedName("upgrade_membership_plan_button_title")
            var upgradeMembershipPlanButtonTitle: String?,
            @SerializedName("upgrade_membership_configuration_id")
            var upgradeMembershipConfigurationId: Int?
        ) : Parcelable {
            /**
             * Read order is flag and id, three strings, then flag and configuration id. For
             * example, id 7 with a null configuration id is read from 1, 7, the three strings,
             * then 0.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val upgradeMembershipPlanDetailId = this.upgradeMembershipPlanDetailId
                if (upgradeMembershipPlanDetailId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(upgradeMembershipPlanDetailId)
                }
                parcel.writeString(upgradeMembershipPlanTitle)
                parcel.writeString(upgradeMembershipPlanAmount)
                parcel.writeString(upgradeMembershipPlanButtonTitle)
                val upgradeMembershipConfigurationId = this.upgradeMembershipConfigurationId
                if (upgradeMembershipConfigurationId == null) {
                    parcel.writeInt(0)
                    // As in the outer nudge, this early return is valid only while the
                    // configuration id stays the final field.
                    return
                }
                parcel.writeInt(1)
                parcel.writeInt(upgradeMembershipConfigurationId)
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

    /**
     * Holds three nullable texts and three nullable amounts, followed by the call-to-action text.
     * Each amount is flagged in the parcel so that null survives the round trip.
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
         * Reads three strings, then three flag-and-double pairs, then ctaText, matching the write
         * order below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(reason)
            // For example, titleAmount = null and descriptionAmount = 20.0 write 0 and then 1,
            // 20.0. Each absent amount costs only its flag.
            if (titleAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(titleAmount)
            }
            if (descriptionAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(descriptionAmount)
            }
            if (reasonAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(reasonAmount)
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
   * Holds three nullable strings written and read in declaration order: logo, saving, ctaText.
   */
  data class VipDailyWidget(
          @SerializedName("logo")
          var logo: String?,
          @SerializedName("saving")
          var saving: String?,
          @SerializedName("cta_text")
          var ctaText: String?
  ) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * The order must match the Parcel constructor above. Swapping two writes would silently swap
     * the values after a round trip, because all three fields are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(logo)
      parcel.writeString(saving)
      parcel.writeString(ctaText)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<VipDailyWidget> {
      override fun createFromParcel(parcel: Parcel): VipDailyWidget {
        return VipDailyWidget(parcel)
      }

      override fun newArray(size: Int): Array<VipDailyWidget?> {
        return arrayOfNulls(size)
      }
    }
  }
}
