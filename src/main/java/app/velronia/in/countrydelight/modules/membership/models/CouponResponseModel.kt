/*
 * Holds a coupon response: a non-null list of offer details, a nullable error flag and a message
 * of any type.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

data class CouponResponseModel(
    val details: List<Detail>,
    val error: Boolean?,
    val message: Any?
) {
    /**
     * Every offer field is nullable, so readers must handle absent values.
     */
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
}
