/*
 * Holds a cashback membership id with its plan detail, a list of lower membership ids and a
 * cashback amount. The id and amount default to zero, and the plan and list default to null.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

data class ExperimentMembershipCashbackMap(
    val cashbackMembershipId: Int? = 0,
    val cashbackMembershipPlan: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null,
    val lowerMembershipId: List<Int>? = null,
    val cashbackAmount: Double? = 0.0
)
