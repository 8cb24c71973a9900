/*
 * Turns an upsell dialog's outcomes into actions on the membership fragment. Closing the dialog
 * clicks the unlimited option, but only under the revamp flag. Continuing clears the claimed flag
 * and proceeds. Applying stores the offer and sets the claim and selection flags. It then selects
 * the targeted plan and proceeds.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpSellOffer
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import kotlin.jvm.internal.Ref

class InterstitialMembershipDialogListener(private val upSellOffer: UpSellOffer, private val membership: FragmentInterstitialMembership, private val targetedPlan: Ref.ObjectRef<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>) : BetterOfferVipListener {

    override fun onDialogClosed() {
        if (membership.isEligibleForInterstitialRevampV4) {
            membership.binding.clUnlimitedMembership.performClick()
        }
    }

    override fun onContinueAnywayClicked() {
        membership.viewModel.expClaimOfferClicked=false
        membership.proceed()
    }

    override fun onApplyOfferClicked() {
        VipUpSellOfferSettings.setUpSellOffer(upSellOffer)
        membership.viewModel.expClaimOfferClicked=true
        membership.membershipViewModel.isExpClaimOfferClicked=true
        membership.viewModel.membershipSelected=true
        if (membership.isEligibleForInterstitialRevampV4) {
            membership.expIsUserClickedCTAFromUpsellBottomSheet = true
        }
        // The plan is read from the shared reference when the click happens, so a value assigned
        // after this listener was built is the one used. The position passed is -1.
        membership.onItemClick(-1, targetedPlan.element)
        membership.proceed()
    }

}
