package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.UnifiedVipBottomSheetV2
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.rapid_delivery.utils.roundOf
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.setTextAndAppendImage

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {

    private lateinit var binding: FragmentProductDetailsBinding

    private lateinit var productModel: ProductResponseModel.Category.Product


    private lateinit var selectedType: String


    private lateinit var dialog: CDDialog

    private lateinit var prePaymentPopUpConfirmation: DialogInterface.OnClickListener


    private fun setMembershipLabel(quantity: Int) {
        if (productModel.priceInfo.savingsText.isNullOrEmpty()) {
            binding.clMembershipLabel.visibility = View.GONE
        } else {
            if (viewModel.pdpSubscriptionOfferExperiment) {
                binding.clMembershipLabel.visibility = View.GONE
                // Returning here skips the savings update, so savingsAmount keeps whatever value
                // it had before.
                return
            } else
                binding.clMembershipLabel.visibility = View.VISIBLE


            // With mrp 60, memberPrice 50, quantity 2 and a daily type, savingsAmount becomes (10
            // × 2) × 30 = 600. When memberPrice or the plan validity is null, savingsAmount keeps
            // its earlier value.
            val memberPrice = productModel.priceInfo.memberPrice?.toDouble()
            viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.let {
                it.membershipPlanInfo?.let {
                    if (memberPrice != null && it.membershipPlanDetailValidity != null) {
                        // Savings over the deliveries of the selected frequency: 30 for daily, 15 otherwise
                        viewModel.savingsAmount = (productModel.priceInfo.mrp.minus(memberPrice)!!.times(quantity)) * (if (selectedType == ProductFrequencyType.DAILY.frequencyName) 30 else 15)
                    }
                }
            }

            // This check must stay in line with the one in the strip click handler. That way a
            // strip showing the savings text opens the VIP bottom sheet rather than
            // MembershipActivity.
            if (productModel.priceInfo.isEligibleForNewSavingText == true && productModel.priceInfo.isCustomerMember == false && (selectedType == ProductFrequencyType.DAILY.frequencyName || selectedType == ProductFrequencyType.ALTERNATE.frequencyName) && viewModel.savingsAmount > 100.0) {
                val savingText = "On ${quantity} ${if (quantity > 1) "pkts" else "pkt"} of ${selectedType} subscription save upto ##amount"
                PriceUtils.setVIPSavingsTextWithRobotoBoldPrice(
                    binding.tvMp,
                    savingText,
                    viewModel.savingsAmount.roundOf().toString()
                )
                binding.imVip.visibility = View.GONE
                binding.tvBuyNow.visibility = View.VISIBLE
                binding.tvSeePlans.visibility = View.GONE
                // This reads tvMp's text back after PriceUtils has set it, so it has to run after
                // that call.
                binding.tvMp.setTextAndAppendImage(
                    binding.tvMp.text.toString(),
                    R.drawable.vip_icon_with_text_coffee
                )

                // Logged with Click false when the strip is shown. The click handler logs the same
                // event with Click true.
                val oParams = HashMap<String, Any>()
                oParams["Savings"] = viewModel.savingsAmount.roundOf()
                oParams["Click"] = false
                requireContext().let {
                CDEventHandler.commonEvent(it, "PDP_VIP_strip" ,oParams)
                }
            } else {
                if (productModel.priceInfo.isCustomerMember == true) {
                    binding.tvSeePlans.visibility = View.GONE
                } else {
                    binding.tvSeePlans.visibility = View.VISIBLE
                }
                binding.imVip.visibility = View.VISIBLE
                binding.tvBuyNow.visibility = View.GONE
                PriceUtils.setMembershipStripTextNewDesign(
                    binding.tvMp,
                    productModel, if (quantity == 0) 1 else quantity,
                    true,
                    productModel.priceInfo.subscriptionOffer?.eligibleSubscriptionIds?.contains(viewModel.subscriptionID) == true
                )
            }
        }
    }

    private fun onMemberCheck() {
        // When isCustomerMember is null, no listener is set and tvSeePlans is left as it was.
        if (productModel.priceInfo?.isCustomerMember != null) {
            if (productModel.priceInfo?.isCustomerMember!!) {
                // The empty listener replaces any non-member listener set earlier, so a tap does
                // nothing for members.
                binding.clMembershipLabel.setOnClickListener { view ->
                }
                binding.tvSeePlans.visibility = View.GONE
                viewModel.vipAddedAsSku = false
            } else {
                binding.tvSeePlans.visibility = View.VISIBLE

                binding.clMembershipLabel.setOnClickListener {
                    val oParams = HashMap<String, Any>()
                    oParams["Source"] = "PDPNonMember"
                    oParams["IsMember"] = false
                    context?.let {
                        CDEventHandler.commonEvent(it, "VIP Touchpoint", oParams)
                    }

                    if (productModel.priceInfo.isEligibleForNewSavingText == true && (selectedType == ProductFrequencyType.DAILY.frequencyName || selectedType == ProductFrequencyType.ALTERNATE.frequencyName) && viewModel.savingsAmount > 100.0) {
                        // This blocks repeated taps while the sheet opens. The strip is re-enabled
                        // by the delayed post below, even when no bottom sheet info exists.
                        it.isEnabled = false
                        viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.let { it ->
                            val v = UnifiedVipBottomSheetV2.newInstance(
                                it,
                                false,
                                source = "PDP"
                            )
                            // When beforePurchase is present, a confirmation popup comes before
                            // payment. Otherwise the membership is applied straight away.
                            v.setOnClickBuyNow {
                                viewModel.productDetailsResponseModel.value?.membershipBottomSheetInfo?.beforePurchase?.let { bp ->
                                    dialog.showOkOnly(
                                        requireActivity(),
                                        bp.popupTitle,
                                        bp.popupSubTitle,
                                        bp.submitText,
                                        prePaymentPopUpConfirmation,
                                        true
                                    )
                                } ?: run {
                                    // Here `it` is the membershipBottomSheetInfo from the outer
                                    // let, not the clicked view.
                                    membershipViewModel.applyMembership(
                                        it,
                                        46
                                    )
                                }
                            }
                            v.show(childFragmentManager, UnifiedVipBottomSheetV2::class.simpleName)

                            val oParams = HashMap<String, Any>()
                            oParams["Savings"] = viewModel.savingsAmount.roundOf()
                            oParams["Click"] = true
                            requireContext().let {
                                CDEventHandler.commonEvent(it, "PDP_VIP_strip" ,oParams)
                            }
                        }

                        // Re-enable the strip after a short delay to prevent repeated taps
                        Handler(Looper.getMainLooper()).postDelayed({
                            it.isEnabled = true
                        }, 1000)
                    } else {
                                // The flag is set before MembershipActivity starts.
                                CountryDelightApplication.getAppInstance().appSettings.setIsMembershipScreenOpened(true)
                                    val intent = Intent(activity, MembershipActivity::class.java)
                    intent.putExtra("vipStripeClickedOnPDP", true)
                    startActivity(intent)
                    }

                }
            }
        }
    }


    companion object {


        /**
         * This does nothing when there is no subscription offer or no activity. It is private to
         * the companion and is called on a fragment receiver.
         */
        private fun ProductDetailsFragment.setDataToUiSubscriptionOfferKnowMoreClick() {
            viewModel.productDetailsResponseModel.value?.product?.priceInfo?.subscriptionOffer?.let { it1 ->
                activity?.let {
                    // A finishing activity gets no bottom sheet.
                    if (!it.isFinishing) {
                        val bottomSheet = SubscriptionOfferDetailsBottomSheetFragment()
                        val args = Bundle().apply {
                            putParcelable(
                                "subscriptionOfferModel",
                                it1
                            )
                            // The image argument is only added when it is non-empty, so the sheet
                            // can tell "no image" apart from a blank one.
                            viewModel.productDetailsResponseModel.value?.product?.pdpExperimentOfferConfig?.pdpBottomImage?.let { it2 ->
                                if (it2.isNotEmpty()) {
                                    putString(
                                        "pdpSubscriptionOfferImage",
                                        it2
                                    )
                                }
                            }
                        }
                        bottomSheet.arguments = args
                        bottomSheet.show(
                            childFragmentManager,
                            "SubscriptionOfferDetailsBottomSheetFragment"
                        )
                    }
                }
            }
        }
    }

}
