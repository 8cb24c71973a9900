/*
 * Shows a bottom sheet that collects a card number, holder name, MM/YY expiry and CVV, then passes
 * them as a NewCardModel to the hosting Context. Three afterTextChanged watchers re-check all
 * three required fields on every edit to enable or disable btnSave, while a separate TextWatcher
 * on etValid inserts or removes the slash. A click on btnSave runs a first check, then saveCard
 * validates again, marks bad fields with errors and only builds, dismisses and reports the card
 * when every rule holds. The host must implement AddCardFragmentListener, because onAttach is the
 * only place the listener is set.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.fragments

import app.velronia.`in`.countrydelight.utils.afterTextChanged
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentAddCardBinding
import app.velronia.`in`.countrydelight.new_payment.NewCardModel
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddCardFragment : BottomSheetDialogFragment() {
    private var param1: String? = null
    private var param2: Double? = null
    private lateinit var binding : FragmentAddCardBinding
    private lateinit var listener : AddCardFragmentListener

    interface AddCardFragmentListener{
        fun onPayClickFromFragment(model : NewCardModel)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: Double) =
            AddCardFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putDouble("param2", param2)
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Setting skipCollapsed together with STATE_EXPANDED opens the sheet at full height, and
        // dragging it down hides it instead of stopping at the collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /**
     * onCreateDialog reads this value through theme, so the dialog and the fragment share one
     * style.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getDouble("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAddCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // getDouble returns 0.0 when no amount was passed, so the button then keeps its layout
            // label.
            if (param2 != null && param2!! > 0.0){
                binding.btnSave.text = "Add Money ₹"+ UtilitySecond.getTrimmedValue(param2?: 0.0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.etCvv.afterTextChanged {
            try {
                // All three watchers apply the same rule: a number of at least 12 characters, an
                // expiry of at least 5 (such as "08/27") and a CVV of at least 3. Each watcher
                // reads its own field from it and the other two from the binding.
                binding.btnSave.isEnabled = binding.etNumber.text.toString().length > 11
                        && binding.etValid.text.toString().length > 4
                        && it.length > 2
            } catch (e: Exception) {
                e.printStackTrace()
                // If the check throws, the button is enabled, and saveCard still enforces the
                // rules.
                binding.btnSave.isEnabled = true
            }
        }

        binding.etNumber.afterTextChanged {
            try {
                binding.btnSave.isEnabled = it.length > 11
                        && binding.etValid.text.toString().length > 4
                        && binding.etCvv.text.toString().length > 2
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }

        binding.etValid.afterTextChanged {
            try {
                binding.btnSave.isEnabled = binding.etNumber.text.toString().length > 11
                        && it.length > 4
                        && binding.etCvv.text.toString().length > 2
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }

        binding.etValid.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val working = charSequence.toString()

                // condition to enter date with appending "/"
                if (working.length == 2 && i == 1) binding.etValid.setText("$working/") else if (working.length == 2 && i1 == 1) {
                    val entry = working.substring(0, 1)
                    binding.etValid.setText(entry)
                }
                val etPosition = binding.etValid.text
                // setText resets the cursor, so it is moved back to the end of the text.
                if (etPosition != null) binding.etValid.setSelection(etPosition.length)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.btnSave.setOnClickListener {
            // The CVV is not checked here; saveCard sets its error instead.
            if(binding.etNumber.text.toString().length >= 12 && (binding.etValid.text.toString().length >= 5 && binding.etValid.text.toString().contains("/")))
                saveCard()
        }
    }

    private fun saveCard() {
        val cardNumber = binding.etNumber.text.toString()
        val name = binding.etName.text.toString()
        val date = binding.etValid.text.toString()
        val cvv = binding.etCvv.text.toString()
        val isDefault = binding.cbSave.isChecked

        if (cardNumber.length < 12) {
            binding.etNumber.error = "Please enter correct number"
        }
        if (date.length < 5) {
            binding.etValid.error = "Please fill detail in MM/YY format"
        }
        if (cvv.length < 3) {
            binding.etCvv.error = "Please enter correct CVV"
        }

        if (!date.contains("/")) {
            binding.etValid.error = "Please fill detail in MM/YY format"
        }
        // Without a slash the split has one element, so the month check fails and no card is
        // built. For "08/27", month parses to 8.0.
        val expiry = date.split("/")
        val month = expiry[0].toDoubleOrNull()
        if (month == null || month < 1 || month > 12) {
            binding.etValid.error = "Please enter correct month"

        }

        // The expiry must be exactly 5 characters here, so "08/2027" passes the click check but is
        // rejected at this point. The errors set above only mark the fields, and this condition
        // alone decides whether a card is created.
        if (cardNumber.length >= 12 && date.length == 5 && (cvv.length >= 3
                    && date.contains("/")
                            && month != null && month >= 1 && month <= 12)
        ) {
            val card = NewCardModel(cardNumber, name, expiry[0], expiry[1], cvv, isDefault)

            // The sheet is dismissed first, and the host then receives the card through the
            // listener.
            dismiss()
            listener.onPayClickFromFragment(card)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddCardFragmentListener){
            listener = context
        }
    }
}
