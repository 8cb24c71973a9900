/*
 * Turns the choices in a better-offer VIP dialog into actions on
 * VipMembershipPlanBottomSheetFragment and its view model. The offer plan is read through an
 * ObjectRef at click time, so it reflects whatever the caller has stored there by then. detail is
 * the plan confirmed when the offer is declined. Every path sets or clears isExpClaimOfferClicked,
 * and both button paths end in expHandleConfirmButtonClicked.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

import kotlin.jvm.internal.Ref

class VipMembershipPlanOfferListener(
    private val fragment: VipMembershipPlanBottomSheetFragment,
    private val targetedPlan: Ref.ObjectRef<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>,
    private val detail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
) : BetterOfferVipListener {

    override fun onApplyOfferClicked() {
        fragment.viewModel.actualSelectedPackage.value = targetedPlan.element
        fragment.viewModel.selectedPackage.value = targetedPlan.element
        fragment.viewModel.isExpClaimOfferClicked = true
        for (plan in fragment.plansList) {
            plan.membership_plan_details?.forEach {
                // Marks as default only the details whose id equals the offer's; e.g. ids 3, 5 and
                // 7 with offer 5 leave just 5 true.
                it.is_default = it.id == targetedPlan.element.id
            }
        }
        // The list is pushed to the adapter before confirming, so the shown selection matches the
        // offer.
        fragment.plansExpandableListAdapter.setPlans(fragment.plansList)
        fragment.expHandleConfirmButtonClicked(targetedPlan.element)
    }

    override fun onContinueAnywayClicked() {
        fragment.viewModel.isExpClaimOfferClicked = false
        fragment.expHandleConfirmButtonClicked(detail)
    }

    override fun onDialogClosed() {
        fragment.viewModel.isExpClaimOfferClicked = false
    }
}
