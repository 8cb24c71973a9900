/*
 * Collects free-text feedback in a bottom sheet whose submit button is enabled and tinted green
 * only when the trimmed input has at least five characters. Cancel and skip both dismiss and
 * report a dismissal to the listener; submit dismisses and passes the text on. The dialog opens
 * fully expanded and ignores taps outside it. onViewCreated wires the text watcher in initUI and
 * then the click handlers in setListener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentPdpExperimentFeedbackFormBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.listeners.PDPExperimentClickListener
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PDPExperimentFeedbackFormBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Public and lateinit: reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPdpExperimentFeedbackFormBottomSheetBinding
    /**
     * Set only through newInstance; if it is null, the ?. calls below do nothing.
     */
    private var listener: PDPExperimentClickListener? = null

    companion object {
        fun newInstance(pdpExperimentClickListener: PDPExperimentClickListener):
                PDPExperimentFeedbackFormBottomSheetFragment =
            PDPExperimentFeedbackFormBottomSheetFragment().apply {
                listener = pdpExperimentClickListener
            }
    }

    override fun getTheme(): Int {
        return R.style.BaseCustomBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(false)
            // Expanding on show needs the sheet view the Material dialog creates; if it is not
            // found, the sheet stays in its default state.
            setOnShowListener { dialogFace ->
                try {
                    val bottomSheetDialog = dialogFace as BottomSheetDialog
                    val bottomSheet: View? =
                        bottomSheetDialog.findViewById<View>(MaterialR.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        BottomSheetBehavior.from(bottomSheet).state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPdpExperimentFeedbackFormBottomSheetBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        setListener()
    }

    override fun initUI() {
        val enterReviewET = binding.etEnterText
        // Until the first edit, the submit button keeps whatever state the layout gives it,
        // because this watcher has not run yet.
        enterReviewET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Trimming means spaces do not count: "  ok  " becomes "ok" (2, disabled), while
                // "great" (5) enables submit.
                val reviewText = p0.toString().trim()
                if (reviewText.length >= 5) {
                    binding.tvSubmit.isEnabled = true
                    // The tint follows the enabled state, so a disabled button also looks
                    // inactive.
                    binding.tvSubmit.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(
                        requireContext(), R.color.shamrock))
                } else {
                    binding.tvSubmit.isEnabled = false
                    binding.tvSubmit.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cool_cement))
                }
            }
        })
    }

    override fun setListener() {
        binding.imgCancel.setOnClickListener {
            this.dismiss()
            // Cancel and skip behave the same way: both dismiss first and then notify the
            // listener.
            listener?.onDismissClick()
        }

        binding.tvSkip.setOnClickListener {
            this.dismiss()
            listener?.onDismissClick()
        }

        binding.tvSubmit.setOnClickListener {
            this.dismiss()
            // The raw field text is sent, not the trimmed value checked above, so surrounding
            // spaces reach the listener.
            listener?.onSubmitFeedbackClick(binding.etEnterText.text.toString())
        }
    }
}
