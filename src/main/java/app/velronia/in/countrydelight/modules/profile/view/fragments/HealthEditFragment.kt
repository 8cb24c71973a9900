/*
 * Shows a bottom sheet where one health profile field is edited as text, then hands a new
 * HealthDetails holding the typed value to the host activity. newInstance stores the field in the
 * arguments bundle under "data", and onCreate reads it back into healthModel. onViewCreated then
 * fills the label, hint and current value, picks the keyboard and length cap from the field's
 * type, and wires the text watcher and the save button. The listener is set only when the host
 * activity implements HealthFragmentListener, and saving calls it with !!, so a host that does not
 * implement it fails on save.
 */
package app.velronia.`in`.countrydelight.modules.profile.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.profile.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.utils.afterTextChanged

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HealthEditFragment : BottomSheetDialogFragment() {
    private var healthModel: GetProfileDetailsModel.HealthDetails? = null
    private var listener: HealthFragmentListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_health_edit, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // healthModel stays null when no arguments were set, and every later !! on it then throws;
        // the cast also fails if "data" holds another type.
        arguments?.let { bundle ->
            healthModel = bundle.getSerializable("data") as GetProfileDetailsModel.HealthDetails
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_label).text = healthModel!!.display_name
        requireView().findViewById<EditText>(R.id.et_cvv).hint = healthModel!!.display_name
        // The prefill runs before the watcher is attached below, so it neither inserts a dot nor
        // changes the button state.
        if (!healthModel!!.value.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.et_cvv).text =
                Editable.Factory.getInstance().newEditable(healthModel!!.value)
        }


        requireView().findViewById<EditText>(R.id.et_cvv).afterTextChanged {
            if (it.isNotEmpty()) {
                // A leading or trailing dot disables save, for example "72." or ".5"; any other
                // non-empty text enables it.
                if (it[it.length - 1] == '.' || it[0] == '.') {
                    requireView().findViewById<Button>(R.id.btn_pay).isEnabled = false
                } else {
                    requireView().findViewById<Button>(R.id.btn_pay).isEnabled = it.isNotEmpty()

                }
                // Auto-insert the decimal point for height (4 digits) and BMI (3 digits)
                if (it.length == 4) {
                    // For a height field, a fourth digit with no dot turns "1725" into "172.5"
                    // through addCharAtIndex at index 3. Setting the text fires this watcher
                    // again, and the five-character result matches neither length branch.
                    if (healthModel!!.display_name.contains("height", true) && !it.contains(
                            ".",
                            true
                        )
                    ) {
                        val text = addCharAtIndex(it, '.', 3)
                        requireView().findViewById<EditText>(R.id.et_cvv).text =
                            Editable.Factory.getInstance().newEditable(text)
                    }
                } else if (it.length == 3) {
                    // For a BMI field, "225" becomes "22.5"; when the watcher runs again on "22.5"
                    // it already contains a dot, so no second dot is inserted.
                    if (healthModel!!.display_name.contains("bmi", true) && !it.contains(
                            ".",
                            true
                        )
                    ) {
                        val text = addCharAtIndex(it, '.', 2)
                        requireView().findViewById<EditText>(R.id.et_cvv).text =
                            Editable.Factory.getInstance().newEditable(text)
                    }
                }
                // Replacing the text moves the cursor, so it is put back at the end on every pass
                // and typing continues after the inserted dot.
                requireView().findViewById<EditText>(R.id.et_cvv)
                    .setSelection(requireView().findViewById<EditText>(R.id.et_cvv).length())

            } else {

                requireView().findViewById<Button>(R.id.btn_pay).isEnabled = false
            }
        }
        when (healthModel!!.type) {
            "big_decimal" -> {
                requireView().findViewById<EditText>(R.id.et_cvv)
                    .setRawInputType(
                        InputType.TYPE_CLASS_NUMBER
                                or InputType.TYPE_NUMBER_FLAG_SIGNED
                                or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    )
                // Decimal values are capped at 4 characters, for example "22.5", and height at 5,
                // for example "172.5", which leaves room for the auto-inserted dot.
                val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                if (healthModel!!.display_name.contains("height", true)) {
                    filterArray[0] = InputFilter.LengthFilter(5)
                }

                requireView().findViewById<EditText>(R.id.et_cvv).filters =
                    filterArray
            }

            "integer" -> {
                // Integer fields get a digit-only keyboard limited to 3 characters, so the
                // 4-character height branch in the watcher cannot run for them.
                requireView().findViewById<EditText>(R.id.et_cvv).inputType =
                    InputType.TYPE_CLASS_NUMBER
                val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                requireView().findViewById<EditText>(R.id.et_cvv).filters =
                    filterArray
            }

            else -> {
                // Other types get a plain text keyboard, and no length filter is set here.
                requireView().findViewById<EditText>(R.id.et_cvv).inputType = InputType.TYPE_CLASS_TEXT
            }
        }
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            // The edited text goes into a new HealthDetails whose other four fields are copied
            // from the original, so healthModel itself is not changed.
            val value = requireView().findViewById<EditText>(R.id.et_cvv).text.toString()
            val rawData = GetProfileDetailsModel.HealthDetails(
                healthModel!!.display_name,
                healthModel!!.name,
                value,
                healthModel!!.type,
                healthModel!!.options
            )
            listener!!.onSaveClick(rawData)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity is checked, so a listener supplied by a parent fragment is not
        // picked up.
        if (context is HealthFragmentListener) {
            listener = context
        }
    }

    interface HealthFragmentListener {
        fun onSaveClick(rawData: GetProfileDetailsModel.HealthDetails)
    }

    companion object {
        @JvmStatic
        fun newInstance(healthModel: GetProfileDetailsModel.HealthDetails): HealthEditFragment {
            val fragment = HealthEditFragment()
            val args = Bundle()
            args.putSerializable("data", healthModel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inserts charToAdd before position index, for example ("1725", '.', 3) gives "172.5"; an
     * index past the string length makes StringBuilder.insert throw.
     */
    fun addCharAtIndex(original: String, charToAdd: Char, index: Int): String {
        val stringBuilder = StringBuilder(original)
        stringBuilder.insert(index, charToAdd)
        return stringBuilder.toString()
    }
}
