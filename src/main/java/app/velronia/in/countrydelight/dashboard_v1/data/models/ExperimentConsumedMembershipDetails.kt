/*
 * Holds the figures of a consumed-membership summary: benefit totals, day counts, consumption
 * amounts and plan details. Every field has a default, so the class can be built with no
 * arguments.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class ExperimentConsumedMembershipDetails(
    val totalBenefitAvailed: Double = 0.0,
    val totalMembershipBenefit: Double = 0.0,
    val savingDays: Int = 0,
    val vipMembershipTotalDays: Int = 0,
    val consumedDeliveryCharges: Double = 0.0,
    val consumedMilk: Double = 0.0,
    val consumedOthers: Double = 0.0,
    val vipRemainingDateNote: String = "",
    val remainingDays: Int = 0,
    val unlimitedPlanId: Int = 0,
    val sellingPrice: Double? = 0.0,
    val isTrailVIPMember : Boolean? = true
)
