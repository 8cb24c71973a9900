/*
 * One app's eligibility entries; the list may be null, so callers must check it.
 */
package app.velronia.`in`.countrydelight.payment.data.models

data class CredEligibilityApp(
    val paymentMethodsEligibility: List<CredEligibilityAppDetails>?
)
