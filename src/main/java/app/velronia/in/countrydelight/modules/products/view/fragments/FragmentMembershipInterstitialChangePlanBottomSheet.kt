/*
 * Shows membership plans from the activity-scoped ProductViewModel in a bottom sheet and passes
 * the chosen plan detail back to a listener. The listener comes from newInstance, or from the
 * parent fragment when the framework recreates the sheet. onCreateView inflates the binding, then
 * wires clicks, the adapter and the observer. The adapter reports a tapped detail through
 * onItemClick, which stores it, and the add button sends the stored detail to the listener and
 * closes the sheet.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentMembershipInterstitialChangePlanBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.view.adapters.InterstitialMembershipPlansAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_FragmentMembershipInterstitialChangePlanBottomSheet as a subclass of
 * BaseBottomSheetDialogFragment, so initUI and setListener override members from that base.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class FragmentMembershipInterstitialChangePlanBottomSheet : Hilt_FragmentMembershipInterstitialChangePlanBottomSheet(),
    OnItemClickListener,
    View.OnClickListener {

    private lateinit var binding: FragmentMembershipInterstitialChangePlanBottomSheetBinding

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies CustomBottomSheetDialogTheme from getTheme to the dialog.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Ensure the bottom sheet is fully expanded
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            try {
                val dialog = dialogInterface as BottomSheetDialog
                // design_bottom_sheet is the Material container that holds the sheet's content; it
                // is looked up in the show listener, once the dialog is on screen.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Forces the expanded state so the sheet does not open at its collapsed peek
                    // height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception){
                // A failure is only logged, and the sheet stays in its default state.
                e.printStackTrace()
            }
        }

        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework makes again (rotation, process restore) gets its listener
        // again from the interstitial that shows it.
        if (!::onItemClickListener.isInitialized) onItemClickListener = requireParentFragment() as OnItemClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned first because every helper called below reads it.
        binding = FragmentMembershipInterstitialChangePlanBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        setAdapter()
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // registers a fresh one.
        setObserver()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnItemClickListener): FragmentMembershipInterstitialChangePlanBottomSheet =
            FragmentMembershipInterstitialChangePlanBottomSheet().apply {
                // Set before the fragment is attached, so onCreate finds it initialized and skips
                // the parent lookup.
                this.onItemClickListener = listener
            }
    }

    override fun initUI() {

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_cross_button -> {
                dismiss()
            }

            R.id.tvAddVIP -> {
                // With no detail preselected or tapped, the button does nothing and the sheet
                // stays open.
                membershipPlanDetail?.let {
                    onItemClickListener.onItemClick(0, it)
                    dismiss()
                }
            }
        }
    }

    override fun onItemClick(position: Int, model: Any, view: View?, isConfirm: Boolean, isCancelled: Boolean) {
        // The cast expects the adapter to pass only MembershipPlanDetail; any other model throws
        // ClassCastException.
        membershipPlanDetail = model as GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
    }

    private lateinit var onItemClickListener: OnItemClickListener

    override fun setListener() {
        with(binding) {
            ivCrossButton.setOnClickListener(this@FragmentMembershipInterstitialChangePlanBottomSheet)
            tvAddVIP.setOnClickListener(this@FragmentMembershipInterstitialChangePlanBottomSheet)
        }
    }

    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Stays null until the observer preselects a default detail or the user taps one.
     */
    private var membershipPlanDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null
    /**
     * The adapter holds this same list, so the observer changes it in place and then notifies the
     * adapter.
     */
    private val listPlans = ArrayList<GetMembershipPlansModel.MembershipPlan>()

    private fun setAdapter() {
        binding.rvPlans.run {
            adapter = adapterInterstitialMembershipPlans
            // Returning true lets the animator rebind the same ViewHolder on a change instead of
            // cross-fading a copy.
            itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return true
                }
            }
        }
    }

    /**
     * Lazy, so one adapter is created on first use and is reused when the view is recreated.
     */
    private val adapterInterstitialMembershipPlans by lazy {
        InterstitialMembershipPlansAdapter(
            listPlans,
            this
        )
    }

    private fun setObserver() {
        viewModel.vipInterstitialResponse.observe(viewLifecycleOwner) {
            it?.also {
                it.responseData?.also {
                    it.membership?.also {
                        it.planOptions?.also {
                            // The whole planOptions object becomes one list entry, replacing the
                            // entry from any earlier emission.
                            listPlans.clear()
                            listPlans.add(it)
                            // Rebinds every row, since the list was replaced wholesale.
                            adapterInterstitialMembershipPlans.notifyDataSetChanged()
                            // Preselect the default detail of the first default plan that has one
                            outer@ for (plan in listPlans) {
                                if (plan.is_default) {
                                    for (detail in plan.membership_plan_details) {
                                        if (detail.is_default) {
                                            membershipPlanDetail =detail
                                            break@outer
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

}
