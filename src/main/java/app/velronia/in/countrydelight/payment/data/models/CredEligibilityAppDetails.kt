/*
 * One payment method's eligibility with an optional layout; any field may be null.
 */
package app.velronia.`in`.countrydelight.payment.data.models

data class CredEligibilityAppDetails(
    val paymentMethodType: String?,
    val paymentMethod: String?,
    val isEligible: Boolean?,
    val layout: CredModel?
)
