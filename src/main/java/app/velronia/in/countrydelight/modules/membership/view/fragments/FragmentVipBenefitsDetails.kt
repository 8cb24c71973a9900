/*
 * Shows a membership savings screen. It asks the activity-scoped view model for benefit details
 * and observes the result. Each emission fills the toolbar, the saved-amount text, a Lottie
 * animation and two lists of inflated rows, then sends a "VIP Savings Widget" analytics event. The
 * OK button and the back arrow both leave through the activity's back press, but only OK reports
 * to an optional chatbot listener, which must be set with setChatBotListener beforehand.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.content.Context
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters.Companion.setVipBenefitsAmount
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentVipBenefitsDetailsBinding
import app.velronia.`in`.countrydelight.databinding.ItemBenefitBinding
import app.velronia.`in`.countrydelight.databinding.ItemBenefitSavedBinding
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters

class FragmentVipBenefitsDetails : Fragment() {

    /**
     * Stays null unless setChatBotListener is called, and then OK only navigates back.
     */
    private var mChatbotResultListener: ChatbotResultListener? = null

    lateinit var binding: FragmentVipBenefitsDetailsBinding

    /**
     * Scoped to the host activity, so this fragment shares the instance and its data with the
     * activity and its other fragments.
     */
    private val viewModel: MembershipViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip_benefits_details, container, false)

        // The fetch is started here, and the observer below rebuilds the screen whenever the
        // result arrives or changes.
        viewModel.getVipBenefitDetails()
        observeVipBenefitDetails()

        binding.btnOk.setOnClickListener {
            goBack()
        }

        // The arrow passes true, so it leaves without the savings callback that OK triggers.
        binding.ivBackArrow.setOnClickListener {
            goBack(true)
        }

        return binding.root
    }

    private fun goBack(arrowClicked: Boolean = false) {
        // The callback fires only for the OK path and only when a listener exists.
        if (mChatbotResultListener != null && !arrowClicked) {
            mChatbotResultListener?.onSavingsViewed()
        }

        requireActivity().onBackPressed()
    }

    private fun observeVipBenefitDetails() {
        // A null value or a null vipBenefitsData is ignored, which leaves the screen as it was.
        viewModel.vipBenefitDetails.observe(viewLifecycleOwner) {
            it?.let {
                it.vipBenefitsData?.let { vipBenefitsData ->
                    val map: HashMap<String, Any> = HashMap()
                    binding.tvTitleToolbar.text = vipBenefitsData.mainHeader
                    // The first argument is the formatted amount, a space and the message, and the
                    // second is the same formatted amount alone.
                    binding.tvAmountSavedSubTitle.setVipBenefitsAmount(
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            vipBenefitsData.benefitSaved
                        ) + " " + vipBenefitsData.benefitSavedMessage,
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(vipBenefitsData.benefitSaved)
                    )
                    Utils.setLottieAnimationFromUrl(
                        binding.lvSavedAmount,
                        vipBenefitsData.lotti_url
                    )
                    binding.tvTitleBenefits.text = vipBenefitsData.benefitsHeader
                    binding.btnOk.text = vipBenefitsData.buttonText

                    // To add multiple Layouts one by one
                    binding.llBenefitsSavedDetails.visibility = View.VISIBLE
                    // Clearing first keeps repeated emissions from stacking duplicate rows.
                    binding.llBenefitsSavedDetails.removeAllViews()
                    val serviceMatrix =
                        requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Numbering starts at 1, so a two-item list adds the keys "C1 Savings" and "C2
                    // Savings" in list order.
                    var i = 1
                    for ((index, model) in vipBenefitsData.membershipCashbackList.withIndex()) {
                        map["C$i Savings"] = model.amount
                        i++
                        val layoutBinding: ItemBenefitSavedBinding = DataBindingUtil.inflate(
                            serviceMatrix,
                            R.layout.item_benefit_saved,
                            null,
                            false
                        )
                        layoutBinding.model = model
                        // Only the final row is flagged as last. A one-item list flags index 0,
                        // and an empty list adds no rows.
                        if (index == vipBenefitsData.membershipCashbackList.size - 1) {
                            layoutBinding.isLastItem = true
                        }
                        binding.llBenefitsSavedDetails.addView(layoutBinding.root)
                    }

                    // To add multiple Layouts one by one
                    binding.llBenefits.visibility = View.VISIBLE
                    // Cleared for the same reason as the savings rows above.
                    binding.llBenefits.removeAllViews()
                    val benefitsInflater =
                        requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    for (model in vipBenefitsData.vipBenefitsList) {
                        val layoutBinding: ItemBenefitBinding = DataBindingUtil.inflate(
                            benefitsInflater,
                            R.layout.item_benefit,
                            null,
                            false
                        )
                        layoutBinding.model = model
                        binding.llBenefits.addView(layoutBinding.root)
                    }
                    // Click is always false because this event is sent on display, not on a tap.
                    map["Click"] = false
                    map["Screen"] = "SavingsScreen"
                    map["Savings"] = vipBenefitsData.benefitSaved
                    // Member and IsTrial are added only when the app settings hold the matching
                    // objects, so the event can lack either key.
                    CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.membership?.let {
                        map["Member"] = it.is_customer_member
                    }
                    CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.vipSaving?.let {
                        map["IsTrial"] = it.isTrial
                    }
                    CDEventHandler.commonEvent(
                        requireContext(),
                        "VIP Savings Widget",
                        map
                    )
                }
            }
        }
    }

    /**
     * Holds a single listener, and a later call replaces the earlier one.
     */
    fun setChatBotListener(chatbotResultListener: ChatbotResultListener) {
        mChatbotResultListener = chatbotResultListener
    }

    interface ChatbotResultListener {
        fun onSavingsViewed()
    }

    companion object {
        /**
         * Takes no arguments, so the screen's data comes only from the shared view model.
         */
        @JvmStatic
        fun newInstance() = FragmentVipBenefitsDetails()
    }
}
