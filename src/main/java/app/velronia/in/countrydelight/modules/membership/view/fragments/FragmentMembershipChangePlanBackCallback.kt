/*
 * Handles back presses on the change-plan fragment by offering a cashback plan before the user
 * leaves. It reads the plans response and selection from the fragment's view model. If the
 * response flags a back-press offer, has a cashback plan, the view model allows it and a package
 * is selected, it stores the offer and shows a bottom sheet whose listener switches to the offer,
 * confirms the user's own package, or leaves. Every other path clears the stored offer, drops the
 * upsell flag, unregisters this callback and re-dispatches back.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.activity.OnBackPressedCallback

import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings

/**
 * Created enabled, so it intercepts back from the moment it is added to a dispatcher.
 */
class FragmentMembershipChangePlanBackCallback(private val fragment: FragmentMembershipChangePlan) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Leave right away unless the plans response asks for the up-sell offer on back press
        val hasUpSellOffer = fragment.viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress != null
                && fragment.viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress == true
        if (!hasUpSellOffer) {
            // remove() must come before re-dispatching back; while still registered and enabled,
            // the dispatcher would hand the press straight back to this callback.
            remove()
            fragment.viewModel.needToShowUpsellOnBackPress = false
            VipUpSellOfferSettings.setUpSellOffer(null)
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        // With no cashback plan in the response, the fallback run block at the end leaves the
        // screen the same way.
        fragment.viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.cashbackMembershipPlanDetail?.let { cashbackMembershipPlanDetail ->
            val userPackage = fragment.viewModel.userSelectedPackage
            // Besides the flag, the view model's showUpShellOfferIfEligible must also be true, or
            // the else branch leaves the screen.
            if (fragment.viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress != null
                    && fragment.viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress == true && fragment.viewModel.showUpShellOfferIfEligible) {
                // With no package selected, the sheet is not shown and the run block leaves the
                // screen instead.
                userPackage?.let {
                    val betterOfferVipDialog = BetterOfferVipBottomSheetDialogFragment(
                        targetOffer = null,
                        cashbackOfferObj = cashbackMembershipPlanDetail,
                        betterOfferVipListener = object : BetterOfferVipListener {
                            override fun onApplyOfferClicked() {
                                // Both the actual and the displayed selection switch to the
                                // offered plan.
                                fragment.viewModel.actualSelectedPackage.value = cashbackMembershipPlanDetail
                                fragment.viewModel.selectedPackage.value = cashbackMembershipPlanDetail
                                fragment.viewModel.isExpClaimOfferClicked = true
                                // Marks exactly the plans whose id matches the offer as default,
                                // across every group; for ids 3, 5 and 7 and an offer id of 5,
                                // only 5 ends up default.
                                fragment.plansList.forEach {
                                    it.membership_plan_details?.forEach { plan ->
                                        plan.is_default = plan.id == cashbackMembershipPlanDetail.id
                                    }
                                }
                                fragment.plansExpandableListAdapter.setPlans(fragment.plansList)
                                fragment.expHandleConfirmButtonClicked(cashbackMembershipPlanDetail)
                            }

                            override fun onContinueAnywayClicked() {
                                fragment.viewModel.isExpClaimOfferClicked = false
                                // Here it is the user's selected package, so the confirm flow
                                // proceeds with their own choice.
                                fragment.expHandleConfirmButtonClicked(it)
                            }

                            // Closing the sheet abandons the offer and leaves the screen, in the
                            // same clear, remove, then back order as the other exit paths.
                            override fun onDialogClosed() {
                                fragment.viewModel.isExpClaimOfferClicked = false
                                VipUpSellOfferSettings.setUpSellOffer(null)
                                remove()
                                fragment.viewModel.needToShowUpsellOnBackPress = false
                                fragment.requireActivity().onBackPressed()
                            }
                        },
                        isFromBackPress = true
                    )
                    // The offer is stored before the sheet shows; each path in this class that
                    // leaves the screen resets it to null.
                    VipUpSellOfferSettings.setUpSellOffer(fragment.viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress)
                    // Back presses and outside taps cannot dismiss the sheet, so it closes only
                    // through its own controls.
                    betterOfferVipDialog.isCancelable = false
                    betterOfferVipDialog.show(fragment.childFragmentManager, "BetterOfferVipBottomSheetDialogFragment")
                } ?: run {
                    VipUpSellOfferSettings.setUpSellOffer(null)
                    fragment.viewModel.needToShowUpsellOnBackPress = false
                    remove()
                    fragment.requireActivity().onBackPressed()
                }
            } else {
                VipUpSellOfferSettings.setUpSellOffer(null)
                fragment.viewModel.needToShowUpsellOnBackPress = false
                remove()
                fragment.requireActivity().onBackPressed()
            }
        } ?: run {
            VipUpSellOfferSettings.setUpSellOffer(null)
            fragment.viewModel.needToShowUpsellOnBackPress = false
            remove()
            fragment.requireActivity().onBackPressed()
        }
    }
}
