/*
 * Listener for the better-offer sheet, centred on a targeted plan. Apply makes the targeted plan
 * the selected package, marks it as the only default detail in the fragment's plan list, and buys
 * it with the claim flag set. Continue buys the user's own plan with the flag cleared, and closing
 * only clears the flag. The targeted plan is read from the Ref when clicked, so a later
 * reassignment is seen.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

import kotlin.jvm.internal.Ref

class TargetedPlanOfferListener(
  private val plans: FragmentMembershipNewPlans,
  private val targetedPlan: Ref.ObjectRef<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>,
  private val userPlan: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
) : BetterOfferVipListener {

    override fun onApplyOfferClicked() {
        plans.viewModel.actualSelectedPackage.value = targetedPlan.element
        plans.viewModel.selectedPackage.value = targetedPlan.element
        plans.viewModel.isExpClaimOfferClicked = true

        // mark the selected plan detail as default, every other plan detail gets is_default false
        plans.plansList.forEach {
            it.membership_plan_details?.forEach { detail ->
                detail.is_default = detail.id == targetedPlan.element.id
            }
        }
        plans.plansExpandableListAdapter.setPlans(plans.plansList)
        plans.expHandleConfirmButtonClicked(targetedPlan.element)
    }

    override fun onContinueAnywayClicked() {
        plans.viewModel.isExpClaimOfferClicked = false
        plans.expHandleConfirmButtonClicked(userPlan)
    }

    override fun onDialogClosed() {
        plans.viewModel.isExpClaimOfferClicked = false
    }

}
