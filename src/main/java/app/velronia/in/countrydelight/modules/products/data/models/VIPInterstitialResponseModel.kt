/*
 * Describes the JSON body of the VIP interstitial response, which Gson maps through the
 * @SerializedName keys, and lets the parsed tree travel between Android components as a
 * Parcelable. The outer model wraps an error flag and a message around an optional ResponseData,
 * which nests the membership texts, a cashback summary and two optional upsell offers. Plan
 * details and the after-purchase popup reuse the membership model types, so changes there alter
 * this parcel too.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpSellOffer
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson leaves error false
 * when the key is absent.
 */
@Parcelize
data class VIPInterstitialResponseModel(
    @SerializedName("data") val responseData: ResponseData? = null,
    @SerializedName("error") val error: Boolean? = false,
    @SerializedName("message") val message: String? = null
) : Parcelable {
    /**
     * Not every parameter has a default, so Gson builds this class without running its
     * constructor, and a missing purchase_before_order key reads as null rather than false.
     */
    @Parcelize
    data class ResponseData(
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("membership") val membership: Membership?,
        @SerializedName("nonMembership") val nonMembership: NonMembership?,
        @SerializedName("up_sell_offer_list") val upSellOfferInfo: UpSellOfferInfo?,
        @SerializedName("title") val title: String?,
        @SerializedName("explorePlanText") val explorePlanText: String?,
        @SerializedName("membership_cashback") val vipBenefitsSaved: VipBenefitsSaved,
        @SerializedName("afterPurchase") val afterPurchasePopUp: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail.AfterPurchase?,
        @SerializedName("purchase_before_order") val purchaseBeforeOrder: Boolean? = false
    ) : Parcelable {
        /**
         * The var fields can be replaced after parsing, and because this is a data class, doing so
         * changes the results of equals and hashCode.
         */
        @Parcelize
        data class Membership(
            @SerializedName("defaultPlan") val defaultPlan: DefaultPlan?,
            @SerializedName("header") val header: String?,
            @SerializedName("membershipPlaceHolderText") val membershipPlaceHolderText: String?,
            @SerializedName("planOptions") val planOptions: GetMembershipPlansModel.MembershipPlan?,
            @SerializedName("unlimitedPlan") var unlimitedPlan: UnlimitedPlan? = null
            ) : Parcelable {
            /**
             * Only membershipBenift is numeric; amount, days and max discount stay as unparsed
             * strings.
             */
            @Parcelize
            data class DefaultPlan(
                @SerializedName("buttonText") val buttonText: String?,
                @SerializedName("header") val header: String?,
                @SerializedName("membership_amount") val membershipAmount: String?,
                @SerializedName("membershipBenift") val membershipBenift: Int?,
                @SerializedName("membership_days") val membershipDays: String?,
                @SerializedName("membership_plan_details") var membershipPlanDetails: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null,
                @SerializedName("sub_title") var subTitle: String? = null,
                @SerializedName("max_discount") var maxDiscount: String? = null,
            ) : Parcelable

            @Parcelize
            data class UnlimitedPlan(
                @SerializedName("title") var title: String? = null,
                @SerializedName("sub_title") var subTitle: String? = null,
                @SerializedName("strip_text") var stripText: String? = null,
                @SerializedName("membership_plan_details") var membershipPlanDetails: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null,
                @SerializedName("saving_guarantee_text") var savingGuaranteeText: String? = null,
                ) : Parcelable
        }

        @Parcelize
        data class NonMembership(
            @SerializedName("header") val header: String?,
            @SerializedName("membershipPlaceHolderText") val membershipPlaceHolderText: String?
        ) : Parcelable

        /**
         * Gson fills these fields reflectively, so an absent amount or cta_action becomes zero and
         * an absent string stays null despite the non-null types.
         */
        @Parcelize
        data class VipBenefitsSaved(
            @SerializedName("amount") val benefitSaved: Double,
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("message") val benefitSavedMessage: String,
            @SerializedName("cta_action") val action: Int
        ) : Parcelable

        /**
         * The up_sell_offer_list key is read as an object holding two optional named offers, not
         * as an array.
         */
        @Parcelize
        data class UpSellOfferInfo(
            @SerializedName("vip_up_sell_interstitial_15_days_plan") val vipUpSellOnFifteenDaysPlan: UpSellOffer? = null,
            @SerializedName("vip_up_sell_interstitial_i_will_pay_higher") val vipUpSellOnIWillPayHigherPlan: UpSellOffer? = null
        ) : Parcelable
    }
}
