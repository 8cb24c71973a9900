/*
 * Pairs a payment method's type, name and eligibility flag with its CredModel layout data.
 */
package app.velronia.`in`.countrydelight.new_payment

data class CredEligibilityAppDetails(val paymentMethodType: String, val paymentMethod: String, val isEligible: Boolean, val layout: CredModel)
