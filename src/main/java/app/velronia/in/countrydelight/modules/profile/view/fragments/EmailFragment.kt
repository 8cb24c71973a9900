/*
 * Bottom sheet with one text field reused for three kinds of profile edit, chosen by the integer
 * type in the arguments: 1 for an alternate phone number, 2 for a name, and any other value for an
 * email. onCreate reads the type, the prefill text and the primary number. onViewCreated sets the
 * label, hint and input rules, enables the save button as the text changes, and on click sends the
 * text to the matching EmailFragmentListener method before dismissing. The host activity supplies
 * the listener by implementing that interface.
 */
package app.velronia.`in`.countrydelight.modules.profile.view.fragments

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
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.afterTextChanged

class EmailFragment : BottomSheetDialogFragment() {
    /**
     * Set only in onAttach, and only when the host context implements EmailFragmentListener.
     */
    private var listener: EmailFragmentListener? = null
    private var type = 0
    /**
     * "Not Added" marks that there is no existing value; it is never put into the field.
     */
    private var text = "Not Added"
    /**
     * Compared against an entered alternate number so the two cannot be the same.
     */
    private var primaryNumber = ""

    companion object {
        @JvmStatic
        fun newInstance(type: Int, text: String, primaryNumber: String) =
            EmailFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("text", text)
                    putString("primaryNumber", primaryNumber)
                }
            }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    interface EmailFragmentListener {
        fun onEmailEditClick(email:String)
        fun onNumberChangeClick(number:String)
        fun onNameEditClick(name:String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_email, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type", 0)
            text = it.getString("text", "Not Added")
            primaryNumber = it.getString("primaryNumber", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (type) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_label).text = "Enter Alternate Number"
                val editText = requireView().findViewById<EditText>(R.id.et_cvv)
                editText.hint = "Alternate Number"
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // Caps input at 10 characters, the exact length the save button requires for type
                // 1.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_label).text = "Enter Name"
                val editText = requireView().findViewById<EditText>(R.id.et_cvv)
                editText.hint = "Enter Your Name"
                editText.inputType = InputType.TYPE_CLASS_TEXT
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_label).text = "Enter Email"
                val editText = requireView().findViewById<EditText>(R.id.et_cvv)
                editText.hint = "Email"
                editText.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
        // Prefills the field with the current value unless it is the "Not Added" marker.
        if (text != "Not Added") {
            requireView().findViewById<EditText>(R.id.et_cvv)
                .setText(Editable.Factory.getInstance().newEditable(text))
        }
        val editText = requireView().findViewById<EditText>(R.id.et_cvv)
        // The save button follows the text: exactly 10 characters for a number, any non-empty text
        // for a name, and an address that matches the pattern for email.
        editText.afterTextChanged { s ->
            when (type) {
                1 -> {
                    requireView().findViewById<Button>(R.id.btn_pay).isEnabled = s.length == 10
                }
                2 -> {
                    requireView().findViewById<Button>(R.id.btn_pay).isEnabled =
                        !requireView().findViewById<EditText>(R.id.et_cvv).text.isNullOrEmpty()
                }
                else -> {
                    requireView().findViewById<Button>(R.id.btn_pay).isEnabled = s.isValidEmail()
                }
            }
        }


        // The text is read again at click time, so the listener gets whatever the field holds,
        // without trimming.
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            val enteredText = requireView().findViewById<EditText>(R.id.et_cvv).text.toString()
            when (type) {
                1 -> {
                    // An alternate number equal to the primary number only shows an alert. The
                    // sheet stays open and the listener is not called, so the user can edit the
                    // number.
                    if(primaryNumber == enteredText){
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setCancelable(false)
                        builder.setTitle("Alert")
                        builder.setMessage("Primary number and Secondary number can not be same")
                        builder.setPositiveButton("Ok", null)
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }else{
                        listener!!.onNumberChangeClick(enteredText)
                        dismiss()
                    }
                }
                2 -> {
                    listener!!.onNameEditClick(enteredText)
                    dismiss()
                }
                else -> {
                    listener!!.onEmailEditClick(enteredText)
                    dismiss()
                }
            }
        }
    }


    private fun CharSequence?.isValidEmail() = if (TextUtils.isEmpty(this)) false else Patterns.EMAIL_ADDRESS.matcher(this).matches()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EmailFragmentListener) {
            listener = context
        }
    }
}
