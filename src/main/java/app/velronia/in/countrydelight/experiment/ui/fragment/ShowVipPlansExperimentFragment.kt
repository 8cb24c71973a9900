/*
 * Shows a bottom sheet that offers two VIP membership plans and writes the shopper's choice into
 * the activity-scoped ProductViewModel. onViewCreated logs an analytics event and wires the click
 * listeners. If the interstitial response is already loaded, it then fills both plan cards and
 * preselects one by calling performClick on a card, which reuses that card's listener to store the
 * plan type, plan detail and header. After the cards are filled, the cart totals with VIP, without
 * VIP and for the current selection are recomputed and pushed back into the view model. The
 * add-VIP button hands control to the listener and closes the sheet.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentShowVipPlansExperimentBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.utils.setStrikeOutText

import java.util.Locale

/**
 * The listener must be set by the end of onCreate. newInstance sets it; otherwise onCreate takes
 * it from the parent fragment, which must exist and be a TrialVipConsumedFragment, or
 * requireParentFragment or the cast throws.
 */
class ShowVipPlansExperimentFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading it any earlier throws, because the property is lateinit.
     */
    lateinit var binding: FragmentShowVipPlansExperimentBinding
    lateinit var showVipPlansExperimentInterface: ShowVipPlansExperimentInterface
    /**
     * Scoped to the host activity, so the selection, plan detail and cart totals written here
     * outlive the sheet and are shared with the activity's other fragments.
     */
    private val viewModel: ProductViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework makes again (rotation, process restore) gets its listener
        // again from the plans screen that shows it.
        if (!::showVipPlansExperimentInterface.isInitialized) showVipPlansExperimentInterface = TrialVipConsumedFragmentVipPlansListener(requireParentFragment() as TrialVipConsumedFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = FragmentShowVipPlansExperimentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        // setListener must run before setData, because setData preselects a card through
        // performClick, which only does work once the listeners exist.
        setListener()

        // The response is read once rather than observed. When it is still null, no card is filled
        // or preselected and no cart total is recomputed.
        viewModel.vipInterstitialResponse.value?.let { setData(it) }
    }

    /**
     * Runs on every view creation, so the event is logged again whenever the sheet's view is
     * rebuilt.
     */
    override fun initUI() {
        // Analytics
        ExperimentEventHandler.trialToRegularVipExperiment(
            "Yes",
            keyData5 = "VIP BOTTOM SHEET"
        )
    }

    override fun setListener() {
        binding.ivCrossButton.setOnClickListener {
            dismiss()
        }

        // Selecting this card stores the default plan. The type is 3 when its max_discount reads
        // "unlimited" ignoring case, otherwise 2; for example, "Unlimited" gives 3 and "50" gives
        // 2.
        binding.cl30DayPlan.setOnClickListener {
            // Change Selection UI
            binding.ivPlanSelectionStatus.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.plan_selected_experiment,
                    requireActivity().theme
                )
            )
            binding.ivPlanSelectionStatus60.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.plan_unselected_experiment,
                    requireActivity().theme
                )
            )
            binding.cl30DayPlan.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_plan_selected_experiment,
                    requireActivity().theme
                )
            binding.cl60DayPlan.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_plan_unselected_experiment,
                    requireActivity().theme
                )
            viewModel.setMembershipSelected(true)
            // Storing the default plan's detail here is what lets setData later tell, for type 3,
            // that this card and not the other one was chosen.
            viewModel.setMembershipPlanDetail(viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails)

            if (viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.max_discount?.lowercase(Locale.getDefault()) == "unlimited") {
                viewModel.setMembershipPlanSelectedType(3)
            } else {
                viewModel.setMembershipPlanSelectedType(2)
            }
            // The header falls back to an empty string when the default plan or its header is
            // missing.
            viewModel.setVipHeader(viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.header ?: "")
        }

        // Mirrors the other card's drawable swap with the roles reversed. It always stores type 3
        // with the unlimited plan's detail, and uses that plan's title, not its header, as the VIP
        // header.
        binding.cl60DayPlan.setOnClickListener {
            // Change Selection UI to the 60 day plan
            binding.ivPlanSelectionStatus.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.plan_unselected_experiment,
                    requireActivity().theme
                )
            )
            binding.ivPlanSelectionStatus60.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.plan_selected_experiment,
                    requireActivity().theme
                )
            )
            binding.cl30DayPlan.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_plan_unselected_experiment,
                    requireActivity().theme
                )
            binding.cl60DayPlan.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_plan_selected_experiment,
                    requireActivity().theme
                )
            viewModel.setMembershipSelected(true)
            viewModel.setMembershipPlanSelectedType(3)    // UNLIMITED PLAN
            viewModel.setMembershipPlanDetail(viewModel.vipInterstitialResponse.value?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails)
            viewModel.setVipHeader(viewModel.vipInterstitialResponse.value?.responseData?.membership?.unlimitedPlan?.title ?: "")
        }

        // The listener is called before dismiss, while the sheet is still attached.
        binding.tvVipBtn.setOnClickListener {
            showVipPlansExperimentInterface.onAddVipToCartCLicked()
            dismiss()
        }
    }

    private fun setData(membershipResponseModel: VIPInterstitialResponseModel) {
        // Savings passed into the with-VIP total: the maximum_discount_amount of the first plan
        // option whose is_default is true. It is 0.0 when the response, the options or such an
        // option are missing.
        val vipResponseNonMemberWithRegularSavings = membershipResponseModel.responseData?.membership?.planOptions?.membership_plan_details?.firstOrNull {
            it.is_default == true
        }?.maximum_discount_amount?.toDouble() ?: 0.0
        if (membershipResponseModel.responseData != null) {
            // Inside this branch membership is smart-cast to non-null, which is why the next line
            // can read defaultPlan without a safe call.
            if (membershipResponseModel.responseData.membership != null) {
                binding.cl30DayPlan.visibility = View.VISIBLE
                viewModel.setVipHeader(membershipResponseModel.responseData.membership.defaultPlan?.header ?: "")
                // Also written to RapidConstants, a shared object, so the header is held outside
                // this view model too.
                RapidConstants.vipHeaderName = membershipResponseModel.responseData?.membership?.defaultPlan?.header?: ""
                // Both day counts come from the view model's response, not from the parameter; the
                // two are the same object when setData is called from onViewCreated.
                val daysFor30DayPlan = getDaysFromString(viewModel.vipInterstitialResponse.value?.responseData?.membership?.defaultPlan?.membershipPlanDetails?.validity ?: "")
                val daysFor60DayPlan = getDaysFromString(viewModel.vipInterstitialResponse.value?.responseData?.membership?.unlimitedPlan?.membershipPlanDetails?.validity ?: "")


                // A validity of "30 days" gives "30 - DAYS PLAN"; a missing validity gives " -
                // DAYS PLAN".
                binding.tvPlanTitle.text =  "$daysFor30DayPlan - DAYS PLAN"
                binding.tvPlanTitle60.text =  "$daysFor60DayPlan - DAYS PLAN"
                // Missing prices are shown as a formatted 0.0 rather than hidden.
                binding.tvPlanPrice.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(membershipResponseModel.responseData.membership?.defaultPlan?.membershipPlanDetails?.selling_price?.toDouble() ?: 0.0)
                binding.tvPlanPrice60.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(membershipResponseModel.responseData.membership?.unlimitedPlan?.membershipPlanDetails?.selling_price?.toDouble() ?: 0.0)

                binding.tvPlanOriginalPrice60.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(membershipResponseModel.responseData.membership?.unlimitedPlan?.membershipPlanDetails?.price?.toDouble() ?: 0.0)
                binding.tvPlanOriginalPrice.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(membershipResponseModel.responseData.membership?.defaultPlan?.membershipPlanDetails?.price?.toDouble() ?: 0.0)

                // Handle visibility for Plan Original Price in 60 Day Plan Card
                if (membershipResponseModel.responseData.membership?.unlimitedPlan?.membershipPlanDetails?.price == membershipResponseModel.responseData.membership?.unlimitedPlan?.membershipPlanDetails?.selling_price) {
                    // The struck-out original price is shown only when price and selling_price
                    // differ as raw values, for example price 199 against selling_price 149.
                    binding.tvPlanOriginalPrice60.visibility = View.GONE
                } else {
                    binding.tvPlanOriginalPrice60.visibility = View.VISIBLE
                    binding.tvPlanOriginalPrice60.setStrikeOutText()
                }

                // Handle visibility for Plan Original Price 30
                if (membershipResponseModel.responseData.membership?.defaultPlan?.membershipPlanDetails?.price == membershipResponseModel.responseData.membership?.defaultPlan?.membershipPlanDetails?.selling_price) {
                    binding.tvPlanOriginalPrice.visibility = View.GONE
                } else {
                    binding.tvPlanOriginalPrice.visibility = View.VISIBLE
                    binding.tvPlanOriginalPrice.setStrikeOutText()
                }

                // performClick runs the card's click listener, so the branch both redraws the
                // selection and writes the plan type, detail and header into the view model. Type
                // 0 from the rapid flow selects no card. Type 3 selects the 30-day card when the
                // stored detail is the default plan's. Every other value except 2 selects the
                // 60-day card.
                when (viewModel.membershipPlanSelectedType) {
                    0 -> {
                        if (!viewModel.isFromRapid) {
                            binding.cl60DayPlan.performClick()
                        }
                    }

                    1 -> {
                        binding.cl60DayPlan.performClick()
                    }

                    2 -> { // default plan
                        binding.cl30DayPlan.performClick()
                    }

                    3 -> { // unlimited plan
                        if (viewModel.membershipPlanDetail != null && viewModel.membershipPlanDetail == membershipResponseModel.responseData.membership?.defaultPlan?.membershipPlanDetails) {
                            binding.cl30DayPlan.performClick()
                        } else {
                            binding.cl60DayPlan.performClick()
                        }
                    }

                    else -> {
                        binding.cl60DayPlan.performClick()
                    }
                }
            } else {
                // Both plan cards are hidden when there is no membership data.
                binding.cl30DayPlan.visibility = View.GONE
                binding.cl60DayPlan.visibility = View.GONE
            }
        } else {
            binding.cl30DayPlan.visibility = View.GONE
            binding.cl60DayPlan.visibility = View.GONE
        }
        // Runs in every branch, even when both cards are hidden. By then any performClick above
        // has already set the selection that the final total reads.
        calculateCartValueAndSetPrice(vipResponseNonMemberWithRegularSavings)
    }

    /**
     * Returns the text before the first space, or the whole input when it has none. split always
     * yields at least one element, so an empty input returns an empty string instead of throwing.
     */
    private fun getDaysFromString(input: String): String {
        val strings = input.split(" ")
        return strings[0]
    }

    @SuppressLint("SetTextI18n")
    private fun calculateCartValueAndSetPrice(vipResponseNonMemberWithRegularSavings: Double = 0.0) {


        // Show left over membership amount for a member
        var membershipLeftAmount = 0.0
        // The with-VIP and without-VIP totals are set only when the cart for the current flow has
        // items; otherwise the earlier values in the view model stay.
        if(viewModel.isFromRapid){
            val rapidCartItems = viewModel.rapidCartItems
            if(rapidCartItems.isNotEmpty()) {
                // The leftover benefit is read from the first cart item only.
                membershipLeftAmount = rapidCartItems[0].product.price_info_v2.membership_left_benefit_amount
                // The two totals differ only in the savings argument, which the without-VIP call
                // omits.
                viewModel.setCartValueModelWithVIP(RapidUtils.getRapidCartTotal(rapidCartItems, RapidConstants.charges,vipResponseNonMemberWithRegularSavings))
                viewModel.setCartValueModelWithoutVIP(RapidUtils.getRapidCartTotal(rapidCartItems, RapidConstants.charges))
            }
        } else {
            val cartItems = viewModel.cartItems.value
            if(cartItems != null && cartItems.size > 0) {
                membershipLeftAmount = cartItems[0].priceInfo.membershipLeftBenefit ?: 0.0
                viewModel.setCartValueModelWithVIP(PriceUtils.getCartTotal(cartItems, viewModel.extraCharges,vipResponseNonMemberWithRegularSavings))
                viewModel.setCartValueModelWithoutVIP(PriceUtils.getCartTotal(cartItems, viewModel.extraCharges))
            }
        }

        // The toolbar benefit is the leftover amount minus the without-VIP total's
        // membershipBenefit; for example, 100.0 left and 30.0 benefit show the formatted 70.0.
        viewModel.setToolbar(isVisible = true, value = "", membershipBenefit = (PriceUtils.getFormattedPriceAsString(membershipLeftAmount - (viewModel.cartValueModelWithoutVIP.membershipBenefit ?: 0.0))))

        // This total always uses viewModel.cartItems, or an empty list when that is null. The
        // plan's discount, selling price and price enter only when membershipSelected is true;
        // otherwise all three are 0.0. Cart offers are left out for subscription orders or when no
        // product response is loaded.
        viewModel.setCartValueModel(
            PriceUtils.getCartTotal(
                viewModel.cartItems.value ?: arrayListOf(),
                viewModel.extraCharges,
                if (viewModel.membershipSelected) viewModel.membershipPlanDetail?.maximum_discount_amount?.toDouble() ?: 0.0 else 0.0,
                if (viewModel.membershipSelected) viewModel.membershipPlanDetail?.selling_price?.toDouble()
                    ?: 0.0 else 0.0,
                if (viewModel.membershipSelected) viewModel.membershipPlanDetail?.price?.toDouble()
                    ?: 0.0 else 0.0,
                true,
                cartOffersData = if (viewModel.isSubscriptionOrder() || viewModel.productResponseModel.value == null) null else viewModel.productResponseModel.value?.cartOffer,
                checkInterstitialOffer = true
            )
        )
    }

    /**
     * Applies the cross-button bottom sheet style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithCrossTheme
    }

    companion object {
        /**
         * Lets Java callers use newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance(listener: ShowVipPlansExperimentInterface): ShowVipPlansExperimentFragment {
            val fragment = ShowVipPlansExperimentFragment()
            // The listener can't go into the arguments; onCreate hands a sheet made again by the
            // framework the plans screen's.
            fragment.showVipPlansExperimentInterface = listener
            return fragment
        }
    }

}
