package app.velronia.`57`

/**
 * A null eligibility list differs from an empty one; callers handle both.
 */
data class CredEligibilityApp(
    val paymentMethodsEligibility: List<CredEligibilityAppDetails>?
)
