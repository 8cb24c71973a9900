/*
 * Models a VIP interstitial JSON response as nested Parcelable data classes, which Gson fills
 * through the @SerializedName keys and which kotlinx.parcelize lets travel in Android bundles. The
 * outer envelope holds an error flag, a message and an optional payload. The payload splits its
 * content into membership and nonMembership branches and reuses plan types from
 * GetMembershipPlansModel.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.membership.models.GetMembershipPlansModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and absent
 * keys leave error false and the other fields null.
 */
@Parcelize
data class VIPInterstitialResponseModel(
    @SerializedName("data")
    val responseData: ResponseData? = null,
    @SerializedName("error")
    val error: Boolean? = false,
    @SerializedName("message")
    val message: String? = null
) : Parcelable {

    /**
     * These parameters have no defaults, so any missing key arrives as null and callers must
     * null-check every field.
     */
    @Parcelize
    data class ResponseData(
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("membership")
        val membership: Membership?,
        @SerializedName("nonMembership")
        val nonMembership: NonMembership?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable {

        @Parcelize
        data class Membership(
            @SerializedName("defaultPlan")
            val defaultPlan: DefaultPlan?,
            @SerializedName("header")
            val header: String?,
            @SerializedName("membershipPlaceHolderText")
            val membershipPlaceHolderText: String?,
            @SerializedName("planOptions")
            val planOptions: GetMembershipPlansModel.MembershipPlan?
        ) : Parcelable {

            /**
             * Keys mix snake_case and camelCase and must match exactly; amount and days arrive as
             * strings, and membershipPlanDetails alone is mutable.
             */
            @Parcelize
            data class DefaultPlan(
                @SerializedName("buttonText")
                val buttonText: String?,
                @SerializedName("header")
                val header: String?,
                @SerializedName("membership_amount")
                val membershipAmount: String?,
                @SerializedName("membershipBenift")
                val membershipBenift: Int?,
                @SerializedName("membership_days")
                val membershipDays: String?,
                @SerializedName("membership_plan_details")
                var membershipPlanDetails: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null,
            ) : Parcelable
        }

        /**
         * Carries only text, with no plan data, unlike Membership.
         */
        @Parcelize
        data class NonMembership(
            @SerializedName("header")
            val header: String?,
            @SerializedName("membershipPlaceHolderText")
            val membershipPlaceHolderText: String?
        ) : Parcelable
    }
}
