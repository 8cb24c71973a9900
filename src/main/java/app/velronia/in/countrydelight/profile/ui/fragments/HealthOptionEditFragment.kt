/*
 * Shows a bottom sheet where the user picks one of a health detail's options from a list and sends
 * the choice to the hosting context. onCreate restores the model from the arguments and sets the
 * selection to its current value. onCreateView then builds a HealthOptionAdapter with this
 * fragment as its selection callback. Each selection updates the stored option and the confirm
 * button. Confirming copies the model with the chosen option, passes it to the listener captured
 * in onAttach, and dismisses the sheet.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.profile.ui.adapters.HealthOptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HealthOptionEditFragment : BottomSheetDialogFragment(), HealthOptionAdapter.HealthOptionSelectionListener {

    private var healthModel: GetProfileDetailsModel.HealthDetails? = null
    private var listener: HealthOptionFragmentListener? = null
    /**
     * Assigned in onCreateView, the same place the adapter is created, so selection callbacks find
     * it already set.
     */
    private lateinit var btnConfirm: Button
    /**
     * Starts as the model's current value, so confirming without a new pick saves that value
     * unchanged.
     */
    private var selectedOption: String? = null

    interface HealthOptionFragmentListener {
        fun onSaveClick(updatedModel: GetProfileDetailsModel.HealthDetails)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_health_option_edit, container, false)
        val rvOptions: RecyclerView = view.findViewById(R.id.rv_options)
        // Relies on onCreate having already set healthModel from the arguments.
        val healthOptionAdapter = HealthOptionAdapter(healthModel!!, this)
        rvOptions.adapter = healthOptionAdapter

        val tvLabel: TextView = view.findViewById(R.id.tv_label)
        tvLabel.text = "Select ${healthModel!!.display_name}"

        btnConfirm = view.findViewById(R.id.btn_confirm)
        btnConfirm.setOnClickListener{
            onSaveClick()
        }
        // At first the button follows whether a value already exists; later, selections decide its
        // state.
        btnConfirm.isEnabled = !healthModel!!.value.isNullOrEmpty()
        return view
    }

    private fun onSaveClick() {
        // A null or empty selection makes the click do nothing, and the sheet stays open.
        if (!selectedOption.isNullOrEmpty()) {
            // Every field except the value is copied straight from the original model, with no
            // fallbacks.
            val updatedModel = GetProfileDetailsModel.HealthDetails(
                healthModel!!.display_name,
                healthModel!!.name,
                selectedOption!!,
                healthModel!!.type,
                healthModel!!.options
            )
            listener!!.onSaveClick(updatedModel)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            healthModel = it.getSerializable(ARG_DATA) as GetProfileDetailsModel.HealthDetails
            // Runs before onCreateView, so the adapter and label both see the restored model.
            selectedOption = healthModel!!.value
        }
    }

    override fun onHealthOptionSelected(option: String) {
        selectedOption = option
        // An empty option string disables confirm again.
        btnConfirm.isEnabled = option.isNotEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null unless the host context implements the interface; onSaveClick dereferences it
        // with !!.
        if (context is HealthOptionFragmentListener) {
            listener = context
        }
    }

    companion object {
        private const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(model: GetProfileDetailsModel.HealthDetails): HealthOptionEditFragment {

            val fragment = HealthOptionEditFragment()
            val args = Bundle()
            args.putSerializable(ARG_DATA, model)
            fragment.arguments = args
            return fragment
        }
    }
}
