/*
 * Shows a bottom sheet where the user types a UPI ID and pays a given amount. newInstance packs
 * the amount, the handle suggestions and the autopay flag into arguments, and onCreate reads them
 * back. onViewCreated labels the pay button with the amount and wires the input: the suggestion
 * list shows only until an "@" is typed, and the pay button is enabled only when validateUPI
 * accepts the text. Tapping a suggestion logs an event and appends that handle to the input.
 * Tapping pay dismisses the sheet and hands the typed ID to the host that implements
 * AddUpiFragmentListener.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.fragments

import app.velronia.`in`.countrydelight.utils.afterTextChanged
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.velronia.`in`.countrydelight.BasicTextAdapter
import app.velronia.`in`.countrydelight.PaymentEventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentAddUpiBinding
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.regex.Pattern

class AddUpiFragment : BottomSheetDialogFragment(), BasicTextAdapter.OnTextClickListener {

    private var amount: String? = null
    private var upiHandles:ArrayList<String>? = null
    /**
     * Read only in onTextClick, where it picks the payment_method value sent with the
     * handle-selection event.
     */
    private var autopay:Boolean? = false
    private lateinit var listener: AddUpiFragmentListener

    private lateinit var binding: FragmentAddUpiBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  BottomSheetDialog(requireContext(), theme)

        (dialog as BottomSheetDialog).behavior.skipCollapsed = true
        // With skipCollapsed set, the sheet opens fully expanded and goes straight to hidden when
        // dragged down, never stopping at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            amount = it.getString(ARG_AMOUNT)
            upiHandles = it.getStringArrayList(ARG_UPI_HANDLES)
            autopay = it.getBoolean(ARG_AUTOPAY, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddUpiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount goes through getTrimmedValue before it follows the rupee symbol in the button
        // label.
        binding.btnSave.text = "Pay ${getString(R.string.rupee_symbol)}${UtilitySecond.getTrimmedValue(amount!!)}"

        binding.etNewUpi.afterTextChanged {
            // Suggestions show only while a name part without "@" has been typed. For example,
            // "ravi" shows them, while "ravi@" and an empty field hide them.
            if (it.isNotEmpty() && !it.contains("@")) {
                binding.rvSuggestion.isVisible = true
            } else {
                binding.rvSuggestion.isVisible = false
            }
            // Runs on every edit, including text appended by onTextClick, so the button always
            // matches the current input.
            binding.btnSave.isEnabled = validateUPI(it)
        }

        binding.etNewUpi.requestFocus()

        binding.btnSave.setOnClickListener {
            // The sheet is dismissed before the host is called. The typed text is still read from
            // the binding for the callback.
            dismiss()
            listener.onAddUpiClickFromFragment(binding.etNewUpi.text.toString())
        }

        upiHandles.let {
            // When there are no handles, the suggestion RecyclerView gets no adapter and stays
            // empty even when it is shown.
            if (!it.isNullOrEmpty())
                binding.rvSuggestion.adapter = BasicTextAdapter(it, this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is assigned only when the host context implements AddUpiFragmentListener.
        if (context is AddUpiFragmentListener) {
            listener = context
        }
    }

    fun validateUPI(input: String): Boolean {
        return Pattern
            .compile("^(.+)@(.+)$", Pattern.CASE_INSENSITIVE)
            .matcher(input).find()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param amount Amount shown on the pay button.
         * @param upiHandles UPI handle suggestions.
         * @param autopay Whether the payment is an autopay.
         * @return A new instance of fragment AddUpiFragment.
         */
        @JvmStatic
        fun newInstance(amount: String, upiHandles:List<String>, autopay:Boolean) =
            AddUpiFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AMOUNT, amount)
                    putStringArrayList(ARG_UPI_HANDLES, upiHandles as ArrayList<String>)
                    putBoolean(ARG_AUTOPAY, autopay)
                }
            }

        private const val ARG_AMOUNT = "amount"
        private const val ARG_UPI_HANDLES = "upi_handles"
        private const val ARG_AUTOPAY = "autopay"
    }

    interface AddUpiFragmentListener {
        fun onAddUpiClickFromFragment(upi: String)
    }

    override fun onTextClick(text: String) {
        // The event call is wrapped so that a failure there is only printed and the handle is
        // still appended.
        try {
            val params = HashMap<String, Any>()
            params["payment_method"] = if (autopay == true) "Autopay" else "UPI"
            params["handle"] = text
            PaymentEventHandler.onUpiHandleSelection(requireContext(), params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The tapped text is added after what was typed, so the final ID is the typed name
        // followed by the suggestion text as given.
        binding.etNewUpi.append(text)
    }
}
