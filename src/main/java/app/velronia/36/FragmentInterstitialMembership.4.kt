package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.graphics.Paint
import android.view.View
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters
import app.velronia.`in`.countrydelight.utils.setBoldText
import app.velronia.`in`.countrydelight.utils.setPriceText

// setData binds the VIP interstitial response to the membership, non-membership, unlimited plan
// and trial-expiry views, and then sets the cart price.
class FragmentInterstitialMembership : BaseFragment(), OnItemClickListener, View.OnClickListener {

    private lateinit var binding: FragmentInterstitialMembershipBinding
    private var isEligibleForInterstitialRevampV4 = false

    private fun setData(
        vipInterstitialResponseModel: VIPInterstitialResponseModel
    ) {

        // This stays 0.0 when there is no membership, no default plan, or the default plan has no
        // maximum discount. It is handed to calculateCartValueAndSetPrice at the end.
        var defaultDiscount = 0.0
        vipInterstitialResponseModel.responseData?.upSellOfferInfo?.let {
            // The flag is only ever set to true here. A response without upSellOfferInfo leaves
            // the earlier value unchanged.
            VipUpSellOfferSettings.setBooleanValue(
                "showUpSellBetterOffer", true
            )
        }
        vipInterstitialResponseModel.responseData?.vipBenefitsSaved?.let {
            binding.clBenefitsSavedDetails.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
            Utils.setLottieAnimationFromUrl(binding.lvSavedAmount, it.imageUrl)
            HomeBindingAdapters.setVipBenefitsAmount(
                binding.tvAmountSavedSubTitle,
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.benefitSaved) + " " + it.benefitSavedMessage,
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.benefitSaved)
            )
        }

        vipInterstitialResponseModel.responseData?.membership?.let { membership ->
            membership.planOptions?.membership_plan_details?.let { planDetails ->
                // Only the first default plan counts
                for (planDetail in planDetails) {
                    // The loop stops at the first plan flagged is_default. If that plan has no
                    // maximum_discount_amount, defaultDiscount stays 0.0 and later default plans
                    // are never checked.
                    if (planDetail.is_default) {
                        planDetail.maximum_discount_amount?.let { defaultDiscount = it.toDouble() }
                        break
                    }
                }
            }
        }

        // nonMember is set to null explicitly, so a later call without this section clears an
        // earlier value.
        if (vipInterstitialResponseModel.responseData?.nonMembership != null) {
            binding.nonMember = vipInterstitialResponseModel.responseData!!.nonMembership
        } else {
            binding.nonMember = null
        }

        vipInterstitialResponseModel.responseData?.membership?.let { membership ->
            binding.clMembership.visibility = View.VISIBLE
            binding.tvMembershipTitle.setPriceText(
                getString(
                    R.string.text_benefits_worth,
                    (membership.defaultPlan?.membershipPlanDetails?.max_discount ?: "").toString()
                )
            )
            membership.defaultPlan?.subTitle?.let { membershipSubTitle ->
                if (membershipSubTitle.trim().toString()
                        .contains(getString(R.string.replace_amount), true)
                ) {
                    // The discount is cut to an integer before display, so 12.7 shows as "12%".
                    // The same text is passed to setBoldText so that exact part is bolded.
                    val minimumText =
                        membershipSubTitle.replace(
                            getString(R.string.replace_amount),
                            "${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%",
                            false
                        )
                    binding.tvMembershipSubTitle.setBoldText(
                        minimumText,
                        "${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                    )

                } else {
                    binding.tvMembershipSubTitle.setPriceText(membershipSubTitle)
                }

            } ?: kotlin.run {
                // With no subtitle from the response, a fixed sentence built around the discount
                // percent is shown.
                binding.tvMembershipSubTitle.setBoldText(
                    "With min. ${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}% off on all products",
                    "${membership.defaultPlan?.membershipPlanDetails?.discount?.toInt()}%"
                )
            }

            membership.defaultPlan?.membershipPlanDetails?.selling_price?.let {
                binding.tvMemberPrice.text = "${getString(R.string.rupee_symbol)}$it"
            }
            binding.tvMemberMrp.paintFlags =
                binding.tvUnlimitedMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            membership.defaultPlan?.membershipPlanDetails?.price?.let {
                binding.tvMemberMrp.text = "${getString(R.string.rupee_symbol)}$it"
            }

            // A missing price counts as 0.0. A missing selling_price never equals it, so the MRP
            // stays visible in that case.
            if ((membership.defaultPlan?.membershipPlanDetails?.price ?: 0.0) == membership.defaultPlan?.membershipPlanDetails?.selling_price) {
                binding.tvMemberMrp.visibility = View.GONE
            } else {
                binding.tvMemberMrp.visibility = View.VISIBLE
            }
            binding.tvMembershipPlanDaysAndBenefits.setText(
                getString(
                    R.string.tetx_for_with_days,
                    membership.defaultPlan?.membershipPlanDetails?.validity.toString()
                )
            )

            // A missing header is stored as an empty string in both places.
            viewModel.setVipHeader(membership.defaultPlan?.header ?: "")
            RapidConstants.setVipHeaderName(membership.defaultPlan?.header ?: "")
            // Re-select the plan card chosen earlier
            when (viewModel.membershipPlanSelectedType) {
                0 -> {
                    binding.clUnlimitedMembership.performClick()
                }

                1 -> {
                    binding.clNonMembership.performClick()
                }

                2 -> {
                    binding.clMembership.performClick()
                }

                3 -> {
                    binding.clUnlimitedMembership.performClick()
                }

                4 -> {
                    binding.clMembershipTrialExpiry.performClick()

                }
            }
        } ?: kotlin.run {
            binding.clMembership.visibility = View.GONE
        }

        vipInterstitialResponseModel.responseData?.membership?.unlimitedPlan?.let {
            binding.unlimitedPlan = it
            it.membershipPlanDetails?.price?.let {
                binding.tvUnlimitedMrp.setPriceText(
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        it.toDouble(), true
                    )
                )
            }

            binding.tvUnlimitedMrp.paintFlags =
                binding.tvUnlimitedMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            it.membershipPlanDetails?.selling_price?.let {
                binding.tvUnlimitedPrice.setPriceText(
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.toDouble(), true)
                )
            }

            // Same rule as the member card: the struck-through MRP is hidden only when it matches
            // the selling price.
            if ((it.membershipPlanDetails?.price ?: 0.0) == it.membershipPlanDetails?.selling_price) {
                binding.tvUnlimitedMrp.visibility = View.GONE
            } else {
                binding.tvUnlimitedMrp.visibility = View.VISIBLE
            }

            // Example: with selling_price 999 and a pay-later amount of 199, the text reads "Pay
            // ₹199 now, ₹800 when Trial VIP ends". A missing pay-later object counts as 0, so the
            // whole selling price is deferred.
            if (isEligibleForInterstitialRevampV4) {
                viewModel.setForRevamp(true)
                val totalPaySum = viewModel.vipInterstitialBuyNowPayLaterObject?.amount ?: 0
                binding.tvMembershipSubTitleTrialExpiry.text =
                    ExperimentNewSettings.changeMultipleRupeeSymbolToRoboto(
                        "Pay ${
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                totalPaySum
                            )
                        } now, ${
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                ((it.membershipPlanDetails?.selling_price
                                    ?: 0) - totalPaySum)
                            )
                        } when Trial VIP ends"
                    )
                binding.tvMemberPriceTrialExpiry.text =
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        totalPaySum
                    )

                binding.tvMembershipPlanDaysAndBenefitsTrialExpiry.text =
                    "for ${it.membershipPlanDetails?.validity}"
                binding.tvMembershipTitleTrialExpiry.text = "Buy VIP On Trial Expiry"
            }


        } ?: kotlin.run {
            // This is cleared for the same reason when the unlimited plan is absent.
            binding.unlimitedPlan = null
        }
        binding.tvChangePlan.text = vipInterstitialResponseModel.responseData?.explorePlanText

        // This runs after the membership block, so it hides clMembership even though that card was
        // made visible above. It also runs whether or not membership exists.
        if (isEligibleForInterstitialRevampV4) {
            ExperimentNewSettings.visibilityGone(binding.clMembership)
            ExperimentNewSettings.visibilityVisible(binding.clMembershipTrialExpiry)
        }

        // This runs last, so the default discount found above is settled before the cart price is
        // computed.
        calculateCartValueAndSetPrice(defaultDiscount)
    }

}
