/*
 * Collects a free-text cancellation reason in a bottom sheet and hands it to whoever called
 * setListener. newInstance packs the two texts and the warning flag into the arguments bundle.
 * onCreateView reads them back to fill the title and subtitle and to choose which buttons are
 * visible. Submit and cancel forward only through listener?, so with no listener those taps do
 * nothing, while don't cancel and the close icon still dismiss the sheet.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.AutopayCancellationManualReasonBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for a free-text cancellation reason. With the cashback-deduction warning the sheet offers
 * cancel / don't cancel; otherwise a submit button. The typed text goes to the listener, which
 * dismisses the sheet; the close icon and don't cancel only dismiss (the close icon also tells the
 * listener).
 */
class AutopayInputReasonBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The submit and cancel callbacks receive the text exactly as typed, which may be empty
     * because nothing here checks it.
     */
    interface InputReasonSubmitListener {
        fun onCrossClick()
        fun onSubmitClick(reasonText: String)
        fun onCancelAutopayClick(reasonText: String)
    }

    private lateinit var binding: AutopayCancellationManualReasonBottomSheetBinding
    /**
     * This is held only in a field, so a sheet that the system rebuilds after recreation has no
     * listener until setListener is called again.
     */
    private var listener: InputReasonSubmitListener? = null

    companion object {
        /**
         * ARG_SUB_TITLE carries newInstance's cancelChargeText and ARG_TITLE carries its
         * cancellationReasonText.
         */
        private const val ARG_SUB_TITLE = "cancelChargeText"
        private const val ARG_TITLE = "cancellationReasonText"
        private const val ARG_WARN_DEDUCTION = "warnCashbackDeduction"

        @JvmStatic
        fun newInstance(cancelChargeText: String?, cancellationReasonText: String?, warnCashbackDeduction: Boolean) =
            AutopayInputReasonBottomSheetFragment().apply {
                // These values travel in arguments, so unlike the listener they survive the
                // fragment being recreated.
                arguments = Bundle().apply {
                    putString(ARG_SUB_TITLE, cancelChargeText)
                    putString(ARG_TITLE, cancellationReasonText)
                    putBoolean(ARG_WARN_DEDUCTION, warnCashbackDeduction)
                }
            }
    }

    fun setListener(listener: InputReasonSubmitListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AutopayCancellationManualReasonBottomSheetBinding.inflate(inflater, container, false)
        binding.tvTitle.text = arguments?.getString(ARG_TITLE)
        binding.tvSubTitle.text = arguments?.getString(ARG_SUB_TITLE)
        // A missing bundle or key reads as false, which gives the submit-button layout.
        val warnDeduction = arguments?.getBoolean(ARG_WARN_DEDUCTION) == true
        // Exactly one of the submit button and the cancel row is visible.
        binding.btnSubmit.visibility = if (warnDeduction) View.GONE else View.VISIBLE
        binding.clCancel.visibility = if (warnDeduction) View.VISIBLE else View.GONE

        binding.btnSubmit.setOnClickListener {
            // The text is read at click time, so it is whatever the field holds when the button is
            // tapped.
            listener?.onSubmitClick(binding.etCancellationReason.text.toString())
        }
        binding.btnCancel.setOnClickListener {
            listener?.onCancelAutopayClick(binding.etCancellationReason.text.toString())
        }
        // This only dismisses, and the listener is not told.
        binding.btnDontCancel.setOnClickListener { dismiss() }
        binding.imgCancel.setOnClickListener {
            listener?.onCrossClick()
            dismiss()
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
