/*
 * Shows a screen that offers to reactivate a daily VIP membership, built from a response model
 * passed in through the fragment arguments. newInstance stores the model in a Bundle, and onCreate
 * reads it back before onCreateView calls initUI to fill the bound layout, the benefits list and
 * the saving-detail rows, and to wire the buttons. The reactivate button sends a request through
 * the activity-scoped MembershipViewModel, and observeData, registered in onViewCreated, reacts to
 * the result. On success it records redirection screen 2 in both the view model and the app
 * settings, then shows a dialog whose button clears the result and asks for a refresh.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentReactiveVipDailyBinding
import app.velronia.`in`.countrydelight.databinding.ItemVipDailySavingDetailBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyBenefitItem
import app.velronia.`in`.countrydelight.VipDailyForOneDayResponseModel
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.VipDailyBenefitAdapter
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ReactiveVipDailyFragment, which extends BaseFragment, so this fragment can
 * receive injected dependencies.
 */
@AndroidEntryPoint(BaseFragment::class)
class ReactiveVipDailyFragment : Hilt_ReactiveVipDailyFragment() {

    companion object {
        /**
         * The model may be null, and the key must match the one onCreate reads, or the screen
         * renders empty.
         */
        fun newInstance(vipDailyForOneDayResponseModel: VipDailyForOneDayResponseModel?): ReactiveVipDailyFragment {
            return ReactiveVipDailyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("vipDailyForOneDayResponseModel", vipDailyForOneDayResponseModel)
                }
            }
        }
    }


    lateinit var binding: FragmentReactiveVipDailyBinding
    /**
     * Scoped to the host activity, so the activity and any sibling fragments see the same result
     * LiveData and refreshActivity.
     */
    private val viewModel: MembershipViewModel by activityViewModels()
    lateinit var vipDailyBenefitAdapter: VipDailyBenefitAdapter
    /**
     * Stays null when no arguments were set, so setUiData draws nothing and the request carries a
     * null plan detail id.
     */
    var vipDailyForOneDayResponseModel: VipDailyForOneDayResponseModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reactive_vip_daily, container, false)
        val map: HashMap<String, Any> = HashMap()
        map["Event Name"] = "VIP page -  Opened"
        map["Screen"] = "vip page"
        map["State"] = "Inactive Regular Member"
        // This runs on every onCreateView, so a view recreated from the back stack logs the opened
        // event again.
        CDEventHandler.commonEvent(requireActivity(), "VIP Daily", map)

        // Runs before onViewCreated, which is safe because the binding and the model from onCreate
        // are already set.
        initUI()
        return binding.root
    }

    override fun initUI() {
        setUiData()
        onClickView()
        setListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vipDailyForOneDayResponseModel = it.getSerializable("vipDailyForOneDayResponseModel") as VipDailyForOneDayResponseModel?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun onClickView() {
        binding.btnReactivateDailyVip.setOnClickListener {
            val map: HashMap<String, Any> = HashMap()
            map["Event Name"] = "VIP page -  Reactivate clicked"
            map["Screen"] = "vip page"
            map["State"] = "Inactive Regular Member"
            CDEventHandler.commonEvent(requireActivity(), "VIP Daily", map)

            // Plan detail id comes from the argument model, and the renew plan comes from the view
            // model's own state.
            val applyVipDailyRequestModel = ApplyVipDailyRequestModel("reactivate", vipDailyForOneDayResponseModel?.data?.membershipPlanDetailId, viewModel.getVipDailyRenewPlan())
            viewModel.applyVipDaily(applyVipDailyRequestModel)
        }
    }

    private fun observeData() {
        // Because the LiveData lives in the activity's view model, a recreated view would receive
        // the last result again. Clearing it to null in okayListenr and the null check below
        // prevent a repeated dialog.
        viewModel.applyVipDailyResponseLiveData.observe(viewLifecycleOwner) { data ->
            if(data != null){
                if (data.error == true) {
                    CoreUtils.showToast(requireContext(), "Something went wrong")
                } else {
                    // Screen 2 is written to the live view model and also saved into the app
                    // settings' membership details.
                    viewModel.setVipDailyRedirectionScreen(2)
                    val membershipDetails = CountryDelightApplication.getAppInstance().appSettings.membershipDetails
                    membershipDetails.vipDailyRedirectionScreen = 2
                    CountryDelightApplication.getAppInstance().appSettings.saveMembershipDetails(membershipDetails)
                    // With no successPopup, no dialog appears and the result is never cleared to
                    // null.
                    data.successPopup?.let { successPopup ->
                        CDDialog.showDialog(
                            requireActivity(),
                            successPopup.title,
                            successPopup.subtitle,
                            successPopup.ctaText,
                            null,
                            okayListenr,
                            null,
                            null,
                            false,
                            null,
                            false,
                            false,
                            null,
                            CDDialogType.V4,
                            false,
                            false,
                            null
                        )
                    }
                }
            }
        }
    }


    private fun initAdapter(list: List<VipDailyBenefitItem>) {
        // A new adapter replaces any earlier one on each call.
        vipDailyBenefitAdapter = VipDailyBenefitAdapter(list)
        binding.benefits.adapter = vipDailyBenefitAdapter
    }


    override fun setListener() {
        binding.backIV.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setUiData() {
        vipDailyForOneDayResponseModel?.let { responseModel ->
            binding.model = responseModel
            responseModel.data?.benefits?.let { benefits ->
                initAdapter(benefits)
            }

            responseModel.data?.savingDetail?.let { savingDetailList ->
                binding.llBenefitsSavedDetails.visibility = View.VISIBLE
                // Clears earlier rows so that a repeated call does not stack duplicate rows.
                binding.llBenefitsSavedDetails.removeAllViews()
                val inflater: LayoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                savingDetailList.forEachIndexed { index, savingDetail ->
                    val mBinding: ItemVipDailySavingDetailBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_vip_daily_saving_detail,
                        null,
                        false
                    )
                    mBinding.model = savingDetail
                    // With three entries, only index 2 gets isLastItem true, while the others keep
                    // the layout's default.
                    if (index == savingDetailList.size - 1) {
                        mBinding.isLastItem = true
                    }
                    binding.llBenefitsSavedDetails.addView(mBinding.root)
                }
            }
        }
    }

    /**
     * Built when the fragment is constructed and used as the success dialog's button listener.
     */
    private val okayListenr = DialogInterface.OnClickListener { _, _ ->
        viewModel.updateApplyVipDailyResponseLiveData(null)
        // postValue sets the value asynchronously, so observers of refreshActivity receive true on
        // the main thread after this returns.
        viewModel.refreshActivity.postValue(true)
    }
}
