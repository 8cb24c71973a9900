package app.velronia.`in`.countrydelight.modules.membership.view.fragments

/**
 * Private to this file, so only code in this file can use these keys.
 */
private const val UPGRADE_MEMBERSHIP_NUDGE = "upgradeMembershipNudge"

private const val VIP_SAVED_BENEFITS = "vipSavedBenefits"
