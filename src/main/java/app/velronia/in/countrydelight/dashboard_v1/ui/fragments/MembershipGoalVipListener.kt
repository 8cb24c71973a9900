/*
 * Handles the claim action of the goal-based free VIP bottom sheet. When the goal is marked
 * claim-eligible, it asks the membership view model to claim it, and then it closes the sheet in
 * every case.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import app.velronia.`in`.countrydelight.modules.membership.data.models.CheckDynamicsModel
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.GoalBasedFreeVipBottomSheet

class MembershipGoalVipListener(
    private val checkDynamicsModel: CheckDynamicsModel,
    private val fragment: DashboardV2Fragment
) : GoalBasedFreeVipBottomSheet.GoalBasedSavingsVipListener {
    override fun claimSavingVipGoalBased() {
        // Only an explicit true counts as claimable; missing sheet data or a null claimedEligible
        // skips the claim.
        val isClaimable = checkDynamicsModel.vipGoalBottomSheetData?.claimedEligible == true
        if (isClaimable) {
            // The three ids may be null and are passed on as they are; requireContext throws if
            // the fragment is detached.
            fragment.membershipViewModel.claimSavingsBasedGoals(
                fragment.requireContext(),
                checkDynamicsModel.vipGoalBottomSheetData?.savingsBasedGoalConfigId,
                checkDynamicsModel.vipGoalBottomSheetData?.customerBasedSavingsGoalId,
                checkDynamicsModel.vipGoalBottomSheetData?.membershipPlanDetailId
            )
        }
        fragment.goalBasedFreeVipBottomSheet.dismiss()
    }
}
