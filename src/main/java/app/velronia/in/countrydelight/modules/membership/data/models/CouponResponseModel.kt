package app.velronia.`in`.countrydelight.modules.membership.data.models

/**
 * Gson can leave details null despite its non-null type if the key is absent.
 */
data class CouponResponseModel(
    val details: List<Detail>,
    val error: Boolean?,
    val message: Any?
) {
    data class Detail(
        val offer_id: Int?,
        val coupon_code: String?,
        val title: String?,
        val header: String?,
        val body: String?,
        val image_url: String?,
        val tandc: String?,
        val benefit_percentage: Int?,
        val membership_plans: Int?
    )
        {
            /** Whether the coupon can be applied now (the "active" field); absent means inactive. */
            var active: Boolean? = null
        }
}
