/*
 * Shows the options of one HealthDetails entry as checkbox rows where only one can be selected,
 * and reports the chosen option text to a listener. selectedPosition holds the checked row, and -1
 * means none. init sets it from the entry's current value, and onBindViewHolder checks a box only
 * on that row. Tapping a row or its box sets the position, calls the listener and rebinds all
 * rows, so any earlier check is cleared.
 */
package app.velronia.`in`.countrydelight.profile.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel

import java.util.Locale

class HealthOptionAdapter(val healthModel: GetProfileDetailsModel.HealthDetails,val listener: HealthOptionSelectionListener) : RecyclerView.Adapter<HealthOptionAdapter.SlotsViewHolder>() {
    private var selectedPosition = -1
    private var isSlotChanged: Boolean = false


    init {
        selectedPosition = -1
        // Preselect the option matching the current value, ignoring case
        if (!healthModel.value.isNullOrEmpty()){
            // The loop does not stop at a match, so among options that differ only in case the
            // last one wins. With options ["Veg", "veg"] and value "VEG", row 1 is chosen. A value
            // matching no option leaves -1.
            for (i in 0 until healthModel.options.size) {
                if (healthModel.options[i].lowercase(Locale.ROOT) == healthModel.value.lowercase(Locale.ROOT)){
                    selectedPosition = i
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsViewHolder {
        return SlotsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_slots, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SlotsViewHolder, pos: Int) {
        holder.tvTimeSlotLabel.text = healthModel.options[pos]

        // The listener is removed before isChecked is set, so setting the bound state on a
        // recycled row does not fire the previous row's handler and report a selection.
        holder.select.setOnCheckedChangeListener(null)
        holder.select.isChecked = selectedPosition == pos

        // A tap on the row only checks the box, and the change listener below does the rest.
        // Tapping a row that is already checked changes nothing, so it makes no callback.
        holder.slotLayout.setOnClickListener {
            holder.select.isChecked = true
        }

        holder.select.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                holder.select.isChecked = true
                isSlotChanged = true
                selectedPosition = pos
                listener.onHealthOptionSelected(healthModel.options[selectedPosition])
                // A full rebind is needed to uncheck the previously selected row, because each
                // row's state comes only from selectedPosition in onBindViewHolder.
                notifyDataSetChanged()
            } else {
                holder.select.isChecked = false
            }
        }
    }

    override fun getItemCount() = healthModel.options.size


    inner class SlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTimeSlotLabel: TextView = itemView.findViewById(R.id.tv_time_slot_label)
        val select: CheckBox = itemView.findViewById(R.id.select)
        val slotLayout: ConstraintLayout = itemView.findViewById(R.id.slot_layout)

    }

    interface HealthOptionSelectionListener{
        fun onHealthOptionSelected(optoin:String)
    }

}
