/*
 * Shows a bottom sheet where the user picks a reason for cancelling a subscription, sharing its
 * results through the activity-scoped ProductViewModel. When the view is created it requests the
 * reasons list, observes the response LiveData, fills the header texts and gives the reasons to
 * CancelReasonsAdapter. The adapter's callback switches the cancel button between enabled orange
 * styling and disabled grey styling, and stores any typed text in userReason. Tapping the enabled
 * button calls applyReason, which notifies the optional listener, dismisses the sheet and writes
 * the chosen id and text into the view model.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomSheetAutopayOffersBinding
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.modules.pause_subscription.view.adapters.CancelReasonsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_profile.ReasonClickListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CancelReasonBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * activityViewModels scopes the view model to the hosting activity, so values written here
     * stay readable by the activity after this sheet is dismissed.
     */
    private val viewModel: ProductViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; the observer and adapter callbacks read it, so they must not run
     * before the view exists.
     */
    lateinit var binding: BottomSheetAutopayOffersBinding
    private var dialog: BottomSheetDialog? = null
    private var listener: ReasonClickListener? = null
    private var reasonsList: List<ReasonsResponseModel.Reason?> = emptyList()
    /**
     * Free text reported by the adapter's onTextChanged; it stays empty if the user types nothing
     * and is passed to the listener in applyReason.
     */
    var userReason = ""
    var reason: ReasonsResponseModel.Reason? = null

    /**
     * Built on first access in onViewCreated; the callback reads reasonsAdapter.reason, which by
     * then refers to this same initialised instance.
     */
    private val reasonsAdapter: CancelReasonsAdapter by lazy {
        CancelReasonsAdapter(object : CancelReasonsAdapter.SelectedReasonListener {
            override fun onReasonSelected(binder: Boolean) {
                // Re-reads the adapter's current selection on every callback, so a later click
                // applies the latest choice.
                reason = reasonsAdapter.reason

                if (binder) {
                    binding.btnCancelSubs.isEnabled = true
                    binding.btnCancelSubs.setTextColor(requireActivity().resources.getColor(R.color.color_pinkish_orange))
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(context!!, R.drawable.cancel_subs_bg)
                    // The lambda reads the reason field when clicked, not when this listener is
                    // set.
                    binding.btnCancelSubs.setOnClickListener { v: View? ->
                        applyReason(reason)
                    }
                } else {
                    binding.btnCancelSubs.isEnabled = false
                    binding.btnCancelSubs.setTextColor(requireActivity().resources.getColor(R.color.steel_grey))
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_cornered_steel_gray)
                }
            }

            override fun onTextChanged(text: String) {
                userReason = text
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    //to expand and reshape the bottom sheet
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field and styled by the theme returned from getTheme.
        dialog = BottomSheetDialog(requireContext(), theme)
        // On show, looks up the Material container design_bottom_sheet, gives it WRAP_CONTENT
        // height and forces STATE_EXPANDED so the sheet opens fully; if this throws, the error is
        // printed and the sheet keeps its default layout.
        dialog!!.setOnShowListener({ dialog: DialogInterface ->
            try {
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(
                        bottomSheet
                    )
                    val layoutParams =
                        bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_autopay_offers,
            container,
            false
        )
        // Starts the fetch; the result arrives through mutableCancelReasonsResponseData, which
        // onViewCreated observes.
        viewModel.getCancelReasonsList()
        // Dismisses without writing anything to the view model.
        binding.btnConfirm.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears an id left from an earlier showing, since the view model outlives this sheet;
        // postValue applies it later on the main thread.
        viewModel.cancelReasonId.postValue(null)
        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rvReasons.setAdapter(reasonsAdapter)
        binding.btnCancelSubs.text = "Cancel Subscription"
        binding.btnCancelSubs.visibility = View.VISIBLE
        binding.btnConfirm.text = "Don’t Cancel"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeLiveData() {
        viewModel.mutableCancelReasonsResponseData.observe(this) { reasonsResponseModel: ReasonsResponseModel? ->
            binding.textViewTitle.text = reasonsResponseModel?.header
            binding.textViewTitle.setTextColor(resources.getColor(R.color.color_exist_dark_text))
            binding.textViewSubTitle.text = reasonsResponseModel?.sub_header
            binding.textViewSubTitle.gravity = Gravity.CENTER
            binding.textViewSubTitle.isSingleLine = false
            // A null or empty list leaves the previous list and the button state unchanged; only
            // the header texts are updated.
            if (!reasonsResponseModel?.reasons_list.isNullOrEmpty()) {
                reasonsList = reasonsResponseModel?.reasons_list!!
                reasonsAdapter.reasonsList = reasonsList
                // Syncs the button with whatever selection the adapter holds after the new list is
                // assigned.
                reason = reasonsAdapter.reason
                if (reason != null) {
                    binding.btnCancelSubs.setEnabled(true)
                    binding.btnCancelSubs.setTextColor(
                        requireActivity().getResources().getColor(R.color.color_pinkish_orange)
                    )
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(context!!, R.drawable.cancel_subs_bg)
                } else {
                    binding.btnCancelSubs.setEnabled(false)
                    binding.btnCancelSubs.setTextColor(
                        requireActivity().getResources().getColor(R.color.steel_grey)
                    )
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_cornered_steel_gray)
                }
                // Set even while the button is disabled; it can only fire after the adapter
                // callback enables the button.
                binding.btnCancelSubs.setOnClickListener { v: View? ->
                    applyReason(
                        reason
                    )
                }
            }
        }
    }

    /**
     * A null reason does nothing and leaves the sheet open. Otherwise cancelReasonId and
     * cancelReason are set synchronously with setValue, so their observers see them before the
     * posted isApplyReasonButtonClick flag arrives.
     */
    internal fun applyReason(reason: ReasonsResponseModel.Reason?) {
        reason?.let {
            // Skipped when no listener was set; then only the view model carries the choice.
            listener?.onReasonClick(it.id.toString(), reason.reason, userReason)
            dismiss()
            viewModel.isApplyReasonButtonClick.postValue(true)
            viewModel.cancelReasonId.value = it.id.toString()
            viewModel.cancelReason.value = it.reason
        }
    }

    /**
     * Must be called before the user applies a reason for the callback to fire.
     */
    fun setListener(listener: ReasonClickListener) {
        this.listener = listener
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        /**
         * Creates a new instance of this bottom sheet with empty arguments.
         */
        @JvmStatic
        fun newInstance(): CancelReasonBottomSheetDialog {
            // Arguments are an empty Bundle, so the arguments check in onCreate sees a non-null
            // value.
            val fragment = CancelReasonBottomSheetDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
