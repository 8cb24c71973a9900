/*
 * Lists the options of one health detail as checkable rows, only one of them selected, and reports
 * the chosen option text to a listener. The constructor finds the row that matches the current
 * value. Binding checks only the row at selectedPosition. Checking any row moves selectedPosition
 * there, calls the listener and rebinds all rows, which unchecks the row selected before.
 */
package app.velronia.`in`.countrydelight.modules.profile.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.profile.models.GetProfileDetailsModel

import java.util.Locale

class HealthOptionAdapter(
    val healthModel: GetProfileDetailsModel.HealthDetails,
    val listener: HealthOptionSelectionListener,
) : RecyclerView.Adapter<HealthOptionAdapter.SlotsViewHolder>() {
    private var isSlotChanged: Boolean =false
    /**
     * Index into healthModel.options of the checked row. It stays -1, with no row checked, when
     * the value is null or empty or matches no option.
     */
    private var selectedPosition: Int = -1

    interface HealthOptionSelectionListener {
        fun onHealthOptionSelected(option: String)
    }

    inner class SlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTimeSlotLabel: TextView = itemView.findViewById(R.id.tv_time_slot_label)
        val select:CheckBox = itemView.findViewById(R.id.select)
        val slotLayout:ConstraintLayout = itemView.findViewById(R.id.slot_layout)
    }

    init {
        if (!healthModel.value.isNullOrEmpty()){
            for (i in 0 until healthModel.options.size){
                // The match ignores case using the root locale, so a value "yes" matches an option
                // "Yes". The loop does not stop early, so if several options match, the last one
                // is selected.
                if (healthModel.options[i].lowercase(Locale.ROOT) == healthModel.value!!.lowercase(Locale.ROOT)){
                    selectedPosition = i
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_slots, parent, false)
        return SlotsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlotsViewHolder, position: Int) {
        holder.tvTimeSlotLabel.text = healthModel.options[position]
        // Drop the listener of a recycled holder so setting the state does not fire it
        holder.select.setOnCheckedChangeListener(null)
        holder.select.isChecked = selectedPosition == position
        // A tap anywhere on the row checks its box, which fires the change listener set below.
        holder.slotLayout.setOnClickListener {
            holder.select.isChecked = true
        }
        holder.select.setOnCheckedChangeListener{_,checked->
            if (checked){
                holder.select.isChecked = true
                isSlotChanged = true
                selectedPosition = position
                listener.onHealthOptionSelected(healthModel.options[selectedPosition])
                // The full rebind redraws every row from selectedPosition, so only the new row
                // stays checked.
                notifyDataSetChanged()
            }else{
                holder.select.isChecked = false
            }
        }
    }

    override fun getItemCount(): Int {
        return healthModel.options.size
    }
}
