/*
 * Shows a bottom sheet where the user picks why a subscription is being cancelled. When its view
 * is created it clears the shared cancel-reason id, asks the activity-scoped ProductViewModel for
 * the reasons list, and observes the response to fill the adapter. Once a non-empty list arrives,
 * the confirm button stops only closing the sheet: it writes the chosen reason into the view model
 * and posts it along with the view model's cancelOrderSubscriptionId. The adapter's listener keeps
 * the held reason and the confirm button's enabled state in step with the user's selection.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentSubscriptionCancelReasonBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ReasonCancelSubscriptionResponseModel
import app.velronia.`in`.countrydelight.pause_subscription.data.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.pause_subscription.ui.adapters.CancelSubscriptionReasonAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FragmentSubscriptionCancelReasonBottomSheet : BottomSheetDialogFragment() {

    private var dialog: BottomSheetDialog? = null
    private lateinit var binding: FragmentSubscriptionCancelReasonBottomSheetBinding
    /**
     * Scoped to the host activity, so the id, reason and click flag written here can be read by
     * the activity's other screens.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private var reasonsList: List<ReasonsResponseModel.Reason> = emptyList()
    private var reason: ReasonsResponseModel.Reason? = null
    /**
     * Filled by the adapter's onTextChanged callback with whatever the user types.
     */
    var userReason = ""
    private val reasonsAdapter: CancelSubscriptionReasonAdapter by lazy {
        CancelSubscriptionReasonAdapter(object :
            CancelSubscriptionReasonAdapter.SelectedReasonListener {
            override fun onReasonSelected(isSelected: Boolean) {
                // Re-read from the adapter on each selection change so applyReason sees the latest
                // pick; a false isSelected disables confirm.
                reason = reasonsAdapter.getReason()
                binding.btnConfirm.isEnabled = isSelected
            }

            override fun onTextChanged(text: String) {
                userReason = text
            }
        })
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                try {
                    val bottomSheetDialog = it as BottomSheetDialog
                    val parentLayout =
                        bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    parentLayout?.let { bottomSheet ->
                        val behaviour = BottomSheetBehavior.from(bottomSheet)
                        val layoutParams = bottomSheet.layoutParams
                        // Set in the show listener because the design_bottom_sheet view is found
                        // inside the dialog being shown; wrapping content and forcing
                        // STATE_EXPANDED opens the sheet fully instead of at peek height.
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        bottomSheet.layoutParams = layoutParams
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return dialog as BottomSheetDialog

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscription_cancel_reason_bottom_sheet,
            container,
            false
        )
        // Fires the request each time the view is built; the answer comes back through
        // mutableCancelReasonsResponseData, observed in onViewCreated.
        viewModel.getCancelReasonsList()
        // Until reasons load, confirm only dismisses; observeLiveData replaces this listener once
        // a list arrives.
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        binding.ivCrossButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any id left from an earlier sheet; postValue applies the null later on the main
        // thread.
        viewModel.cancelReasonId.postValue(null)

        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rvReasons.adapter = reasonsAdapter
    }

    private fun observeLiveData() {
        viewModel.mutableCancelReasonsResponseData.observe(this@FragmentSubscriptionCancelReasonBottomSheet) {
            binding.textViewTitle.text = it?.sub_header
            // An empty or null list keeps the old adapter contents and the dismiss-only confirm
            // listener, though the title is still updated.
            if (!it?.reasons_list.isNullOrEmpty()) {
                // The view model holds the products API's reasons; the adapter takes the pause_subscription model of the same shape.
                reasonsList = it?.reasons_list!!.map { r -> ReasonsResponseModel.Reason(r.id, r.reason, r.isChecked) }
                reasonsAdapter.setReasonsList(reasonsList)
                // Reads the adapter's reason straight after the list is set, so reason matches the
                // new list before any tap.
                reason = reasonsAdapter.getReason()
                binding.btnConfirm.setOnClickListener {
                    applyReason(reason)
                }
            }
        }
    }

    /**
     * A null reason does nothing, leaving the sheet open; otherwise the sheet closes, the view
     * model's click flag, id and text are set, and the cancel request is sent with the reason id.
     */
    private fun applyReason(mData: ReasonsResponseModel.Reason?) {
        if (mData != null) {
            dismiss()
            viewModel.isApplyReasonButtonClick.postValue(true)
            viewModel.cancelReasonId.value = mData.id.toString()
            viewModel.cancelReason.value = mData.reason
            val reasonCancelSubscriptionResponseModel =
                ReasonCancelSubscriptionResponseModel(mData.id, viewModel.cancelOrderSubscriptionId)
            viewModel.cancelSubscriptionReasonPostApi(reasonCancelSubscriptionResponseModel)
        }
    }

}
