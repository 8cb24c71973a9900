package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentInterstitialMembershipBinding
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentVipBenefitsDetails
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler

class FragmentInterstitialMembership : BaseFragment(), View.OnClickListener, OnItemClickListener {
    lateinit var binding: FragmentInterstitialMembershipBinding

    override fun setListener() {
        binding.btnBenefitsDetails.setOnClickListener {
            val map = hashMapOf<String, Any?>()
            map["Click"] = true
            map["Screen"] = "OrderInterstitial"
            map["CTA"] = "View Details"
            val vipBenefitsSaved = viewModel.vipInterstitialResponse.value?.responseData?.vipBenefitsSaved
            // Savings is always sent, as an empty string when the interstitial response or its
            // saved-benefits block is missing.
            map["Savings"] = if (vipBenefitsSaved == null) "" else vipBenefitsSaved.benefitSaved
            // Membership flags are only reported when the details are available
            CountryDelightApplication.appInstance.appSettings?.membershipDetails?.membership?.let {
                map["Member"] = it.is_customer_member
            }
            CountryDelightApplication.appInstance.appSettings?.membershipDetails?.vipSaving?.let {
                map["IsTrial"] = it.isTrial
            }
            // The event is logged before navigating, so it still fires when the host cannot open
            // the details screen.
            CDEventHandler.commonEvent(requireContext(), "VIP Savings Widget", map)
            // The toolbar is hidden before the swap; if the host is not ProductsActivity, it stays
            // hidden and no fragment opens.
            viewModel.toolbarVisibility.set(false)
            (activity as? ProductsActivity)?.replaceMyFragment(
                FragmentVipBenefitsDetails.newInstance()
            )

        }
        // These views all share this fragment's onClick handler.
        binding.clMembership.setOnClickListener(this)
        binding.clNonMembership.setOnClickListener(this)
        binding.clUnlimitedMembership.setOnClickListener(this)
        binding.tvChangePlan.setOnClickListener(this)
        binding.tvProceed.setOnClickListener(this)
        binding.clMembershipTrialExpiry.setOnClickListener(this)
    }

}
