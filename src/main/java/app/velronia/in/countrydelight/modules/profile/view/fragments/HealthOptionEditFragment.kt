/*
 * Shows a bottom sheet that lists a health field's options for a single choice and returns the
 * chosen value to the host activity through HealthOptionFragmentListener. onCreate reads the field
 * from the "data" argument and seeds selectedOption with its current value. onCreateView builds a
 * HealthOptionAdapter, which reports each pick back through onHealthOptionSelected. Confirm is
 * first enabled from the stored value and then from each pick, and saving builds a new
 * HealthDetails that holds the selected option.
 */
package app.velronia.`in`.countrydelight.modules.profile.view.fragments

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
import app.velronia.`in`.countrydelight.modules.profile.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.modules.profile.view.adapters.HealthOptionAdapter

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HealthOptionEditFragment : BottomSheetDialogFragment(), HealthOptionAdapter.HealthOptionSelectionListener {
    private var healthModel: GetProfileDetailsModel.HealthDetails? = null
    private var listener: HealthOptionFragmentListener? = null
    private var selectedOption: String? = null
    private lateinit var btnConfirm: Button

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
        // This relies on onCreate having already set healthModel from the arguments; without them
        // every !! here throws.
        val view = inflater.inflate(R.layout.fragment_health_option_edit, container, false)
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter =
            HealthOptionAdapter(healthModel!!, this@HealthOptionEditFragment)
        view.findViewById<TextView>(R.id.mTitle).text = "Select ${healthModel!!.display_name}"
        // btnConfirm has to be assigned here, because onHealthOptionSelected writes to it as soon
        // as the adapter reports a pick.
        btnConfirm = view.findViewById(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            onSaveClick()
        }
        // Confirm starts enabled only when the field already has a value, which matches the option
        // preselected in onCreate.
        btnConfirm.isEnabled = !healthModel!!.value.isNullOrEmpty()
        return view
    }

    private fun onSaveClick() {
        // With no selection the click does nothing and the sheet stays open.
        if (!selectedOption.isNullOrEmpty()) {
            val rawData = GetProfileDetailsModel.HealthDetails(
                healthModel!!.display_name,
                healthModel!!.name,
                selectedOption!!,
                healthModel!!.type,
                healthModel!!.options
            )
            listener!!.onSaveClick(rawData)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            healthModel = bundle.getSerializable("data") as GetProfileDetailsModel.HealthDetails
            // Seeding the selection with the current value means that confirming without a new
            // pick returns that same value.
            selectedOption = healthModel!!.value
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HealthOptionFragmentListener) {
            listener = context
        }
    }

    interface HealthOptionFragmentListener {
        fun onSaveClick(rawData: GetProfileDetailsModel.HealthDetails)
    }

    companion object {
        @JvmStatic
        fun newInstance(healthModel: GetProfileDetailsModel.HealthDetails): HealthOptionEditFragment {
            val fragment = HealthOptionEditFragment()
            val args = Bundle()
            args.putSerializable("data", healthModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onHealthOptionSelected(option: String) {
        selectedOption = option
        // An empty option disables confirm, and onSaveClick ignores an empty selection anyway.
        btnConfirm.isEnabled = option.isNotEmpty()
    }
}
