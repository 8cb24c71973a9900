/*
 * Bottom sheet that lets the user pick a date for one health-detail field and returns a copy of
 * that field holding the chosen date as a day/month/year string. The field arrives serialized in
 * the arguments and is read in onCreate. onViewCreated starts the picker at the field's existing
 * value or at today, and tracks each change in a local string. On save it builds a new
 * HealthDetails with every other property copied. The host activity must implement
 * DateFragmentListener to receive the result.
 */
package app.velronia.`in`.countrydelight.modules.profile.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.profile.models.GetProfileDetailsModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar
import java.util.Locale

class DateEditFragment : BottomSheetDialogFragment() {
    /**
     * Set only in onAttach, and only when the host context implements the interface.
     */
    private var listener: DateFragmentListener? = null
    private var healthModel: GetProfileDetailsModel.HealthDetails? = null
    companion object {
        @JvmStatic
        fun newInstance(model:GetProfileDetailsModel.HealthDetails) =
            DateEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", model)
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return  R.style.BottomSheetDialogTheme
    }

    interface DateFragmentListener{
        fun onSaveClick(model:GetProfileDetailsModel.HealthDetails)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Changes the process-wide default locale, not just this sheet, before the layout is
        // inflated.
        Locale.setDefault(Locale.ENGLISH)
        return inflater.inflate(R.layout.fragment_date_edit, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            healthModel = it.getSerializable("data") as GetProfileDetailsModel.HealthDetails
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_label).text = healthModel!!.display_name

        val instance = Calendar.getInstance()

        var year = instance.get(Calendar.YEAR)
        // Calendar months are zero-based, so 1 is added whenever the string is built and
        // subtracted when it is parsed.
        var month = instance.get(Calendar.MONTH)
        var day = instance.get(Calendar.DAY_OF_MONTH)
        var dateData = "$day/${month+1}/$year"

        if(!healthModel!!.value.isNullOrEmpty()){
            if(healthModel!!.value!!.contains("/")){
                val date = healthModel!!.value!!.split("/")
                // Only a value with three parts is used; otherwise today stays selected. The parts
                // go through toInt, so a day written as "07" is shown and saved as "7".
                if(date.size == 3){
                    year = date[2].toInt()
                    month = date[1].toInt() - 1
                    day = date[0].toInt()
                    dateData = "$day/${month+1}/$year"
                }
            }
        }
        val datePicker = requireView().findViewById<DatePicker>(R.id.date_picker)
        // dateData starts as the initial date, so saving without moving the picker returns that
        // date.
        datePicker.init(year,month,day, DatePicker.OnDateChangedListener { _, pikerYear, pikerMonth, pikerDay ->
            dateData = "$pikerDay/${pikerMonth+1}/$pikerYear"
        })

        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            val details = GetProfileDetailsModel.HealthDetails(display_name = healthModel!!.display_name, name = healthModel!!.name, value = dateData, type = healthModel!!.type, options = healthModel!!.options)
            listener!!.onSaveClick(details)
            dismiss()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DateFragmentListener) {
            listener = context
        }
    }
}
