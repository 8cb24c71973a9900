/*
 * Shows the plans a member can buy once the trial VIP is used up, and buys the chosen one from the
 * wallet. onViewCreated fills the savings header, wires the taps, starts observing, and then asks
 * ProductViewModel for the interstitial answer. setData draws the default and unlimited plan cards
 * from that answer, and picks the default plan if nothing is picked yet. Every pick, including one
 * from the plans sheet, goes into the activity-scoped ProductViewModel through selectPlan. proceed
 * reads that pick and asks MembershipViewModel to apply it. The reply then either shows an error
 * dialog, or shows a toast and closes the activity.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentTrialVipConsumedBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.vip_interstitial.utils.ExperimentSettings

/**
 * The plans a member whose trial VIP is used up can buy from the wallet: the interstitial's default and
 * unlimited plans, or any plan of the plans sheet.
 */
class TrialVipConsumedFragment : BaseFragment() {

    lateinit var binding: FragmentTrialVipConsumedBinding

    /**
     * Scoped to the host activity, so the plans sheet opened from here reads the same answer and
     * writes its selection back.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its apply reply reaches only the observer set up in
     * onViewCreated.
     */
    private val membershipViewModel: MembershipViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTrialVipConsumedBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
        // An answer that is still null is skipped, so setData always gets a response object,
        // though its inner parts may still be null.
        viewModel.vipInterstitialResponse.observe(viewLifecycleOwner) { it?.let { setData(it) } }
        // A null reply is ignored. An error reply shows its message, or the generic text, in a
        // dialog and keeps the screen open. A success closes the host activity.
        membershipViewModel.applyMembershipResponseModel.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.error) {
                showDialogMessage(response.message ?: getString(R.string.something_went_wrong))
            } else {
                showToast(response.message ?: "")
                requireActivity().finish()
            }
        }
        // The trial-member flag comes from ExperimentSettings; the answer arrives through the
        // observer above.
        viewModel.getVIPInterstitialData(0.0, 0.0, ExperimentSettings.getBoolValue("vipIsUserTrailMember"))
    }

    override fun initUI() {
        binding.tvSavings.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(ExperimentSettings.getDoubleValue("totalBenefitAvailed"))
        // The leading "/" makes the two views read as the benefit availed over the total
        // membership benefit.
        binding.tvAvailableAmount.text =
            "/" + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(ExperimentSettings.getDoubleValue("totalMembershipBenefit"))
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.clTrialDetails.setOnClickListener {
            // Before the answer loads, this passes null, which clears the selection and marks
            // membership as unselected.
            selectPlan(viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails)
        }
        binding.cl60DayPlan.setOnClickListener {
            selectPlan(viewModel.vipInterstitialResponse.value?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails)
        }
        binding.ivExploreOtherPlans.setOnClickListener {
            // The sheet gets a listener wrapping this fragment, so a plan picked there lands in
            // the same shared ProductViewModel.
            ShowVipPlansExperimentFragment.newInstance(TrialVipConsumedFragmentVipPlansListener(this))
                .show(childFragmentManager, ShowVipPlansExperimentFragment::class.simpleName)
        }
        binding.ivConfirmBtn.setOnClickListener { proceed() }
    }

    private fun setData(response: VIPInterstitialResponseModel) {
        val membership = response.responseData?.membership
        binding.unlimitedPlan = membership?.unlimitedPlan
        binding.tvPlanTitle.text = membership?.defaultPlan?.header
        binding.tvPlanPrice.text = membership?.defaultPlan?.membershipAmount
        binding.tvDiscount.text = membership?.defaultPlan?.subTitle
        binding.tvPlanTitle60.text = membership?.unlimitedPlan?.title
        // Without plan details, the two price views keep whatever text they had before.
        membership?.unlimitedPlan?.membershipPlanDetails?.let {
            binding.tvPlanPrice60.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.selling_price.toDouble())
            binding.tvPlanOriginalPrice60.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it.price.toDouble())
        }
        binding.tvPlanTitleNonVip.text = response.responseData?.nonMembership?.header
        binding.tvConfirmBtnText.text = membership?.defaultPlan?.buttonText
        // The default plan is chosen only when nothing is selected yet. A plan picked earlier, on
        // this screen or in the sheet, survives a later delivery of the answer.
        if (viewModel.membershipPlanDetail == null) selectPlan(membership?.defaultPlan?.membershipPlanDetails)
    }

    private fun selectPlan(planDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?) {
        // The flag follows the detail: a null detail sets it false and clears the stored plan.
        viewModel.setMembershipSelected(planDetail != null)
        viewModel.setMembershipPlanDetail(planDetail)
    }

    /**
     * Buys the selected plan from the wallet; the plans sheet's add button comes here too.
     */
    fun proceed() {
        // Does nothing when no plan is selected. Otherwise it sends the plan's id, and the reply
        // reaches the observer in onViewCreated.
        viewModel.membershipPlanDetail?.let { membershipViewModel.applyMembership(it.id) }
    }
}
