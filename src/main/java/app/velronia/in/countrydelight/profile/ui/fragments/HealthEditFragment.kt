/*
 * Shows a bottom sheet where the user edits one health detail as typed text and returns the result
 * to the hosting context. The model arrives as a serialized argument set by newInstance, and
 * onCreate restores it before the view exists. onViewCreated fills the label and hint, chooses the
 * keyboard and length limit from the model's type, and watches the text to enable the save button
 * and insert a decimal point. Saving copies the model with the new value, passes it to the
 * listener captured in onAttach, and closes the sheet.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentHealthEditBinding
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HealthEditFragment : BottomSheetDialogFragment() {

    /**
     * Set only in onCreate from the arguments; onViewCreated dereferences it with !!, so the
     * fragment needs the argument bundle.
     */
    private var healthModel: GetProfileDetailsModel.HealthDetails? = null
    /**
     * Stays null unless the hosting context implements the interface; the save click calls it with
     * !!.
     */
    private var listener: HealthFragmentListener? = null
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentHealthEditBinding

    interface HealthFragmentListener {
        fun onSaveClick(updatedModel: GetProfileDetailsModel.HealthDetails)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHealthEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the key written by newInstance, so both must use ARG_DATA.
            healthModel = it.getSerializable(ARG_DATA) as GetProfileDetailsModel.HealthDetails
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLabel.text = healthModel?.display_name
        binding.etCvv.hint = healthModel!!.display_name

        if (healthModel?.value?.isNotEmpty() == true)
            binding.etCvv.text= Editable.Factory.getInstance().newEditable(healthModel!!.value)

        binding.etCvv.afterTextChanged {
            if (it.isNotEmpty()) {
                // The button is enabled only when the text neither starts nor ends with '.', so
                // "12." and ".5" keep it disabled while "12.5" enables it.
                binding.btnPay.isEnabled = it[it.length - 1] != '.' && it[0] != '.' && it.isNotEmpty()
                // Insert the decimal point automatically once enough digits are typed
                if (healthModel!!.display_name.contains("height", true)
                    && it.length == 4
                    && !it.contains(".", true)
                ) {
                    // For height, typing "1705" becomes "170.5", which fits the 5-character limit.
                    // Setting the text fires this watcher again, but the new text contains '.', so
                    // no second insertion happens.
                    val str = it.addCharAtIndex('.', 3)
                    binding.etCvv.text =
                        Editable.Factory.getInstance().newEditable(str)
                } else if (healthModel?.display_name?.contains("bmi", true) == true
                    && it.length == 3
                    && !it.contains(".", true)
                ) {
                    // For BMI, typing "225" becomes "22.5", which fits the 4-character limit.
                    val str = it.addCharAtIndex('.', 2)
                    binding.etCvv.text =
                        Editable.Factory.getInstance().newEditable(str)
                }
                // Replacing the text moves the cursor, so it is put back at the end to let typing
                // continue.
                binding.etCvv.setSelection(binding.etCvv.length())
            } else {
                binding.btnPay.isEnabled = false
            }
        }
        // The type string picks the input rules. "big_decimal" allows 5 characters for height and
        // 4 otherwise, "integer" allows 3 digits, and any other type gets free text with no length
        // filter.
        if (healthModel?.type=="big_decimal") {
            binding.etCvv.setRawInputType(
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            )

            if (healthModel?.display_name?.contains("height", true) == true)
                binding.etCvv.filters= arrayOf(InputFilter.LengthFilter(5))
            else
                binding.etCvv.filters= arrayOf(InputFilter.LengthFilter(4))


        }else if (healthModel?.type=="integer"){

            binding.etCvv.inputType= InputType.TYPE_CLASS_NUMBER
            binding.etCvv.filters= arrayOf(InputFilter.LengthFilter(3))
        }else {
            binding.etCvv.inputType= InputType.TYPE_CLASS_TEXT
        }
        binding.btnPay.setOnClickListener{
            // Only the value comes from the field; the other fields are copied, with "" or an
            // empty list if they are null.
            val updatedModel = GetProfileDetailsModel.HealthDetails(
                healthModel?.display_name ?: "",
                healthModel?.name ?: "",
                binding.etCvv.text.toString(),
                healthModel?.type,
                healthModel?.options ?: ArrayList()
            )
            listener!!.onSaveClick(updatedModel)
            dismiss()
        }
    }

    /**
     * The auto-decimal calls insert at index 3 into 4 characters and index 2 into 3 characters, so
     * the index always stays within the string's length.
     */
    fun String.addCharAtIndex(char: Char, index: Int) =
        StringBuilder(this).apply { insert(index, char) }.toString()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the host context is checked; a parent fragment implementing the interface is not
        // picked up.
        if (context is HealthFragmentListener) {
            listener = context
        }
    }

    companion object {

        private const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(model: GetProfileDetailsModel.HealthDetails): HealthEditFragment {
            val fragment = HealthEditFragment()
            val args = Bundle()
            args.putSerializable(ARG_DATA, model)
            fragment.arguments = args
            return fragment
        }
    }
}
