/*
 * Wraps the list of CredEligibilityApp entries that make up one eligibility result.
 */
package app.velronia.`in`.countrydelight.new_payment

data class CredEligibility(val apps: List<CredEligibilityApp>)
