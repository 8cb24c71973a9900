package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartOffersResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.recharge.view.activities.RechargeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCartValueModel
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setPriceText

/**
 * Shows the VIP membership offer next to cart totals with and without VIP, and handles purchase,
 * low-balance recharge and the post-purchase popup.
 */
class FragmentInterstitialMembership : BaseFragment(),
    OnItemClickListener, View.OnClickListener {

    private lateinit var binding: FragmentInterstitialMembershipBinding
    private var isEligibleForInterstitialRevampV4: Boolean = false

    private var cartValueModelWithVIP = CartValueModel()
    private var cartValueModelWithoutVIP = CartValueModel()
    private var rapidCartValueModelWithVIP = RapidCartValueModel()
    private var rapidCartValueModelWithoutVIP = RapidCartValueModel()
    /**
     * Every dialog in this screen goes through this one CDDialog reference, which the checkbox
     * listener relies on to reach the open dialog's button.
     */
    private val dialog = CDDialog

    private fun purchasePlan() {
        membershipViewModel.actualSelectedPackage.value = viewModel.membershipPlanDetail
        if (isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4) {
            // Falls back to id 0 when no buy-now-pay-later object is present.
            val id =
                viewModel.vipInterstitialBuyNowPayLaterObject?.membershipPlanDetailId ?: 0
            membershipViewModel.applyMembership(id, interstitialLocator = 35)
        } else {
            // The locator is 36 when the claim offer was clicked, otherwise 34.
            membershipViewModel.applyMembership(
                interstitialLocator = if (viewModel.isExpClaimOfferClicked) 36 else 34
            )
        }
    }

    private fun observeApplyMembershipPlan() {
        membershipViewModel.applyMembershipResponseModel.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A validation error is checked before the error flag, so a flagged user sees only
                // the popup, whatever the error or amount fields hold.
                if (it.data?.validation_error == true) {
                    UnauthorizedUserErrorPopup.newInstance(
                        it.data?.title ?: "", it.data?.message ?: ""
                    ).show(childFragmentManager, "fraud_user_popup")
                } else {
                    if (it.error) {
                        // A positive amount is taken as a wallet shortfall and offers a recharge;
                        // a null or zero amount falls back to a toast.
                        if ((it.amount ?: 0.0) > 0) {
                            dialog.showDialog(
                                requireActivity(),
                                getString(R.string.low_wallet_balance),
                                it.message,
                                getString(R.string.recharge_now),
                                null,
                                paymentErrorClickListener,
                                paymentErrorCrossClickListener,
                                cancelable = true,
                                type = CDDialogType.V1
                            )
                        } else {
                            Utils.showToast(
                                requireActivity(),
                                it.message ?: getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        dialog.showMembershipDialog(
                            requireActivity(),
                            viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.title,
                            viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.popup_sub_title,
                            viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.submit_text,
                            postPaymentPopUpConfirmation,
                            checkBoxcListener,
                            isPaymentDialog = true,
                            imageUrl = viewModel.vipInterstitialResponse.value?.responseData?.afterPurchasePopUp?.logo,
                            isOutstandingPendingAmount = false
                        )
                        // Posted only on success, after the post-purchase dialog has been asked to
                        // show.
                        membershipViewModel.paymentConfirmationSubmitClicked.postValue(true)
                    }
                }
            }
        }
    }

    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs only when recharge returns RESULT_OK, and retries the same apply call as
                // purchasePlan, so both places must choose the plan id and locator the same way.
                if (isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4) {
                    val id =
                        viewModel.vipInterstitialBuyNowPayLaterObject?.membershipPlanDetailId ?: 0
                    membershipViewModel.applyMembership(id, interstitialLocator = 35)
                } else {
                    membershipViewModel.applyMembership(
                        interstitialLocator = if (viewModel.isExpClaimOfferClicked) 36 else 34
                    )
                }
            }
        }

    private fun setObserver() {
        // Null responses are ignored, so the screen keeps the last data it set.
        viewModel.vipInterstitialResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                setData(it)
            }
        }
    }

    private fun calculateCartValueAndSetPrice(extraBenefitAmount: Double = 0.0) {
        var totalPossibleMembershipBenefit = 0.0
        if (viewModel.isFromRapid) {
            val rapidCartItems = viewModel.rapidCartItems
            if (rapidCartItems != null && rapidCartItems.isNotEmpty()) {
                // The remaining benefit is read from the first cart item only.
                totalPossibleMembershipBenefit =
                    rapidCartItems[0].product.price_info_v2.membership_left_benefit_amount
                // Only the VIP total receives extraBenefitAmount; the second total uses the
                // default, so the two models differ by that extra benefit.
                rapidCartValueModelWithVIP = RapidUtils.getRapidCartTotal(
                    rapidCartItems,
                    RapidConstants.charges,
                    extraBenefitAmount
                )
                rapidCartValueModelWithoutVIP = RapidUtils.getRapidCartTotal(
                    rapidCartItems,
                    RapidConstants.charges
                )
            }
            // Subtitle is remaining benefit minus the benefit this order uses without VIP, e.g.
            // 500.0 left and 120.0 used gives 380.0. On an empty cart the total stays 0.0 and the
            // models keep earlier values.
            viewModel.setToolbar(
                isBlackHeader = true,
                title = getString(R.string.vip_membership),
                "",
                priceSubTitle = PriceUtils.getFormattedPriceAsString(
                    totalPossibleMembershipBenefit - (rapidCartValueModelWithoutVIP.membershipBenefit
                        ?: 0.0)
                )
            )
            binding.tvNonMembershipSubTitle.setPriceText(
                getString(
                    R.string.text_applicable_vip_benefits_of_amount_will_apply_on_this_order,
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        amount = rapidCartValueModelWithoutVIP.membershipBenefit ?: 0.0
                    )
                )
            )
        } else {
            // A null or empty cart skips both totals but still updates the toolbar and subtitle.
            val cartItems =
                viewModel.cartItems.value as ArrayList<ProductResponseModel.Category.Product>?
            if (cartItems != null && cartItems.size > 0) {
                // A null membershipLeftBenefit counts as 0.0.
                totalPossibleMembershipBenefit =
                    cartItems[0].priceInfo.membershipLeftBenefit ?: 0.0
                cartValueModelWithVIP =
                    PriceUtils.getCartTotal(
                        cartItems,
                        viewModel.extraChargesList.value as ExtraChargesResponseModel.ChargesData?,
                        extraBenefitAmount,
                        useForAllUser = true,
                        cartOfferData = viewModel.cartOfferData.value as CartOffersResponseModel?
                    )
                cartValueModelWithoutVIP =
                    PriceUtils.getCartTotal(
                        cartItems,
                        viewModel.extraChargesList.value as ExtraChargesResponseModel.ChargesData?,
                        useForAllUser = true,
                        cartOfferData = viewModel.cartOfferData.value as CartOffersResponseModel?
                    )
            }
            viewModel.setToolbar(
                isBlackHeader = true,
                title = getString(R.string.vip_membership),
                "",
                priceSubTitle = PriceUtils.getFormattedPriceAsString(
                    totalPossibleMembershipBenefit - (cartValueModelWithoutVIP.membershipBenefit
                        ?: 0.0)
                )
            )
            binding.tvNonMembershipSubTitle.setPriceText(
                getString(
                    R.string.text_applicable_vip_benefits_of_amount_will_apply_on_this_order,
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        amount = cartValueModelWithoutVIP.membershipBenefit ?: 0.0
                    )
                )
            )
        }
    }

    private val paymentErrorCrossClickListener =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }

    private val paymentErrorClickListener =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            // The screen is closed before recharge starts; the result comes back through
            // startForResult.
            startForResult.launch(
                Intent(requireContext(), RechargeActivity::class.java)
                    .putExtra(
                        RechargeActivity.IS_FROM_MEMBERSHIP,
                        true
                    ).putExtra(
                        RechargeActivity.MEMBERSHIP_FROM_INTERSTITIAL_LOCATOR_ID,
                        if (isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4) 35
                        else 34
                    ).putExtra(
                        RechargeActivity.MEMBERSHIP_TYPE, if (isEligibleForInterstitialRevampV4) {
                            // Under revamp V4, plan type 1 maps to 2 and any other type maps to 3.
                            if (viewModel.membershipPlanSelectedType == 1)
                                2 else 3
                        } else {
                            // Without revamp V4, plan type 1 maps to 0 and any other type maps to
                            // 1.
                            if (viewModel.membershipPlanSelectedType == 1)
                                0 else 1
                        }
                    )
            )
        }

    private val postPaymentPopUpConfirmation =
        DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Only the positive button posts the close event; any other button just dismisses.
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    membershipViewModel.membershipPurchaseCloseClicked.postValue(true)
                }
            }
        }

    /**
     * A checked box disables the positive button and an unchecked one enables it again, both on
     * the shared CDDialog.
     */
    private val checkBoxcListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            dialog.disablePositiveButton()
        } else {
            dialog.enablePositiveButton()
        }
    }

}
