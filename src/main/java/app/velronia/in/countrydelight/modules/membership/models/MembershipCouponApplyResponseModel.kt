/*
 * Holds the result of applying a coupon to a membership plan: an error flag and message, plus
 * optional discount and applied-coupon sections. Every property is nullable, so callers must
 * handle any section or value being absent.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

data class MembershipCouponApplyResponseModel(
    val discountDetails: DiscountDetails?,
    val appliedDetail: AppliedDetail?,
    val error: Boolean?,
    val message: String?
) {
    data class DiscountDetails(
        val membership_plan_detail_id: Int?,
        val discount_selling_price: Double?,
        val header: String?,
        val description: String?,
        val cta_parameter: String?,
        val coupon_code: String?,
        val animation_url: String?,
        val message: String?
    )

    /**
     * Shares membership_plan_detail_id and coupon_code with DiscountDetails, so both sections can
     * describe the same plan and coupon.
     */
    data class AppliedDetail(
        val is_coupon_applied: Boolean?,
        val membership_plan_detail_id: Int?,
        val customer_offer_id: Int?,
        val sub_description: String?,
        val button_name: String?,
        val header: String?,
        val description: String?,
        val coupon_code: String?
    )
}
