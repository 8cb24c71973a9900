/*
 * Top-level eligibility result: a nullable list of apps, each with per-method eligibility.
 */
package app.velronia.`in`.countrydelight.payment.data.models

data class CredEligibility(
    val apps: List<CredEligibilityApp>?
)
