/*
 * Describes the membership savings payload as Gson-mapped data classes, where each @SerializedName
 * ties a property to a JSON key and nested classes mirror nested JSON objects. VipSaving holds the
 * cashback block, the savings widget for members, a separate widget for non-members, and status
 * and banner text. Every class implements Serializable, so the whole tree can be written out as
 * one object graph.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No constructor here takes zero arguments, so Gson typically fills the fields without calling it.
 * A key missing from the JSON can then leave even non-null types such as statusLottie as null and
 * ctaAction as 0. savingWidgetForNonMembers is the only var, so it can be replaced after parsing.
 */
data class VipSaving(

    @SerializedName("membership_cashback")
    val vipBenefit: VipBenefit?,

    @SerializedName("saving_widget")
    val savingsWidget: SavingsWidget?,

    @SerializedName("cta_action")
    val ctaAction: Int,

    @SerializedName("trial")
    val isTrial: Boolean,

    @SerializedName("status")
    val vipStatus: String?,

    @SerializedName("status_lottie")
    val statusLottie: String,

    @SerializedName("banner_text")
    val bannerText: String,

    @SerializedName("banner_message")
    val bannerMessage: String,

    @SerializedName("saving_widget_for_non_members")
    var savingWidgetForNonMembers: SavingWidgetForNonMembers?

    ) : AbstractModel(), Serializable {
    /**
     * Cashback block read from membership_cashback; every field is nullable, so callers must
     * handle a missing amount or message.
     */
    data class VipBenefit(
        @SerializedName("amount")
        val vipBenefitsSaved: Double?,

        @SerializedName("image_url")
        val imageUrl: String?,

        @SerializedName("message")
        val vipBenefitsSavedMessage: String?,

        @SerializedName("cta_action")
        val ctaAction: Int?
    ) : Serializable

    /**
     * Its before_purchase reuses SavingsWidget.BeforePurchase, so both widgets share one popup
     * shape; the default of null is only used by Kotlin callers.
     */
    data class SavingWidgetForNonMembers(
        @SerializedName("image")
        val image: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("amount_place_holder")
        val amountPlaceHolder: String?,
        @SerializedName("title_place_holder")
        val titlePlaceHolder: String?,
        @SerializedName("cta_text")
        val ctaText: String?,
        @SerializedName("bottom_sheet")
        val bottomSheetData: UpgradeMembershipNudge?,
        @SerializedName("before_purchase")
        val beforePurchase: SavingsWidget.BeforePurchase? = null,
        @SerializedName("trial")
        val trial: Boolean?
    ) : Serializable

    /**
     * Here amount is an Int, while VipBenefit keeps its amount as a Double, so comparing them
     * needs a conversion.
     */
    data class SavingsWidget(
        @SerializedName("status")
        val status: String?,

        @SerializedName("logo")
        val logo: String?,

        @SerializedName("cta")
        val cta: String?,

        @SerializedName("lottie")
        val lottie: String?,

        @SerializedName("shine_lottie")
        val shineLottie: String?,

        @SerializedName("saving")
        val saving: String?,

        @SerializedName("amount")
        val amount: Int?,

        @SerializedName("discount")
        val discount: String?,

        @SerializedName("membership_plan_detail")
        val membershipPlanDetail: MembershipPlanDetail?,

        @SerializedName("before_purchase")
        val beforePurchase: BeforePurchase?
    ) : Serializable {

        /**
         * Plan pricing keeps price and selling_price apart, both as nullable Doubles.
         */
        data class MembershipPlanDetail(
            @SerializedName("id")
            val id: Int?,

            @SerializedName("price")
            val price: Double?,

            @SerializedName("selling_price")
            val sellingPrice: Double?
        ) : Serializable

        /**
         * Serializable is needed on every nested class because Java serialization of an enclosing
         * object throws NotSerializableException on any field whose class lacks it.
         */
        data class BeforePurchase(
            @SerializedName("popup_sub_title")
            val popupSubTitle: String?,

            @SerializedName("submit_text")
            val submitText: String?,

            @SerializedName("popup_logo")
            val popupLogo: String?,

            @SerializedName("popup_title")
            val popupTitle: String?,
        ) : Serializable
    }
}
