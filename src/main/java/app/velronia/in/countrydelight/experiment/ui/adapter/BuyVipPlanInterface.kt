/*
 * Callback through which the VIP plan list reports which plan card was tapped.
 */
package app.velronia.`in`.countrydelight.experiment.ui.adapter

import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

interface BuyVipPlanInterface {
    fun onPlanClicked(membershipPlanDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail)
}
