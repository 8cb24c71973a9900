/*
 * Groups one app's eligibility entries, one for each payment method, in a list.
 */
package app.velronia.`in`.countrydelight.new_payment

data class CredEligibilityApp(val paymentMethodsEligibility: List<CredEligibilityAppDetails>)
