/*
 * Shows a bottom sheet listing subscription cancellation reasons, loaded through the
 * activity-scoped ProductViewModel, and lets the user confirm one. onCreateView starts the fetch,
 * and onViewCreated clears the stored reason id and observes the response, which fills the adapter
 * and styles the cancel button. The adapter callback keeps the current selection, the button style
 * and the typed text in step. A cancel tap goes through applyReason, which notifies the optional
 * listener, dismisses the sheet and writes the choice back into the view model before posting it.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomSheetAutopayOffersBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ReasonCancelSubscriptionResponseModel
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.modules.pause_subscription.view.adapters.CancelReasonsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.profile.interfaces.ReasonClickListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_CancelReasonBottomSheetDialog from this annotation, so the class extends
 * that generated base, which in turn extends BottomSheetDialogFragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CancelReasonBottomSheetDialog : Hilt_CancelReasonBottomSheetDialog() {

    /**
     * Optional; applyReason skips the notification when it is null.
     */
    private var listener: ReasonClickListener? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * Assigned in onCreateView; the adapter callback and the observer both touch it, so they must
     * only run after inflation.
     */
    lateinit var binding: BottomSheetAutopayOffersBinding

    /**
     * Scoped to the host activity, so values written here survive this sheet's dismissal.
     */
    private val viewModel: ProductViewModel by activityViewModels()

    /**
     * Filled by the adapter's onTextChanged and passed as the third argument to the listener;
     * stays empty if nothing is typed.
     */
    var userReason: String = ""

    private var reasonsList: List<ReasonsResponseModel.Reason> = emptyList()

    /**
     * Current selection as reported by the adapter; null means nothing is chosen and the cancel
     * button is styled disabled.
     */
    var reason: ReasonsResponseModel.Reason? = null
    /**
     * Created on first access, which happens in onViewCreated when the RecyclerView gets its
     * adapter.
     */
    private val reasonsAdapter: CancelReasonsAdapter by lazy {
        CancelReasonsAdapter(object : CancelReasonsAdapter.SelectedReasonListener {
            override fun onReasonSelected(isSelected: Boolean) {
                // Reads the selection back from the adapter on every change; the isSelected flag
                // only picks the enabled or disabled styling.
                reason = reasonsAdapter.getReason()
                if (isSelected) {
                    binding.btnCancelSubs.isEnabled = true
                    binding.btnCancelSubs.setTextColor(requireActivity().resources.getColor(R.color.pinkish_orange))
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.selector_cancel_subs_bg
                        )
                    // A disabled view ignores taps, so this listener cannot fire while the
                    // deselected branch below is in effect.
                    binding.btnCancelSubs.setOnClickListener {
                        applyReason(reason)

                    }
                } else {
                    binding.btnCancelSubs.isEnabled = false
                    binding.btnCancelSubs.setTextColor(requireActivity().resources.getColor(R.color.steel_grey))
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.shape_rectangle_corners_eight_solid_white_stroke_steel_gray
                        )
                }
            }

            override fun onTextChanged(text: String) {
                userReason = text
            }

        })
    }

    /**
     * Read through the theme property in onCreateDialog to style the BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        /**
         * This method will create the instance for CancelReasonBottomSheetDialog
         **/
        @JvmStatic
        fun newInstance(): CancelReasonBottomSheetDialog {
            val fragment = CancelReasonBottomSheetDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A custom dialog is built so the show listener below can resize and expand the sheet.
        dialog = BottomSheetDialog(requireContext(), theme)
        // The design_bottom_sheet view is looked up only once the dialog is shown.
        dialog?.setOnShowListener {
            try {
                val bottomSheetDialog = it as BottomSheetDialog
                val parentLayout =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                parentLayout?.let { bottomSheet ->
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // Wrap-content height plus STATE_EXPANDED opens the sheet at its full content
                    // height rather than a partial peek.
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // A failure is only printed; the sheet keeps its default height and state.
                e.printStackTrace()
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
            R.layout.bottom_sheet_autopay_offers,
            container,
            false
        )
        // Runs on each view creation; the response arrives through
        // mutableCancelReasonsResponseData, observed in onViewCreated.
        viewModel.getCancelReasonsList()
        // The button labelled "don't cancel" closes the sheet without writing anything to the view
        // model.
        binding.btnConfirm.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue is applied later on the main thread, so the reset lands after this method
        // returns.
        viewModel.cancelReasonId.postValue(null)

        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This first access creates the lazy adapter.
        binding.rvReasons.adapter = reasonsAdapter

        binding.btnCancelSubs.text = getString(R.string.cancel_subscription)
        binding.btnCancelSubs.visibility = View.VISIBLE
        binding.btnConfirm.text = getString(R.string.dont_cancel)


    }

    private fun observeLiveData() {
        // LiveData hands an observer its latest value, so a response loaded earlier fills the list
        // straight away.
        viewModel.mutableCancelReasonsResponseData.observe(this) {

            binding.textViewTitle.text = it?.header
            binding.textViewTitle.setTextColor(resources.getColor(R.color.dark))
            binding.textViewSubTitle.text = it?.sub_header
            binding.textViewSubTitle.gravity = Gravity.CENTER
            binding.textViewSubTitle.isSingleLine = false


            // A null or empty list leaves the adapter and the button as they were; only the titles
            // change.
            if (!it?.reasons_list.isNullOrEmpty()) {
                // The view model holds the products API's reasons; the adapter takes the pause_subscription model of the same shape.
                reasonsList = it?.reasons_list!!.map { r -> ReasonsResponseModel.Reason(r.id, r.reason, r.isChecked) }
                reasonsAdapter.setReasonsList(reasonsList)
                // Example: if the adapter reports a selection after loading, the button starts
                // enabled in orange; if it reports null, it starts disabled in grey.
                reason = reasonsAdapter.getReason()
                if (reason != null) {
                    binding.btnCancelSubs.isEnabled = true
                    binding.btnCancelSubs.setTextColor(requireActivity().resources.getColor(R.color.pinkish_orange))
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.selector_cancel_subs_bg
                        )
                } else {
                    binding.btnCancelSubs.isEnabled = false
                    binding.btnCancelSubs.setTextColor(requireActivity().resources.getColor(R.color.steel_grey))
                    binding.btnCancelSubs.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_rectangle_corners_eight_solid_white_stroke_steel_gray
                        )
                }
                // Set in both cases; while disabled the button ignores taps.
                binding.btnCancelSubs.setOnClickListener {
                    applyReason(reason)
                }
            }
        }
    }

    /**
     * Does nothing for null. Otherwise it notifies the listener with the typed text as third argument,
     * dismisses, then updates the activity-scoped view model, which outlives this dialog.
     */
    fun applyReason(mData: ReasonsResponseModel.Reason?) {
        if (mData != null) {
            if (listener != null) {
                listener?.onReasonClick(mData.id.toString(), mData.reason, userReason)
            }
            this.dismiss()

            // The click flag is posted and applied later, while the id and reason below are set at
            // once with value, which must run on the main thread.
            viewModel.isApplyReasonButtonClick().postValue(true)
            // Example: a reason with id 7 is stored as the string "7".
            viewModel.cancelReasonId.value = mData.id.toString()
            viewModel.cancelReason.value = mData.reason
            // The order id comes from cancelOrderSubscriptionId on the view model, which this
            // class never sets.
            viewModel.cancelSubscriptionReasonPostApi(
                ReasonCancelSubscriptionResponseModel(
                    subscription_cancellation_id = mData.id,
                    order_id = viewModel.cancelOrderSubscriptionId
                )

            )

        }
    }

    /**
     * This method will register the ReasonClickListener
     **/
    fun setListener(listener: ReasonClickListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.listener = listener
    }
}
