/*
 * A bottom sheet where the user types a UPI ID, and the pay button is enabled only once the text
 * matches the pattern name@handle. onCreate reads the arguments written by newInstance.
 * onViewCreated labels the button with the amount, watches the text field, and shows handle
 * suggestions until an "@" is typed. Tapping a suggestion logs an event and appends the handle to
 * the field. Tapping pay passes the typed text to the host through the listener that onAttach
 * records, so the host activity must implement AddUpiFragmentListener.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentAddUpiBinding
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.payment.helpers.PaymentEventHandler
import app.velronia.`in`.countrydelight.payment.ui.adapters.BasicTextAdapter
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.regex.Pattern

/**
 * Bundle keys shared by newInstance and onCreate; the autopay flag uses the literal key "autopay"
 * instead.
 */
private const val ARG_PARAM1 = "amount"
private const val ARG_PARAM2 = "upi_handles"

class AddUpiFragment : BottomSheetDialogFragment(), BasicTextAdapter.OnTextClickListener {

    private lateinit var listener: AddUpiFragmentListener

    private var upiHandles: ArrayList<String>? = null
    private var amount: String? = null
    private var autopay: Boolean? = false

    private lateinit var binding: FragmentAddUpiBinding
    private var onPayBtnClick: WalletPaymentClickListener? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet opens fully expanded, and dragging it down skips the collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            amount = it.getString(ARG_PARAM1)
            upiHandles = it.getStringArrayList(ARG_PARAM2)
            autopay = it.getBoolean("autopay", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddUpiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The amount argument is required here, because the !! throws if the sheet was created
        // without it.
        binding.btnSave.text = "Pay ${getString(R.string.rupee_symbol)}${Utils.getTrimmedValue(amount!!)}"
        binding.etNewUpi.afterTextChanged {
            // Suggestions show only while the text is non-empty and has no "@": "abc" shows them,
            // while "" and "abc@" hide them.
            if (it.isEmpty() || it.contains("@"))
                binding.rvSuggestion.visibility = View.GONE
            else
                binding.rvSuggestion.visibility = View.VISIBLE
            // For example, "abc@ok" enables the button, and "abc@" leaves it disabled because the
            // pattern needs at least one character after the "@".
            binding.btnSave.isEnabled = validateUPI(it)
        }
        binding.etNewUpi.requestFocus()
        binding.btnSave.setOnClickListener {
            listener.onAddUpiClickFromFragment(binding.etNewUpi.text.toString())
            dismiss()
        }
        // With a null or empty handle list no adapter is set, so the suggestion list stays blank
        // even when it is visible.
        if (!upiHandles.isNullOrEmpty()) {
            binding.rvSuggestion.adapter = BasicTextAdapter(upiHandles!!, this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddUpiFragmentListener)
            listener = context
        if (parentFragment is WalletPaymentClickListener) {
            onPayBtnClick = parentFragment as WalletPaymentClickListener
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(amount: String, upiHandles: List<String>?, autopay: Boolean) =
            AddUpiFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, amount)
                    // The cast needs the caller's list to be an ArrayList or null; any other List
                    // implementation makes it throw.
                    putStringArrayList(ARG_PARAM2, upiHandles as ArrayList<String>?)
                    putBoolean("autopay", autopay)
                }
            }
    }

    interface AddUpiFragmentListener {
        fun onAddUpiClickFromFragment(upi: String)
    }

    fun validateUPI(upi: String): Boolean {
        // The pattern is compiled on every call. It accepts any text with at least one character
        // on each side of an "@", so "a@b@c" also passes.
        val VPA_PATTERN = Pattern.compile("^(.+)@(.+)$", Pattern.CASE_INSENSITIVE)
        val matcher = VPA_PATTERN.matcher(upi)
        return matcher.find()
    }

    override fun onTextClick(text: String) {
        try {
            // A failure while logging the event is caught, so the handle is still appended to the
            // field.
            PaymentEventHandler.onUpiHandleSelection(requireContext(), hashMapOf<String, Any>("payment_method" to if (autopay == true) "Autopay" else "UPI", "handle" to text))
        } catch (e : Exception) {
            e.printStackTrace()
        }
        // Appending changes the text, which runs the text watcher again, hiding the suggestions
        // and re-validating the button.
        binding.etNewUpi.append(text)
    }
}
