/*
 * Shows a bottom sheet that loads cancellation reasons from the activity-scoped ProductViewModel,
 * lists them in CancelReasonsAdapter, and enables the cancel button only while a reason is
 * selected. onCreateView asks the view model for the reasons. onViewCreated clears the last
 * cancelReasonId and starts observing the response, and each non-empty response refills the
 * adapter and resets the button. Pressing the enabled button calls applyReason, which notifies the
 * listener from setListener, dismisses the sheet, writes the chosen id and text back to the view
 * model and posts the cancellation request. Text typed in the adapter is kept in userReason
 * through the adapter's text callback.
 */
package app.velronia.`in`.countrydelight.pause_subscription.ui.fragments

import android.app.Dialog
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
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.pause_subscription.data.models.ReasonCancelSubscriptionResponseModel
import app.velronia.`in`.countrydelight.pause_subscription.data.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.pause_subscription.ui.adapters.CancelReasonsAdapter
import app.velronia.`in`.countrydelight.profile.interfaces.ReasonClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Extends the Hilt-generated base class so the fragment can receive injection; the annotation
 * argument names the real superclass.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CancelReasonBottomSheetDialog : Hilt_CancelReasonBottomSheetDialog() {
    /**
     * Stays null unless setListener is called, in which case applyReason still updates the view
     * model but notifies nobody.
     */
    private var listener: ReasonClickListener? = null
    private lateinit var binding: BottomSheetAutopayOffersBinding
    /**
     * Mirrors the adapter's current selection; it is re-read from reasonsAdapter.reason on every
     * selection callback and every new response.
     */
    var reason: ReasonsResponseModel.Reason? = null
    private var reasonsList: List<ReasonsResponseModel.Reason> = listOf()
    /**
     * activityViewModels shares this instance with the host activity, so the values written in
     * applyReason stay readable after this sheet is dismissed.
     */
    private val productViewModel: ProductViewModel by activityViewModels()
    var userReason = ""
    /**
     * Lazy, so the adapter is first built in onViewCreated after binding is inflated; its
     * callbacks touch binding and would fail before that.
     */
    private val reasonsAdapter by lazy {
        CancelReasonsAdapter(object : CancelReasonsAdapter.SelectedReasonListener {
            override fun onReasonSelected(isSelected: Boolean) {
                // The callback only carries a flag, so the selected item itself is read back from
                // the adapter.
                reason = reasonsAdapter.reason
                if (isSelected) {
                    binding.btnCancelSubs.isEnabled = true
                    binding.btnCancelSubs.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.color_pinkish_orange
                        )
                    )
                    binding.btnCancelSubs.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.cancel_subs_bg
                    )
                    // The lambda reads the reason property at click time, so it always applies the
                    // latest selection.
                    binding.btnCancelSubs.setOnClickListener {
                        applyReason(reason)
                    }
                } else {
                    // A listener from an earlier selection stays attached, but a disabled button
                    // does not deliver clicks.
                    binding.btnCancelSubs.isEnabled = false
                    binding.btnCancelSubs.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.steel_grey
                        )
                    )
                    binding.btnCancelSubs.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_cornered_steel_gray
                    )
                }
            }

            override fun onTextChanged(text: String) {
                userReason = text
            }
        })
    }

    /**
     * Used as the theme argument when onCreateDialog builds the BottomSheetDialog.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {

        @JvmStatic
        fun newInstance() = CancelReasonBottomSheetDialog().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private var dialog: BottomSheetDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        this.dialog = dialog
        // Wrap the sheet's height and open it fully expanded
        dialog.setOnShowListener { dialog ->
            try {
                dialog as BottomSheetDialog
                // design_bottom_sheet is the Material library's id for the sheet container; if it
                // is missing, the height and state are left alone.
                val sheet = dialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(
                        sheet
                    )
                    val lp = sheet.layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    sheet.layoutParams = lp
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_autopay_offers, container, false
        )
        // Runs each time the view is created; the answer arrives through
        // mutableCancelReasonsResponseData, which observeLiveData watches.
        productViewModel.getCancelReasonsList()
        // This button is labelled as "don't cancel" in onViewCreated, so it only closes the sheet
        // without calling the listener or the view model.
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelReasonId = productViewModel.cancelReasonId
        // Clears any earlier selection id; postValue applies it later on the main thread rather
        // than immediately.
        cancelReasonId.postValue(null)
        try {
            // An exception while setting up observation is printed, and the adapter and labels
            // below are still set.
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rvReasons.adapter = reasonsAdapter
        binding.btnCancelSubs.text = getString(R.string.cancel_subscription)
        binding.btnCancelSubs.visibility = View.VISIBLE
        binding.btnConfirm.text = getString(R.string.dont_cancel)
    }

    private fun observeLiveData() {
        // LiveData replays its latest value when the observer becomes active, so a response loaded
        // earlier fills the sheet at once.
        productViewModel.mutableCancelReasonsResponseData.observe(this) {
            binding.textViewTitle.text = it?.header
            binding.textViewTitle.setTextColor(resources.getColor(R.color.color_exist_dark_text))
            binding.textViewSubTitle.text = it?.sub_header
            binding.textViewSubTitle.gravity = Gravity.CENTER
            binding.textViewSubTitle.isSingleLine = false
            // A null or empty list leaves the adapter and the button as they were, though the
            // header texts above are still set.
            if (!it?.reasons_list.isNullOrEmpty()) {
                reasonsList = it?.reasons_list!!
                reasonsAdapter.reasonsList = reasonsList
                // The adapter may report a selection right after the list is set; if so the button
                // starts enabled in orange, else grey and disabled.
                reason = reasonsAdapter.reason
                if (reason != null) {
                    binding.btnCancelSubs.isEnabled = true
                    binding.btnCancelSubs.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.color_pinkish_orange
                        )
                    )
                    binding.btnCancelSubs.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.cancel_subs_bg
                    )
                } else {
                    binding.btnCancelSubs.isEnabled = false
                    binding.btnCancelSubs.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.steel_grey
                        )
                    )
                    binding.btnCancelSubs.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_cornered_steel_gray
                    )
                }
                binding.btnCancelSubs.setOnClickListener {
                    applyReason(reason)
                }
            }
        }
    }

    /**
     * A null reason does nothing. The listener receives the id as text, the reason text and the
     * typed text.
     */
    fun applyReason(mData: ReasonsResponseModel.Reason?) {
        mData?.let {
            listener?.onReasonClick(
                mData?.id.toString(),
                mData?.reason!!,
                userReason
            )
            dismiss()
            // postValue delivers true asynchronously, while the id and reason below are set at
            // once with value, so observers see those before the click flag.
            productViewModel.isApplyReasonButtonClick().postValue(true)
            productViewModel.cancelReasonId.value = mData.id.toString()
            productViewModel.cancelReason.value = mData.reason
            // Pairs the chosen reason id with the subscription id that the view model holds in
            // cancelOrderSubscriptionId.
            val cancelSubscriptionReason = ReasonCancelSubscriptionResponseModel(
                reasonId = mData.id,
                orderSubscriptionId = productViewModel?.cancelOrderSubscriptionId
            )
            productViewModel.cancelSubscriptionReasonPostApi(
                cancelSubscriptionReason
            )
        }
    }

    /**
     * Must be called before the user applies a reason for the callback to reach anyone.
     */
    fun setListener(listener: ReasonClickListener) {
        this.listener = listener
    }


}
