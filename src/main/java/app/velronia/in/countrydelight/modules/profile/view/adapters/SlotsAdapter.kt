/*
 * Shows time slots as a single-choice list of checkboxes, splitting each slot name into a label
 * and a time. The preferred slot id in the preferences info picks the checked row until the user
 * chooses one; after that the adapter keeps its own selected position. Each choice is sent to
 * SlotChangeListener with its slot id, and every row is rebound so only one box stays checked.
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

class SlotsAdapter(val list:ArrayList<GetProfileDetailsModel.PreferencesInfo.Timeslots>, private val preferencesInfo: GetProfileDetailsModel.PreferencesInfo, val listener:SlotChangeListener) : RecyclerView.Adapter<SlotsAdapter.SlotsViewHolder>() {

    /**
     * Once true, the preferred id no longer decides the checked row, so the user's choice survives
     * rebinding.
     */
    private var isSlotChanged = false
    /**
     * Position of the checked row; -1 means no row is checked.
     */
    private var selectedPosition = -1
    interface SlotChangeListener{
        fun onSlotChangeConfirm(id:Int)
    }

    inner class SlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTimeSlot = itemView.findViewById<TextView>(R.id.tv_time_slot)
        val tvTimeSlotLabel = itemView.findViewById<TextView>(R.id.tv_time_slot_label)
        val select = itemView.findViewById<CheckBox>(R.id.select)
        val slotLayout = itemView.findViewById<ConstraintLayout>(R.id.slot_layout)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsViewHolder {
        return SlotsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_slots, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SlotsViewHolder, position: Int) {
        val data = list[position]
        // A name like "Morning (6-9 AM)" gives "Morning " as the label and "6-9 AM)" as the time
        // text, whose last character is then cut off.
        val s = data.timeslotName.split("(")

        holder.tvTimeSlotLabel.text = s[0]
        holder.tvTimeSlot.text = s[1].subSequence(0, s[1].length -1)

        if (!isSlotChanged && preferencesInfo.preferredTimeslotId != null && preferencesInfo.preferredTimeslotId == data.timeslotId) {
            selectedPosition = position
        }

        // Cleared before the checked state is set, so a listener left on a recycled holder does
        // not fire for the old row.
        holder.select.setOnCheckedChangeListener(null)
        holder.select.isChecked = selectedPosition == position

        holder.slotLayout.setOnClickListener {
            holder.select.isChecked = true
        }

        holder.select.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                holder.select.isChecked = true
                isSlotChanged = true
                selectedPosition = position
                listener.onSlotChangeConfirm(data.timeslotId)
                // Rebinds every row so the box that was checked before is cleared.
                notifyDataSetChanged()
            } else {
                holder.select.isChecked = false
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
