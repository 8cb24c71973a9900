package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class FragmentInterstitialMembership: BaseFragment(), OnItemClickListener,
    View.OnClickListener {

    // Sends the interstitial-viewed analytics event, using the Rapid or the regular membership data.
    private fun interstitialScreenViewEvent() {
        if (viewModel.isFromRapid()) {
            // The Rapid path reads the shared RapidConstants response, not the view model's.
            val response = RapidConstants.vipInterstitialResponse
            response?.responseData?.let { data ->
                val membership = data.membership ?: return
                // Both returns exit the whole function, because let is inline, so with no
                // membership or no first cart product no Rapid event is sent. Only the first cart
                // item's benefit amount is reported.
                val product = viewModel.rapidCartItems?.firstOrNull()?.product ?: return

                // Analytics
                RapidAnalytics.rapidVIPInterstitialViewed(
                    requireContext(),
                    membership,
                    product.price_info_v2.membership_left_benefit_amount
                )
            }
        } else {
            // With no response held, or no membership in it, nothing is sent.
            viewModel.vipInterstitialResponse.value?.let { vipInterstitialResponse ->
                val responseData = vipInterstitialResponse.responseData
                if (responseData != null) {
                    val membership = responseData.membership
                    if (membership != null) {
                        val payLoadMap = HashMap<String, Any>()
                        // A missing plan or price is sent as 0, so both price keys are always in
                        // the payload.
                        payLoadMap["Smart Plan Shown Price"] =
                            membership.defaultPlan?.membershipPlanDetails?.selling_price ?: 0
                        payLoadMap["Unlimited Plan Shown Price"] =
                            membership.unlimitedPlan?.membershipPlanDetails?.selling_price ?: 0
                        MoengageEventHandler.singleCartEvent(
                            requireContext(),
                            "Membership Interstitial Screen Viewed",
                            payLoadMap
                        )
                    }
                }
            }
        }
    }
}
