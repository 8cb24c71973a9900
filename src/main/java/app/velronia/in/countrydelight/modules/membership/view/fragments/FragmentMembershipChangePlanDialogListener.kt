/*
 * Listener for the better-offer bottom sheet on the change-plan screen. Applying the offer makes
 * the targeted plan the selected and default plan, refreshes the list and confirms it; continuing
 * confirms the user's own package.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail

import kotlin.jvm.internal.Ref

/**
 * The target plan is read from its ObjectRef at click time, so whatever element holds then is what
 * gets applied.
 */
class FragmentMembershipChangePlanDialogListener(val fragment: FragmentMembershipChangePlan, private val targetedPlan: Ref.ObjectRef<MembershipPlanDetail>, private val userPackage: MembershipPlanDetail) : BetterOfferVipListener {
    override fun onApplyOfferClicked() {
        fragment.viewModel.actualSelectedPackage.value = targetedPlan.element
        fragment.viewModel.selectedPackage.value = targetedPlan.element
        fragment.viewModel.isExpClaimOfferClicked = true
        fragment.plansList.forEach {
            it.membership_plan_details?.forEach { plan ->
                plan.is_default = plan.id == targetedPlan.element.id
            }
        }
        fragment.plansExpandableListAdapter.setPlans(fragment.plansList)
        fragment.expHandleConfirmButtonClicked(targetedPlan.element)
    }

    override fun onContinueAnywayClicked() {
        fragment.viewModel.isExpClaimOfferClicked = false
        fragment.expHandleConfirmButtonClicked(userPackage)
    }

    override fun onDialogClosed() {
        // Closing only clears the claim flag; selection and navigation are left as they are.
        fragment.viewModel.isExpClaimOfferClicked = false
    }
}
