/*
 * Shows a full-height bottom sheet where the user types card number, name, MM/YY expiry and CVV,
 * and hands the entered card to the hosting context as a NewCardModel. newInstance stores an
 * amount and a flag in the arguments, onCreate reads them back, and onViewCreated uses them to
 * relabel the save button and hide the save checkbox. Text watchers keep the save button enabled
 * only while field lengths look complete, and another watcher inserts the expiry slash. A click
 * runs saveCard, which marks bad fields, builds the model, dismisses the sheet and calls the
 * listener captured in onAttach.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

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
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Keys written by newInstance and read back in onCreate, so both sides must use the same
 * constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class AddCardFragment : BottomSheetDialogFragment() {

    private var param1: String? = null
    /**
     * Amount shown on the save button; only a value above zero changes its label.
     */
    private var param2: Double? = null
    /**
     * When true, the save checkbox is hidden in onViewCreated and forced on in saveCard, so the
     * card is always marked for saving.
     */
    private var param3: Boolean? = null
    private var onPayBtnClick: WalletPaymentClickListener? = null

    private lateinit var binding: FragmentAddCardBinding
    /**
     * Assigned only in onAttach when the host implements the interface; saveCard reads it after
     * valid input, so an unassigned value throws there.
     */
    private lateinit var listener: AddCardFragmentListener

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =  BottomSheetDialog(requireContext(), theme)
        // Opening expanded and skipping the collapsed state keeps the sheet at full height both
        // when shown and when dragged down.
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            // Bundle.getDouble gives 0.0 for a missing key, so param2 becomes 0.0 rather than null
            // and the default button label stays.
            param2 = it.getDouble(ARG_PARAM2)
            param3 = it.getBoolean(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentAddCardBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (param3 == true) {
                binding.cbSave.visibility = View.GONE
            }
            if (param2 != null && param2!! > 0.0) {
                binding.btnSave.text = "Add Money \u20b9${Utils.getTrimmedValue(param2!!)}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The three watchers share one rule: the number has at least 12 characters, the expiry at
        // least 5 and the CVV at least 3. Each reads its own field from the callback and the other
        // two from the binding, so the field edited last decides the state. A thrown exception
        // enables the button and leaves the checks to saveCard.
        binding.etCvv.afterTextChanged {
            try {
                binding.btnSave.isEnabled = if (binding.etNumber.text.toString().count() > 11) {
                    (binding.etValid.text.toString().count() > 4 && it.count() > 2)
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }

        binding.etNumber.afterTextChanged {
            try {
                binding.btnSave.isEnabled =
                    if (it.count() > 11) {
                        if (binding.etValid.text.toString().count() > 4) {
                            (binding.etCvv.text.toString().count() > 2)
                        } else {
                            false
                        }
                    } else {
                        false
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }

        binding.etValid.afterTextChanged {
            try {
                binding.btnSave.isEnabled = if (binding.etNumber.text.toString().count() > 11) {
                    (it.count() > 4 && binding.etCvv.text.toString().count() > 2)
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }

        // Adds or removes the slash of the MM/YY expiry while typing
        binding.etValid.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Typing "1" then "2" gives s = "12" with start = 1, so the text becomes "12/", and
            // that setText calls back with length 3 and changes nothing. Deleting the slash from
            // "12/" gives "12" with start = 2 and before = 1, so the second branch trims it to
            // "1".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length == 2 && start == 1) {
                    binding.etValid.setText("$s/")
                } else if (s.toString().length == 2 && before == 1) {
                    binding.etValid.setText(s.toString().substring(0,1))
                }
                // setText puts the cursor back at the start, so it is moved to the end after every
                // change.
                val text:Editable? = binding.etValid.text
                if(text!=null){
                    binding.etValid.setSelection(text.length)
                }
            }
        })

        binding.btnSave.setOnClickListener {
            // Requiring a slash here guarantees split[1] exists in saveCard; the CVV length is
            // checked only inside saveCard.
            if (binding.etNumber.text.toString().count() >= 12) {
                if (binding.etValid.text.toString().count() >= 5) {
                    if (binding.etValid.text.toString().contains("/")) {
                        saveCard()
                    }
                }
            }
        }
    }

    private fun saveCard() {
        val cardNumber = binding.etNumber.text.toString()
        val cardName = binding.etName.text.toString()
        val cardValid = binding.etValid.text.toString()
        val cardCvv = binding.etCvv.text.toString()
        if (param3 == true) {
            binding.cbSave.isChecked = true
        }
        // Read after the forced check above, so a hidden checkbox still yields true.
        val save = binding.cbSave.isChecked
        // Each failed check only sets an error on its field, so several fields can be flagged at
        // once; the nested checks below decide whether a model is built.
        if (cardNumber.count() < 12) {
            binding.etNumber.error = getString(R.string.please_enter_correct_number)
        }
        if (cardValid.count() < 5) {
            binding.etValid.error = getString(R.string.please_fill_detail_in_format)
        }
        if (cardCvv.count() < 3) {
            binding.etCvv.error = getString(R.string.please_enter_correct_cvv)
        }

        if (!cardValid.contains("/")) {
            binding.etValid.error = getString(R.string.please_fill_detail_in_format)
        }
        val split = cardValid.split("/")
        val month = split[0]
        // For "07/26", month is "07" and month1 is 7.0; a non-number such as "ab" becomes 0.0 and
        // gets the month error.
        val month1 = month.toDoubleOrNull() ?: 0.0
        if (month1 < 1 || month1 > 12) {
            binding.etValid.error = getString(R.string.please_enter_correct_month)
        }
        val year = split[1]
        if (cardNumber.count() >= 12) {
            // Exactly five characters matches the MM/YY shape, such as "07/26".
            if (cardValid.count() == 5) {
                if (cardCvv.count() >= 3) {
                    if (cardValid.contains("/") && month1 >= 1 && month1 <= 12) {
                        val newCardModel = NewCardModel(
                            cardNumber,
                            cardName,
                            month,
                            year,
                            cardCvv,
                            save
                        )
                        // The sheet closes before the host receives the card.
                        dismiss()
                        listener.onPayClickFromFragment(newCardModel)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddCardFragmentListener) {
            listener = context
        }
        if (context is WalletPaymentClickListener) {
            onPayBtnClick = context
        }
    }

    interface AddCardFragmentListener {
        fun onPayClickFromFragment(model: NewCardModel)
    }

    companion object {
        /**
         * Puts the three values into the arguments so that onCreate can read them back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: Double, param3: Boolean) =
            AddCardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putDouble(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, param3)
                }
            }
    }
}
