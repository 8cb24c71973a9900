/*
 * Shows the VIP Daily detail screen from a VipDailyResponseModel passed in through the fragment
 * arguments. onCreate restores that model, and onCreateView binds it: the styled table title, one
 * inflated row per saving detail, and a benefits list. The stop button opens a confirmation dialog
 * whose stop action calls stopVipDaily on the activity-scoped MembershipViewModel. The observer in
 * observeData handles the reply: on success it stores redirection screen 3, swaps in
 * ReactiveVipDailyFragment and clears the LiveData. onCreate must have filled the lateinit model
 * before onCreateView runs setData.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.content.Context
import app.velronia.`in`.countrydelight.utils.BindingAdapters.Companion.setStyledTextWithList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ItemVipDailySavingDetailBinding
import app.velronia.`in`.countrydelight.databinding.VipDailyDetailFragmentBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.VipDailyBenefitAdapter
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.BindingAdapters
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomStyle
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.ReactiveVipDailyFragment
import com.moengage.core.internal.utils.showToast

class VipDailyDetailFragment : Fragment() {

    companion object {
        /**
         * The model is stored under the key "vipDailyDetailData", which onCreate reads back, so
         * both places must use the same key and the model must be Serializable.
         */
        fun newInstance(vipDailyDetailData: VipDailyResponseModel): VipDailyDetailFragment {
            return VipDailyDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("vipDailyDetailData", vipDailyDetailData)
                }
            }
        }
    }

    lateinit var binding: VipDailyDetailFragmentBinding
    /**
     * Because the view model is scoped to the activity, the stop response LiveData outlives this
     * fragment, which is why the handled response is reset to null after navigating.
     */
    val membershipViewModel: MembershipViewModel by activityViewModels()
    lateinit var vipDailyDetailData: VipDailyResponseModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the lateinit model stays unset, and setData then throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            vipDailyDetailData = it.getSerializable("vipDailyDetailData") as VipDailyResponseModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<VipDailyDetailFragmentBinding>(
            inflater,
            R.layout.vip_daily_detail_fragment,
            container,
            false
        )
        // This event is logged every time the view is created, including when the fragment's view
        // is rebuilt.
        CDEventHandler.commonEvent(
            requireActivity(),
            "VIP Daily",
            hashMapOf<String, Any>("Event Name" to "VIP page -  Opened", "Screen" to "vip page","State" to "Regular Member")
            )
        setData()
        binding.btnStopDailyVip.setOnClickListener {
            CDEventHandler.commonEvent(
                requireActivity(),
                "VIP Daily",
                hashMapOf<String, Any>("Event Name" to "VIP page -  Stop clicked", "Screen" to "vip page","State" to "Regular Member")
            )
            // If the response has no stopPopUp, tapping stop only logs the click and shows
            // nothing.
            vipDailyDetailData.data?.stopPopUp?.let {
                // The first callback only logs the continue event; the second logs the stop event
                // and starts the stop request.
                CDDialog.showOkCancelWithTitleMessageImageDialog(
                    requireContext(),
                    it.title,
                    it.subtitle,
                    it.boldText,
                    it.ctaText2,
                    it.ctaText1,
                    it.image,
                    {
                        CDEventHandler.commonEvent(
                            requireActivity(),
                            "VIP Daily",
                            hashMapOf<String, Any>("Event Name" to "VIP page - Modal - Continue clicked", "Screen" to "vip page","State" to "Regular Member")
                        )
                    },
                    {
                        CDEventHandler.commonEvent(
                            requireActivity(),
                            "VIP Daily",
                            hashMapOf<String, Any>("Event Name" to "VIP page - Modal - Stop clicked", "Screen" to "vip page","State" to "Regular Member")
                        )
                        // The result comes back asynchronously through
                        // stopVipDailyResponseModelLiveData, which observeData handles.
                        membershipViewModel.stopVipDaily()
                    },
                    false
                )
            }
        }
        binding.backIV.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The observer is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeData() {
        membershipViewModel.stopVipDailyResponseModelLiveData.observe(viewLifecycleOwner) {
            // A null value means the response was already consumed, so it is ignored.
            if (it != null) {
                if (it.error == true) {
                    showToast(requireContext(), "Something went wrong")
                } else {
                    // Screen 3 is set on the shared view model and also saved in app settings, so
                    // the target outlasts this view model.
                    membershipViewModel.setVipDailyRedirectionScreen(3)
                    val checkMembershipDetailsModel =
                        CountryDelightApplication.getAppInstance().appSettings.membershipDetails

                    // If membershipDetails is null, nothing is changed, yet saveMembershipDetails
                    // is still called with null.
                    checkMembershipDetailsModel?.let {
                        checkMembershipDetailsModel.vipDailyRedirectionScreen = 3
                    }

                    CountryDelightApplication.getAppInstance().appSettings
                        .saveMembershipDetails(checkMembershipDetailsModel)

                    (activity as MembershipActivity).replaceMyFragment(
                        ReactiveVipDailyFragment.newInstance(it),
                        "ReactiveVipDailyFragment",
                        false
                    )
                    // Consume the response so it is not handled again on re-observe
                    membershipViewModel.updateStopVipDailyResponseModelLiveData(null)
                }
            }
        }

    }

    private fun setData() {
        vipDailyDetailData.let {
            // An error flag only shows a toast; the model is still bound below.
            if (it.error == true) {
                showToast(requireContext(), "Something went wrong")
            }
            binding.model = it
            // The "##resize" marker inside tableTitle is replaced by resizeText in semi-bold at
            // size 20. Missing title or text falls back to an empty string.
            binding.tvTitleWorking.setStyledTextWithList(
                vipDailyDetailData.data?.tableTitle ?: "",
                listOf(
                    CustomStyle(
                        textPattern = "##resize",
                        textThatWillReplacePattern = vipDailyDetailData.data?.resizeText ?: "",
                        font = R.style.poppins_semi_bold,
                        fontSize = 20
                    )
                )
            )

            vipDailyDetailData.data?.savingDetail?.let { savingDetail ->
                binding.llBenefitsSavedDetails.isVisible = true
                // setData runs on every onCreateView, so old rows are cleared first to avoid
                // duplicates when the view is rebuilt.
                binding.llBenefitsSavedDetails.removeAllViews()

                val inflater =
                    requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // With three entries the indices are 0, 1 and 2, so only index 2 gets
                // setIsLastItem(true) and the others keep the binding's default.
                savingDetail.forEachIndexed { index, vipDailySavingDetailModel ->
                    val view: ItemVipDailySavingDetailBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_vip_daily_saving_detail,
                        null,
                        false
                    )
                    view.model = vipDailySavingDetailModel
                    if (index == savingDetail.size - 1) {
                        view.setIsLastItem(true)
                    }
                    binding.llBenefitsSavedDetails.addView(view.root)
                }
            }

            // When benefits is null, rvBenefits is left without an adapter and shows nothing.
            vipDailyDetailData.data?.benefits?.let {
                val adapter = VipDailyBenefitAdapter(it)
                binding.rvBenefits.adapter = adapter
            }
        }
    }
}
