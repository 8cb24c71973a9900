/*
 * Models the reply to applying a coupon to a membership plan, as Gson parses it. The reply has an
 * error flag and a message, plus an optional discount block and an optional applied-coupon block.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON stays null and callers must check for
 * it. The four top-level fields have no SerializedName, so their JSON keys must match these names
 * exactly.
 */
data class MembershipCouponApplyResponseModel(
    val discountDetails: DiscountDetails?,
    val appliedDetail: AppliedDetail?,
    val error: Boolean?,
    val message: String?
) {

    /**
     * Details of an applied coupon.
     */
    data class AppliedDetail(
        @SerializedName("is_coupon_applied") val isCouponApplied: Boolean?,
        @SerializedName("membership_plan_detail_id") val membershipPlanDetailId: Int?,
        @SerializedName("customer_offer_id") val customerOfferId: Int?,
        @SerializedName("cashback_offer_id") val cashbackOfferId: Int?,
        @SerializedName("sub_description") val subDescription: String?,
        @SerializedName("button_name") val buttonName: String?,
        val header: String?,
        val description: String?,
        @SerializedName("coupon_code") val couponCode: String?
    )

    /**
     * Discount details for a membership plan.
     */
    data class DiscountDetails(
        @SerializedName("membership_plan_detail_id") val membershipPlanDetailId: Int?,
        @SerializedName("discount_selling_price") val discountSellingPrice: Double?,
        val header: String?,
        val description: String?,
        @SerializedName("cta_parameter") val ctaParameter: String?,
        @SerializedName("coupon_code") val couponCode: String?,
        @SerializedName("animation_url") val animationUrl: String?,
        val message: String?
    )
}
