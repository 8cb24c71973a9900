/*
 * Shows a bottom sheet where the user picks why a subscription is being cancelled, then sends that
 * choice through the activity-scoped ProductViewModel. onCreateView asks the view model for the
 * reasons list and sets up the close actions. onViewCreated clears any earlier reason id and
 * starts observing the response. Each non-empty response fills the adapter and points the confirm
 * button at applyReason, while adapter callbacks keep reason current and enable or disable
 * confirm.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentSubscriptionCancelReasonBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.pause_subscription.data.models.ReasonCancelSubscriptionResponseModel
import app.velronia.`in`.countrydelight.pause_subscription.data.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.pause_subscription.ui.adapters.CancelSubscriptionReasonAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FragmentSubscriptionCancelReasonBottomSheet : BottomSheetDialogFragment(){
    lateinit var binding: FragmentSubscriptionCancelReasonBottomSheetBinding
    private var dialog: BottomSheetDialog? = null
    var reason: ReasonsResponseModel.Reason?=null
    private val viewModel: ProductViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // When the dialog appears, the sheet container is set to wrap its content and forced to
        // fully expanded, so the reasons list is not left at the collapsed peek height.
        dialog!!.setOnShowListener { dialog: DialogInterface ->
            try {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog as BottomSheetDialog
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscription_cancel_reason_bottom_sheet,
            container,
            false
        )

        viewModel.getCancelReasonsList()

        // Until reasons arrive, confirm only closes the sheet; observeLiveData later replaces this
        // listener with one that applies the chosen reason.
        binding.btnConfirm.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.ivCrossButton.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the shared reason id so a value from an earlier showing does not carry over;
        // postValue applies it on a later main-thread pass, not immediately.
        viewModel.cancelReasonId.postValue(null)
        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rvReasons.adapter = reasonsAdapter

    }

    /**
     * Built on first use in onViewCreated; the callback can refer to reasonsAdapter because it
     * only runs after the lazy value exists.
     */
    private val reasonsAdapter: CancelSubscriptionReasonAdapter by lazy {
        CancelSubscriptionReasonAdapter(object : CancelSubscriptionReasonAdapter.SelectedReasonListener{
            override fun onReasonSelected(isSelected: Boolean) {
                reason=  reasonsAdapter.getReason()
                binding.btnConfirm.isEnabled=isSelected
            }
            override fun onTextChanged(text: String) {
                userReason = text
            }
        })
    }


    /**
     * Latest free text reported by the adapter; starts empty.
     */
    var userReason = ""
    private var reasonsList: List<ReasonsResponseModel.Reason> = emptyList()



    private fun observeLiveData() {

        viewModel.mutableCancelReasonsResponseData.observe(this, Observer {
            // A null response sets the title to null, which clears it.
            binding.textViewTitle.text = it?.sub_header
            // Only replace the list (and arm the confirm button) when reasons arrived
            if (it?.reasons_list!=null && it?.reasons_list?.isNotEmpty()==true) {
                reasonsList = it?.reasons_list!!
                reasonsAdapter.setReasonsList(reasonsList)
                // Re-reads reason from the adapter after the new list is set, so the field matches
                // the adapter's state for this list.
                reason=  reasonsAdapter.getReason()
                binding.btnConfirm.setOnClickListener {
                    applyReason(reason)
                }
            }
        })



    }


    /**
     * A null reason does nothing, so tapping confirm with no choice leaves the sheet open.
     */
    private fun applyReason(mData: ReasonsResponseModel.Reason?){
        if(mData!=null){
            dismiss()
            viewModel.isApplyReasonButtonClick.postValue(true)
            // Set with value rather than postValue, so observers see the id and text immediately,
            // before the request below starts. The request pairs the reason id with the view
            // model's cancelOrderSubscriptionId.
            viewModel.cancelReasonId.value=(mData.id.toString())
            viewModel.cancelReason.value=(mData.reason)
            val model=ReasonCancelSubscriptionResponseModel(mData.id, viewModel.cancelOrderSubscriptionId)
            viewModel.cancelSubscriptionReasonPostApi(model)

        }
    }

}
