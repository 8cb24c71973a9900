package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidSummaryActivity
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class FragmentInterstitialMembership() : BaseFragment(), OnItemClickListener, View.OnClickListener {
    private lateinit var editRapidReviewResultLauncher: ActivityResultLauncher<Intent>
    private var isEligibleForInterstitialRevampV4: Boolean = false
    private var expIsUserWentToCart: Boolean = false

    private lateinit var prePaymentCrossListener: DialogInterface.OnClickListener
    private lateinit var prePaymentPopUpConfirmation: DialogInterface.OnClickListener

    // Chooses the next screen after the membership interstitial, and fires the popups and analytics for it.
    fun proceed() {
        if (viewModel.isFromRapid) {
            RapidAnalytics.rapidVIPInterstitialContinueCTAClicked(
                requireContext(),
                viewModel.membershipPlanDetail?.selling_price ?: 0,
                viewModel.membershipPlanDetail?.sub_title.toString(),
                viewModel.membershipPlanDetail?.validity.toString(),
                viewModel.membershipSelected
            )
        } else {
            val eventPropertyMap = HashMap<String, Any>()
            if (viewModel.membershipSelected)
                eventPropertyMap["CTA text"] = "With VIP"
            else
                eventPropertyMap["CTA text"] = "Without VIP"
            // Missing plan fields fall back to "", 0 or "N/A", because the map takes only non-null
            // values.
            eventPropertyMap["Plan"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.id ?: ""
            eventPropertyMap["Plan Price"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.price ?: 0
            eventPropertyMap["Plan SP"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.selling_price ?: 0
            eventPropertyMap["Plan Benefit"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.maximum_discount_amount ?: 0
            eventPropertyMap["Plan Discount"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.discount ?: 0
            eventPropertyMap["Plan validity"] = viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity ?: "N/A"
            MoengageEventHandler.singleCartEvent(
                requireContext(),
                "Membership Interstitial CTA Clicked",
                eventPropertyMap
            )
        }
        // Upcoming is checked before rapid, so a screen flagged as both places the order directly.
        // The analytics above still fire for every path.
        if (viewModel.isFromUpComing) {
            placeOrder()
        } else if (viewModel.isFromRapid) {

            if (viewModel.membershipSelected) {
                // The choice is copied into RapidConstants before the summary screen opens,
                // presumably so that screen reads the plan from there.
                RapidConstants.membershipSelected = viewModel.membershipSelected
                RapidConstants.membershipPlanDetail = viewModel.membershipPlanDetail
                RapidConstants.membershipPlanSelectedType = viewModel.membershipPlanSelectedType
            } else {
                // When no membership is chosen, the stored choice is reset so a plan picked on an
                // earlier visit does not carry into this summary.
                RapidConstants.membershipSelected = false
                RapidConstants.membershipPlanDetail = null
                RapidConstants.membershipPlanSelectedType = 0
            }
            val intent = Intent(context, RapidSummaryActivity::class.java)
            editRapidReviewResultLauncher.launch(intent)
        } else {
            val vipInterstitialResponse = viewModel.vipInterstitialResponse.value
            val purchaseBeforeOrder = vipInterstitialResponse?.responseData?.purchaseBeforeOrder == true
            // The purchase or confirmation step runs only when the response asks for purchase
            // before the order, VIP was not already bought here, and a plan is set. Otherwise the
            // user goes straight to the cart.
            if (purchaseBeforeOrder && !viewModel.isVipPurchasedOnInterstitial && viewModel.membershipPlanDetail != null) {
                // If the plan has no before_purchase popup config, the purchase starts without a
                // confirmation dialog.
                if (viewModel.membershipPlanDetail?.before_purchase == null) {
                    purchasePlan()
                } else if (isEligibleForInterstitialRevampV4 && viewModel.membershipPlanSelectedType == 4) {
                    // If there is no buy-now-pay-later object, the pay-now amount is 0 and the
                    // whole selling price falls under the later part.
                    val payAmount = viewModel.vipInterstitialBuyNowPayLaterObject?.amount ?: 0
                    val unlimitedPlan = viewModel.vipInterstitialResponse.value?.responseData?.membership?.unlimitedPlan
                    // Without an unlimited plan in the response, this branch shows no dialog and
                    // does not navigate.
                    if (unlimitedPlan != null) {
                        val planSelling_price = unlimitedPlan.membershipPlanDetails?.selling_price ?: 0
                        // Example: payAmount 49 and selling_price 199 give "Pay 49 now, 150 when
                        // Trial VIP ends", each amount passed through the rupee formatter.
                        CDDialog.showDialog(
                            requireActivity(),
                            viewModel.membershipPlanDetail?.before_purchase?.popup_title,
                            ExperimentNewSettings.changeMultipleRupeeSymbolToRoboto("Pay ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(payAmount)} now, ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(planSelling_price - payAmount)} when Trial VIP ends").toString(),
                            viewModel.membershipPlanDetail?.before_purchase?.submit_text,
                            null,
                            this.prePaymentPopUpConfirmation,
                            null,
                            this.prePaymentCrossListener,
                            !viewModel.membershipPlanDetail?.before_purchase?.popup_logo.isNullOrEmpty(),
                            viewModel.membershipPlanDetail?.before_purchase?.popup_logo,
                            true,
                            false,
                            null,
                            CDDialogType.V1
                        )
                    }
                } else {
                    // The popup is logged as viewed before it is shown, with the selected plan's
                    // selling price.
                    CDEventHandler.commonEvent(
                        requireContext(), "Membership Interstitial Confirmation Popup", HashMap<String, Any?>().apply {
                            this["Plan SP"] = viewModel.membershipPlanDetail?.selling_price ?: 0
                            this["Viewed"] = true
                        })
                    CDDialog.showDialog(
                        requireActivity(),
                        viewModel.membershipPlanDetail?.before_purchase?.popup_title,
                        viewModel.membershipPlanDetail?.before_purchase?.popup_sub_title,
                        viewModel.membershipPlanDetail?.before_purchase?.submit_text,
                        null,
                        this.prePaymentPopUpConfirmation,
                        null,
                        this.prePaymentCrossListener,
                        !viewModel.membershipPlanDetail?.before_purchase?.popup_logo.isNullOrEmpty(),
                        viewModel.membershipPlanDetail?.before_purchase?.popup_logo,
                        true,
                        false,
                        null,
                        CDDialogType.V1
                    )
                }
            } else {
                if (isEligibleForInterstitialRevampV4)
                    // Records the cart visit only for users in the V4 revamp.
                    expIsUserWentToCart = true
                if (viewModel.membershipPlanSelectedType == 4)
                    // For plan type 4, the claim-offer click is reset before leaving for the cart.
                    viewModel.expClaimOfferClicked = false
                (activity as? ProductsActivity)?.replaceMyFragment(
                    CartReviewFragment()
                )
            }
        }
    }
}
