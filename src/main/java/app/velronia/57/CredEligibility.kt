package app.velronia.`57`

/**
 * A null apps differs from an empty list, so check for both.
 */
data class CredEligibility(
    val apps: List<CredEligibilityApp>?
)
