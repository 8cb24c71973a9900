package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

/**
 * Argument key. It is file-private, so RenewMembershipFragment's same-named constant never
 * clashes.
 */
private const val ARG_PARAM1 = "rapid_review_model"
