package app.velronia.`in`.countrydelight.modules.membership.data.models

/**
 * Progress of the current membership, as the plans answer carries it. No screen reads its
 * contents yet.
 */
class MembershipProgressDetail
