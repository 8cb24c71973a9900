/*
 * Shows a bottom sheet for editing one date-valued health detail and returns the edited copy to
 * the hosting screen. The detail comes in as a serialized argument, is read in onCreate, and seeds
 * a DatePicker in onViewCreated, using today's date when no usable stored value exists. Each
 * picker change rewrites a local "day/month/year" string. Save builds a new detail carrying that
 * string and passes it to the listener taken from the context in onAttach, then dismisses. The
 * sheet must be created through newInstance, and its host must implement DateFragmentListener.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentDateEditBinding
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Locale

class DateEditFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDateEditBinding
    private var healthModel: GetProfileDetailsModel.HealthDetails? = null
    private var listener: DateFragmentListener? = null

    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This changes the default locale for the whole app process, not only for this sheet.
        Locale.setDefault(Locale.ENGLISH)
        binding = FragmentDateEditBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            healthModel = it.getSerializable("data") as GetProfileDetailsModel.HealthDetails
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLabel.text = healthModel!!.display_name
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so one is added whenever the date is written out; March
        // gives 2 here and "d/3/y" in dateValue.
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        var dateValue: String = "$day/${month+1}/$year"
        // A stored value is expected as day/month/year
        if (!healthModel!!.value.isNullOrEmpty()){
            if (healthModel!!.value!!.contains("/")){
                healthModel!!.value!!.split("/").also {
                    if (it.size==3){
                        // For a stored "5/3/2021" this gives day 5, year 2021 and month 2, because
                        // the picker also counts months from zero. A part that is not a number
                        // throws NumberFormatException.
                        year = it[2].toInt()
                        month = it[1].toInt() - 1
                        day = it[0].toInt()
                        dateValue = "$day/${month+1}/$year"
                    }
                }
            }
        }
        // The callback fires only on user changes. If the picker is never touched, dateValue keeps
        // the seeded value.
        binding.datePicker.init(year, month, day) { _, year, monthOfYear, dayOfMonth ->
            dateValue = "$dayOfMonth/${monthOfYear+1}/$year"
        }
        binding.btnSave.setOnClickListener {
            // Every field is copied from the incoming model except value, which becomes the picked
            // date.
            val data = GetProfileDetailsModel.HealthDetails(healthModel!!.display_name,healthModel!!.name,dateValue,healthModel!!.type,healthModel!!.options)
            listener!!.onSaveClick(data)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attached context is checked, so a host activity must implement the interface.
        // Otherwise listener stays null and Save throws.
        if (context is DateFragmentListener) {
            listener = context
        }
    }

    interface DateFragmentListener {
        fun onSaveClick(updatedModel: GetProfileDetailsModel.HealthDetails)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            model: GetProfileDetailsModel.HealthDetails
        ) =
            DateEditFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the "data" key that onCreate reads.
                    putSerializable("data", model)
                }
            }
    }
}
