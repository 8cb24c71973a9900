package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.Paint
import android.view.View
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.setBoldText
import app.velronia.`in`.countrydelight.utils.setPriceText
import java.util.HashMap

class FragmentInterstitialMembership : BaseFragment(), OnItemClickListener,
    View.OnClickListener {
    private lateinit var binding: FragmentInterstitialMembershipBinding
    /**
     * Set outside this method. It is read and cleared when a plan is selected.
     */
    private var expIsUserClickedCTAFromUpsellBottomSheet = false
    private var isEligibleForInterstitialRevampV4 = false

    // Applies the clicked plan to the default plan and refreshes the plan views and cart price.
    override fun onItemClick(
        position: Int,
        model: Any,
        view: View?,
        isConfirm: Boolean,
        isCancelled: Boolean
    ) {
        // The safe cast makes any model that is not a MembershipPlanDetail return before anything
        // is changed, so no view or event sees a wrong type.
        getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails =
            model as? GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail ?: return
        // Only selection type 2 copies the chosen detail into the view model's
        // membershipPlanDetail. Other types leave it as it was.
        if (getViewModel().membershipPlanSelectedType == 2) {
            getViewModel().membershipPlanDetail =
                getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails
        }
        binding.tvMembershipPlanDaysAndBenefits.text = getString(
            R.string.tetx_for_with_days,
            getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity.toString()
        )
        binding.tvMemberPrice.setPriceText(
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price?.toDouble()
                    ?: 0.0
            )
        )
        binding.tvMemberMrp.paintFlags =
            binding.tvUnlimitedMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price?.let { price ->
            binding.tvMemberMrp.text = getString(R.string.rupee_symbol) + price
        }
        // A missing price counts as 0.0. The struck MRP is hidden when it equals the selling
        // price, so the same amount never shows twice.
        if ((getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price
                ?: 0.0) == getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price
        ) binding.tvMemberMrp.visibility =
            View.GONE else binding.tvMemberMrp.visibility = View.VISIBLE
        binding.tvMembershipTitle.setPriceText(
            getString(
                R.string.text_benefits_worth,
                (getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.max_discount
                    ?: "").toString()
            )
        )

        // A subtitle holding the placeholder string gets the discount as a bolded whole percent,
        // e.g. 12.5 becomes "12%". Without a subtitle, a fixed line is built from the discount.
        getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.subTitle?.let { subtitleText ->
            if (subtitleText.trim().toString()
                    .contains(getString(R.string.replace_amount), true)
            ) {
                binding.tvMembershipSubTitle.setBoldText(
                    subtitleText.replace(
                        getString(R.string.replace_amount),
                        "${getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                    ),
                    "${getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                )
            } else {
                binding.tvMembershipSubTitle.setPriceText(
                    subtitleText
                )
            }
        } ?: binding.tvMembershipSubTitle.setBoldText(
            "With min. ${getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}% off on all products",
            "${getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
        )
        // Runs the membership container's click handling as if it were tapped. This happens before
        // the cart price is recalculated below.
        binding.clMembership.performClick()
        // A missing maximum_discount_amount counts as 0.0.
        calculateCartValueAndSetPrice(
            getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount?.toDouble()
                ?: 0.toDouble(),
        )
        // Rapid flows log to RapidAnalytics. All others send a MoEngage cart event.
        if (getViewModel().isFromRapid) {
            val planDetail =
                getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails
            RapidAnalytics.rapidVIPInterstitialPlanSelected(
                requireContext(),
                planAmount = planDetail?.selling_price ?: 0,
                planName = getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.subTitle.toString(),
                planValidity = planDetail?.validity.toString()
            )
        } else {
            MoengageEventHandler.singleCartEvent(
                context = requireContext(),
                eventName = "Membership Interstitial Change Plan Selected",
                attributes = HashMap<String, Any>().apply {
                    put(
                        "Plan Amount",
                        getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price
                            ?: 0
                    )
                    put(
                        "Plan Benefit",
                        getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount
                            ?: 0
                    )
                    put(
                        "Plan validity",
                        getViewModel().vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity
                            ?: "N/A"
                    )
                }
            )
        }
         // Under the V4 revamp, a plan pick goes straight on to proceed unless the upsell
         // bottom-sheet CTA flag is set. The flag is cleared here, so it suppresses only one
         // auto-proceed: the first pick after that CTA stays on screen, and later picks proceed.
         if (isEligibleForInterstitialRevampV4) {
            if (!expIsUserClickedCTAFromUpsellBottomSheet) binding.tvProceed.performClick()
            expIsUserClickedCTAFromUpsellBottomSheet = false
        }
       }

}
