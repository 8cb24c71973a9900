/*
 * Shows a bottom sheet that edits one profile value, chosen by an integer type: 1 for an alternate
 * phone number, 2 for a name, anything else for an email. newInstance stores the type, the current
 * text and the primary number as arguments, and onCreate reads them back. onViewCreated then
 * adjusts the single input field, pre-fills it and enables the submit button only while the input
 * passes that type's check. On submit, the value goes to the host through EmailFragmentListener
 * and the sheet closes. A number equal to the primary number, or a name with other characters,
 * shows an alert instead.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentEmailBinding
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EmailFragment : BottomSheetDialogFragment() {



    /**
     * Stays null when the host context does not implement the interface; each submit call is then
     * skipped, but the sheet still dismisses.
     */
    private var listener: EmailFragmentListener? = null
    private var type = 0
    /**
     * onViewCreated compares this with R.string.not_addded and pre-fills the field only when they
     * differ.
     */
    private var text = "Not Added"
    private var primaryNumber = ""
    private lateinit var binding: FragmentEmailBinding

    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes getTheme(), so the dialog uses BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment is built through newInstance; without them the
        // defaults stay, which gives email mode.
        arguments?.let {
            type = it.getInt("type",0)
            text = it.getString("text","Not Added")
            primaryNumber = it.getString("primaryNumber","")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The number mode caps input at 10 characters and the name mode at 50; the email branch
        // sets no length filter.
        when (type) {
            1 -> {
                binding.tvLabel.text = getString(R.string.enter_alternate_number)
                binding.etCvv.hint = getString(R.string.alternate_number)
                binding.etCvv.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etCvv.filters = arrayOf(InputFilter.LengthFilter(10))

            }
            2 -> {
                binding.tvLabel.text = getString(R.string.enter_name)
                binding.etCvv.hint = getString(R.string.enter_your_name)
                binding.etCvv.inputType = InputType.TYPE_CLASS_TEXT
                binding.etCvv.filters = arrayOf(InputFilter.LengthFilter(50))
            }
            else -> {
                binding.tvLabel.text = getString(R.string.enter_email)
                binding.etCvv.hint = getString(R.string.str_email)
                binding.etCvv.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
        if (text != getString(R.string.not_addded)) binding.etCvv.text = Editable.Factory.getInstance().newEditable(text)

        binding.etCvv.afterTextChanged {
            when (type) {
                // Only exactly 10 characters enables the button; together with the filter and
                // numeric input, this means a full 10-digit number.
                1 -> binding.btnPay.isEnabled = it.length == 10
                2 -> binding.btnPay.isEnabled = !(binding.etCvv.text.isNullOrEmpty())
                else -> binding.btnPay.isEnabled = isValidEmail(it)
            }
        }
        binding.btnPay.setOnClickListener {
            val input = binding.etCvv.text.toString()
            when (type) {
                1 -> {
                    // Uses plain string equality; the alert leaves the sheet open so the user can
                    // change the number.
                    if (primaryNumber==input){
                        showErrorDialog(resources.getString(R.string.alert),resources.getString(R.string.primary_and_secondry_number_can_not_be_same))
                    } else {
                        listener?.onNumberChangeClick(input)
                        dismiss()
                    }

                }
               2 -> {
                    val name = input.trim()
                    // The name is trimmed first, so outer spaces never fail; letters, inner
                    // spaces, dots, apostrophes and hyphens pass, while "abc1" fails on the digit.
                    val regex = Regex("^[A-Za-z\\s.'-]+$")
                    // The '-' is placed at the end of the character class to be treated as a literal.
                    // The "^" and "$" anchors ensure the whole string must match the pattern.

                    if (regex.matches(name)) {
                        listener?.onNameEditClick(name)
                        dismiss()
                    }else{
                        showErrorDialog(resources.getString(R.string.alert),resources.getString(R.string.name_can_only_contain_letters_and_spaces))
                    }

                }
                else -> {
                    // No check runs here; the email was already validated by the button's enable
                    // rule.
                    listener?.onEmailEditClick(input)
                    dismiss()
                }
            }
        }
    }

    private fun showErrorDialog(title:String, message:String){
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // Not cancelable, so only OK closes the alert; its null click listener just dismisses it.
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.str_ok),null)
        builder.create().show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the context is checked, so a parent fragment that implements the interface is not
        // picked up.
        if (context is EmailFragmentListener) {
            listener = context
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, text: String, primaryNumber: String): EmailFragment {
            return EmailFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("text", text)
                    putString("primaryNumber", primaryNumber)
                }
            }
        }
    }

    interface EmailFragmentListener {
        fun onNumberChangeClick(number: String)
        /**
         * The cvv parameter carries the entered email.
         */
        fun onEmailEditClick(cvv: String)
        fun onNameEditClick(name: String)
    }


}
