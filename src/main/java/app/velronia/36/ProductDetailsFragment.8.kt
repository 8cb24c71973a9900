package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersUtils
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.DailyVipInterstitialFragment

class ProductDetailsFragment : BaseFragment(), MonthViewFragment.OnMonthChangeListener, MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener, PaymentStatusListener,
    ResumeSubsLinstner, View.OnClickListener {

    private var cartValueModel = CartValueModel()

    private val listCartProduct = ArrayList<ProductResponseModel.Category.Product>()

    private fun checkVIPInterstitial() {
        val isAutoRenewSubscription =
            getViewModel().productResponseModel.value?.extraKeys?.auto_renew == true
        cartValueModel = PriceUtils.getCartTotal(
            listCartProduct, getViewModel().extraChargesList.value,
            isSubscription = true
        )

        getViewModel().membershipPlanDetail = null
        getViewModel().showVIPInterstitial = (cartValueModel.showVIPInterstitial == true)
        // A missing total is stored as 0.0.
        getViewModel().orderAmount = cartValueModel.totalAmountToPay
            ?: 0.0

        // Auto-renew subscriptions never see an interstitial and go straight to placing the order.
        if (getViewModel().showVIPInterstitial && !isAutoRenewSubscription) {
            if (getViewModel().isVIPDailyEligible == true) {
                getViewModel().getInterstitialDataForVIPDaily()
                getViewModel().vipDailyInterstitialLiveData.observe(viewLifecycleOwner) {
                    // Null values are skipped so the one-time observer stays attached until a real
                    // result arrives.
                    if (it == null) return@observe
                    // The observer is removed on the first non-null result, so each check reacts
                    // once and observers do not pile up on repeated checks.
                    getViewModel().vipDailyInterstitialLiveData.removeObservers(
                        viewLifecycleOwner
                    )
                    getViewModel().orderDate = getViewModel().date
                    // A failed daily VIP lookup falls back to the membership interstitial rather
                    // than placing the order.
                    if (it.error == true) {
                        checkMembershipInterstitialData()
                    } else {
                        CartOffersUtils.cancelDialog()
                        getViewModel().showVipDailyInterstitialAnimation = true
                        (activity as? ProductsActivity)?.let { hostActivity ->
                            hostActivity.replaceMyFragment(DailyVipInterstitialFragment())
                        }
                    }
                }
                // Return here because the daily VIP result arrives later in the observer, which
                // then either shows the daily screen or falls back to the membership check, so the
                // membership check must not also run now.
                return
            }
            checkMembershipInterstitialData()
        } else
            placeOrder()
    }

    private fun checkMembershipInterstitialData() {
        // A missing benefit or discount is sent as 0.0 and a missing trial flag as false.
        getViewModel().getVIPInterstitialData(
            cartValueModel.membershipBenefitRequired ?: 0.0,
            getViewModel().productResponseModel.value?.extraKeys?.discount ?: 0.0,
            getViewModel().productResponseModel.value?.extraKeys?.isTrialPlan ?: false
        )

        getViewModel().vipInterstitialResponse.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            getViewModel().vipInterstitialResponse.removeObservers(
                viewLifecycleOwner
            )
            // Only an explicit false shows the membership screen; an error of true or null places
            // the order instead.
            if (it.error == false) {
                getViewModel().orderDate = getViewModel().date

                if (ExperimentNewSettings.getIsEligibleForInterstitialRevampV4()) {
                    (activity as? ProductsActivity)?.let { hostActivity ->
                        hostActivity.replaceMyFragment(
                            FragmentInterstitialMembership().also { membership ->
                                membership.eligibleForInterstitialRevampV4 = true
                                membership.expSource = "PDP"
                            }
                        )
                    }

                } else {
                    (activity as ProductsActivity).replaceMyFragment(FragmentInterstitialMembership())
                }
            } else
                placeOrder()
        }
    }

}
