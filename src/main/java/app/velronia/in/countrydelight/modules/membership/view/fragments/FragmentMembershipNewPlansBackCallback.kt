/*
 * Handles back presses by offering the cashback upsell plan before the user leaves the plans
 * screen. On each press it reads the plan response again from the fragment's activity-scoped view
 * model. If the offer is disabled, has no cashback plan, upsell is no longer allowed or no package
 * is selected, it clears the stored offer, unregisters itself and passes the press on. Otherwise
 * it stores the offer and shows a better-offer sheet that back and outside taps cannot dismiss.
 * From the sheet the user can buy the cashback plan, buy their own package, or close it and leave.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.activity.OnBackPressedCallback

import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings

class FragmentMembershipNewPlansBackCallback(private val plans: FragmentMembershipNewPlans) : OnBackPressedCallback(true) {

  override fun handleOnBackPressed() {
    // remove() comes before the press is passed on; otherwise the dispatcher would call this
    // callback again.
    if (plans.viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress != true) {
      remove()
      plans.viewModel.needToShowUpsellOnBackPress = false
      VipUpSellOfferSettings.setUpSellOffer(null)
      plans.requireActivity().onBackPressedDispatcher.onBackPressed()
      return
    }

    val cashbackMembershipPlanDetail =
      plans.viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.cashbackMembershipPlanDetail
    if (cashbackMembershipPlanDetail == null) {
      VipUpSellOfferSettings.setUpSellOffer(null)
      plans.viewModel.needToShowUpsellOnBackPress = false
      remove()
      plans.requireActivity().onBackPressed()
      return
    }
    val userSelectedPackage = plans.viewModel.userSelectedPackage
    // Showing the sheet also requires upsell eligibility and a chosen package. Example: a user who
    // has not picked a package goes back without seeing the offer.
    if (plans.viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress == null ||
      plans.viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress != true ||
      !plans.viewModel.showUpShellOfferIfEligible ||
      userSelectedPackage == null
    ) {
      VipUpSellOfferSettings.setUpSellOffer(null)
      plans.viewModel.needToShowUpsellOnBackPress = false
      remove()
      plans.requireActivity().onBackPressed()
      return
    }

    val bottomSheetDialogFragment = BetterOfferVipBottomSheetDialogFragment(
      null,
      cashbackMembershipPlanDetail,
      object : BetterOfferVipListener {
        override fun onApplyOfferClicked() {
          // Both package fields point at the cashback plan and the claim flag is set before
          // buying, so expHandleConfirmButtonClicked uses source 30.
          plans.viewModel.actualSelectedPackage.value = cashbackMembershipPlanDetail
          plans.viewModel.selectedPackage.value = cashbackMembershipPlanDetail
          plans.viewModel.isExpClaimOfferClicked = true

          // mark the selected plan detail as default, every other plan detail gets is_default false
          plans.plansList.forEach {
            it.membership_plan_details?.forEach { detail ->
              detail.is_default = detail.id == cashbackMembershipPlanDetail.id
            }
          }
          plans.plansExpandableListAdapter.setPlans(plans.plansList)
          plans.expHandleConfirmButtonClicked(cashbackMembershipPlanDetail)
        }

        // Buys the package captured when the sheet opened, with the claim flag cleared.
        override fun onContinueAnywayClicked() {
          plans.viewModel.isExpClaimOfferClicked = false
          plans.expHandleConfirmButtonClicked(userSelectedPackage)
        }

        // Closing the sheet clears the flag and the offer and leaves the screen. remove() runs
        // first so this callback does not catch the press.
        override fun onDialogClosed() {
          plans.viewModel.isExpClaimOfferClicked = false
          VipUpSellOfferSettings.setUpSellOffer(null)
          remove()
          plans.viewModel.needToShowUpsellOnBackPress = false
          plans.requireActivity().onBackPressed()
        }
      },
      false,
      false,
      null,
      true,
    )
    // Stored before the sheet shows, so the payment and post-purchase code that reads
    // getUpSellOffer sees this back-press offer.
    VipUpSellOfferSettings.setUpSellOffer(plans.viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnBackPress)
    // Back and outside taps cannot dismiss the sheet.
    bottomSheetDialogFragment.isCancelable = false
    bottomSheetDialogFragment.show(plans.childFragmentManager, "BetterOfferVipBottomSheetDialogFragment")
  }
}
