package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpSellOffer
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

// Handles the clicks on the membership interstitial's plan cards and the proceed button.
// Selected plan types: 1 = pay higher, 2 = smart plan, 3 = unlimited plan, 4 = buy on trial expiry.
class FragmentInterstitialMembership: BaseFragment(), OnItemClickListener, View.OnClickListener {
    /**
     * This must be assigned before any click reaches onClick, otherwise accessing it throws.
     */
    private lateinit var binding: FragmentInterstitialMembershipBinding
    private var iWillPayHigherSelected = false
    private var membershipSubscriptionPlanBottomSheet: FragmentMembershipInterstitialChangePlanBottomSheet =
        FragmentMembershipInterstitialChangePlanBottomSheet()

    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            /**
             * PAY HIGHER SELECTED CLICK
             */
            R.id.clNonMembership -> {
                val eventParams = hashMapOf<String, Any>()
                eventParams["CTA text"] = "I will pay higher"
                MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "Membership Interstitial CTA Clicked",
                    eventParams
                )
                // This flag is passed to the better-offer sheet, so it must be reset in every
                // other card branch.
                iWillPayHigherSelected = true

                binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                binding.clNonMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_steel_grey))
                binding.clMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_pale_grey))
                binding.clUnlimitedMembershipView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_solid_white_stroke_pale_grey))
                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_eight_solid_dark_brown))
                // Proceed starts disabled until a card is chosen. Each card branch enables it and
                // sets its label.
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvProceed.text = getString(R.string.i_will_pay_extra)
                // Pay-higher clears the plan and header, so proceed() runs with no membership
                // plan. The upsell lookup relies on type 1, not on this detail.
                viewModel.membershipPlanDetail = null
                viewModel.vipHeader = ""
                // The tvProceed branch reads this type to choose the upsell offer, the event
                // values and whether VIP is selected.
                viewModel.membershipPlanSelectedType = 1

                // VIP BUY NOW PAY LATER REVAMP SPRINT
                binding.clMembershipTrialExpiry.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three))
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
            }

            /**
             * SMART PLAN SELECTED
             */
            R.id.clMembership -> {
                // The safe cast yields null if the LiveData holds anything else. Every field below
                // then falls back to "", 0 or "N/A".
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel

                if (viewModel.isFromRapid) {
                    val selectedPlan = vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails
                    val subText = vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.subTitle
                    // A null subtitle or validity becomes the text "null" through toString(), and
                    // a missing selling price is sent as 0.
                    RapidAnalytics.rapidVIPInterstitialPlanSelected(requireContext(),
                        selectedPlan?.selling_price ?: 0,
                        subText.toString(),
                        selectedPlan?.validity.toString())
                }
                else {
                    val eventParams = hashMapOf<String, Any>()
                    eventParams["CTA text"] = "Smart Plan"
                    eventParams["Plan"] = vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.id
                        ?: ""
                    eventParams["Plan Price"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price
                            ?: 0
                    eventParams["Plan SP"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price
                            ?: 0
                    eventParams["Plan Benefit"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount
                            ?: 0
                    eventParams["Plan Discount"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount
                            ?: 0
                    eventParams["Plan validity"] =
                        vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity
                            ?: "N/A"
                    MoengageEventHandler.singleCartEvent(
                        requireContext(),
                        "Membership Interstitial CTA Clicked",
                        eventParams
                    )
                }

                // Each card branch resets all card backgrounds, check icons and the proceed
                // button, so exactly one card looks selected whichever card was chosen before.
                iWillPayHigherSelected = false
                // The smart plan always hides the unlimited disclaimer. The unlimited and
                // trial-expiry branches decide its visibility from the response instead.
                binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                binding.clMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_steel_grey))
                binding.clNonMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_pale_grey))
                binding.clUnlimitedMembershipView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_solid_white_stroke_pale_grey))
                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_eight_solid_dark_brown))
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvProceed.text = getString(R.string.continue_with_vip)
                viewModel.membershipPlanDetail =
                    vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.membershipPlanDetails
                viewModel.membershipPlanSelectedType = 2
                // The smart plan takes its header from the header field. The unlimited and
                // trial-expiry choices take it from the title field instead.
                viewModel.vipHeader =
                    vipInterstitialResponseModel?.responseData?.membership?.defaultPlan?.header.orEmpty()

                // VIP BUY NOW PAY LATER REVAMP SPRINT
                binding.clMembershipTrialExpiry.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three))
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
            }

            /**
             * UNLIMITED PLAN SELECTED
             */
            R.id.clUnlimitedMembership -> {
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel

                if (viewModel.isFromRapid) {
                    val selectPlan = vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails
                    val subText = vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.subTitle
                    RapidAnalytics.rapidVIPInterstitialPlanSelected(requireContext(),
                        selectPlan?.selling_price ?: 0,
                        subText.toString(),
                        selectPlan?.validity.toString())
                }
                else {
                    val eventParams1 = hashMapOf<String, Any>()
                    eventParams1["CTA text"] = "Unlimited"
                    eventParams1["Plan"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.id
                            ?: ""
                    eventParams1["Plan Price"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.price
                            ?: 0
                    eventParams1["Plan SP"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.selling_price
                            ?: 0
                    eventParams1["Plan Benefit"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.maximum_discount_amount
                            ?: 0
                    eventParams1["Plan Discount"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.discount
                            ?: 0
                    eventParams1["Plan validity"] =
                        vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.validity
                            ?: "N/A"
                    MoengageEventHandler.singleCartEvent(
                        requireContext(),
                        "Membership Interstitial CTA Clicked",
                        eventParams1
                    )
                }

                iWillPayHigherSelected = false
                // The unlimited branch does not change the disclaimer here. It is set below only
                // when membership data exists, otherwise it keeps its previous visibility.
                binding.clUnlimitedMembershipView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_steel_grey))
                binding.clMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_stroke_pale_grey))
                binding.clNonMembership.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_twelve_solid_white_stroke_pale_grey))

                // The disclaimer is only touched when the response has membership data
                vipInterstitialResponseModel?.responseData?.membership?.let { membership ->
                    if (membership.planOptions?.discount == 40.0 &&
                        membership.unlimitedPlan?.membershipPlanDetails?.discount == 30.0) {
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.VISIBLE
                    } else {
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                    }
                }

                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_eight_solid_dark_brown))
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvProceed.text = getString(R.string.continue_with_vip)
                viewModel.membershipPlanSelectedType = 3
                viewModel.membershipPlanDetail =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails
                viewModel.vipHeader =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.title.orEmpty()

                // VIP BUY NOW PAY LATER REVAMP SPRINT
                binding.clMembershipTrialExpiry.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three))
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
            }

            /**
             * VIP BUY NOW PAY LATER REVAMP SPRINT
             * BUY VIP ON TRIAL EXPIRY PLAN SELECTED
             */
            R.id.clMembershipTrialExpiry -> {
                // This holds null when the response is not the interstitial model, leaving the
                // plan detail and header null or empty.
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel
                iWillPayHigherSelected = false
                binding.clMembershipTrialExpiry.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_steel_grey)
                )
                binding.clUnlimitedMembershipView.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three)
                )
                binding.clMembership.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three)
                )
                binding.clNonMembership.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_twelve_stroke_pale_grey_three)
                )

                // The disclaimer is only touched when the response has membership data
                vipInterstitialResponseModel?.responseData?.membership?.let { membership ->
                    if (membership.planOptions?.discount == 40.0 &&
                        membership.unlimitedPlan?.membershipPlanDetails?.discount == 30.0) {
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.VISIBLE
                    } else {
                        binding.tvUnlimitedBenefitsDisclaimer.visibility = View.GONE
                    }
                }

                binding.tvProceed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_dark_brown_eight_corner))
                binding.tvProceed.isEnabled = true
                binding.tvMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvNonMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvUnlimitedMembershipTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unchecked_circle_18, 0, 0, 0)
                binding.tvMembershipTitleTrialExpiry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_18, 0, 0, 0)
                binding.tvProceed.text = "BUY ON TRIAL EXPIRY"
                viewModel.membershipPlanSelectedType = 4
                // Buy-on-trial-expiry reuses the unlimited plan's details and title. Proceed
                // therefore carries the unlimited plan with type 4.
                viewModel.membershipPlanDetail =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails
                viewModel.vipHeader =
                    vipInterstitialResponseModel?.responseData?.membership?.unlimitedPlan?.title.orEmpty()
            }

            /**
             * VIP BUY NOW PAY LATER REVAMP SPRINT
             * EXPLORE OTHER PLANS CLICK
             */
            R.id.tvChangePlan -> {
                ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                    changePlanCTA = "explore_other_plans"
                )

                // A new sheet is created for each click with this fragment as its item-click
                // listener, and it replaces the field's previous instance.
                membershipSubscriptionPlanBottomSheet =
                    FragmentMembershipInterstitialChangePlanBottomSheet.newInstance(this@FragmentInterstitialMembership)
                if (!membershipSubscriptionPlanBottomSheet.isVisible)
                    membershipSubscriptionPlanBottomSheet.show(
                        childFragmentManager,
                        FragmentMembershipInterstitialChangePlanBottomSheet::class.simpleName
                    )

                // The change-plan click is logged with an empty parameter map.
                val eventParams = hashMapOf<String, Any>()
                MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "Membership Interstitial Change Plan Click",
                    eventParams
                )
            }
            /**
             * CONTINUE PROCEED
             */
            R.id.tvProceed -> {
                var vipInterstitialResponseModel = viewModel.vipInterstitialResponse.value as? VIPInterstitialResponseModel
                // Only types 1 and 2 can get an upsell offer. Types 3 and 4, and any unset value,
                // get null, which always leads straight to proceed().
                var betterUpSellOffer: UpSellOffer? = when (viewModel.membershipPlanSelectedType) {
                    2 -> {
                        // The stored claimed offer is used only when the claim-offer flag is set
                        // and the selected plan's id matches that offer's cashback plan id.
                        // Otherwise the flag is reset and the response's fifteen-day upsell is
                        // used, so a stale claim never carries over to another plan.
                        if (!viewModel.isExpClaimOfferClicked || viewModel.membershipPlanDetail?.id != VipUpSellOfferSettings.upSellOffer?.cashbackMembershipPlanDetail?.id) {
                            viewModel.isExpClaimOfferClicked = false
                            vipInterstitialResponseModel?.responseData?.upSellOfferInfo?.vipUpSellOnFifteenDaysPlan
                        } else VipUpSellOfferSettings.upSellOffer

                    }
                    1 -> {
                        viewModel.isExpClaimOfferClicked = false
                        vipInterstitialResponseModel?.responseData?.upSellOfferInfo?.vipUpSellOnIWillPayHigherPlan
                    }

                    else -> null
                }
                try {
                    /**
                     * VIP BUY NOW PAY LATER REVAMP SPRINT - PROCEED CLICK EVENTS
                     */

                    var changePlanCTA = ""
                    // This event has only two outcomes, so types 2, 3, 4 and any unset value are
                    // all logged as "continue_with_vip".
                    if (viewModel.membershipPlanSelectedType == 1) ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                        changePlanCTA = "pay_higher_prices"
                    ) else ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                        changePlanCTA = "continue_with_vip"
                    )

                    // This reads the same viewModel value that the upsell lookup used, so both
                    // decisions agree.
                    var membershipPlanSelectedType = viewModel.membershipPlanSelectedType
                    when (membershipPlanSelectedType) {
                        // Any type outside 1 to 4 leaves changePlanCTA as an empty string in the
                        // buyNowCTA event.
                        1 ->
                            changePlanCTA = "pay_higher_prices"
                        // For plans 2 and 3, the plan's validity is sent, for example "15 days" if
                        // that is the validity string. If no plan is selected, an empty string is
                        // sent.
                        2, 3 ->
                            changePlanCTA = viewModel.membershipPlanDetail?.validity.orEmpty()
                        4 ->
                            changePlanCTA = "buy_on_trial_expiry"
                    }

                    ExperimentEventHandler.vipBuyNowPayLaterRevampSprintExperiment(
                        buyNowCTA = changePlanCTA
                    )

                    val selectedPlan = viewModel.membershipPlanDetail
                    // Types 2, 3 and 4 all count as buying VIP. Type 1 and any unset value do not.
                    var isVipSelected =
                        (membershipPlanSelectedType == 2 ||
                                membershipPlanSelectedType == 3 ||
                                membershipPlanSelectedType == 4)

                    val vipUpSellOfferSettings = betterUpSellOffer
                    // This is stored before the dialog or proceed() runs, so both see the current
                    // choice.
                    viewModel.membershipSelected = isVipSelected
                    // Type 1 always counts as pay-higher. Other types count only when the offer's
                    // lowerMembershipId list contains the selected plan id. A null selected plan
                    // or a null list gives false.
                    val isPayHigher =
                        membershipPlanSelectedType == 1 ||
                                (vipUpSellOfferSettings != null && vipUpSellOfferSettings.lowerMembershipId?.contains(
                                    selectedPlan?.id
                                ) == true)

                    // The better-offer sheet opens only when there is an offer, the choice counts
                    // as pay-higher, the flow is not from Rapid, and the offer has a cashback
                    // plan. Every other path calls proceed() directly.
                    if (vipUpSellOfferSettings != null && isPayHigher) {
                        if (viewModel.isFromRapid)
                            proceed()
                        else {
                            // Without a cashback plan there is nothing to offer, so the user
                            // proceeds with the chosen plan.
                            val cashbackPlan = vipUpSellOfferSettings.cashbackMembershipPlanDetail
                            if (cashbackPlan != null)
                                // The sheet receives the current plan, the cashback plan, the
                                // pay-higher flag and the offer. Its listener gets the offer
                                // title, or an empty string if there is none.
                                BetterOfferVipBottomSheetDialogFragment(
                                    selectedPlan, cashbackPlan,
                                    DialogListener(vipUpSellOfferSettings.title.orEmpty(),
                                        this@FragmentInterstitialMembership,
                                        cashbackPlan), true,
                                    iWillPayHigherSelected,
                                    vipUpSellOfferSettings
                                ).show(childFragmentManager, "BetterOfferVipBottomSheetDialogFragment")
                            else
                                proceed()
                        }
                    } else proceed()
                } catch (ex: Exception) {
                    // Any exception thrown while logging events or building the sheet still calls
                    // proceed(), so the button never leaves the user stuck. The upsell lookup
                    // above runs outside this try.
                    proceed()
                }
            }
        }
    }
}
