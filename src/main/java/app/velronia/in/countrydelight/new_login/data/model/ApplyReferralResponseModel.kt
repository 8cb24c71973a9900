/*
 * Holds a referral reply; every field, call-to-action ones included, may be null.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

data class ApplyReferralResponseModel(
    val title: String?,
    val message: String?,
    val status: String?,
    val cta_text: String?,
    val cta_param: String?,
    val cta_activity: Int?,
)
