/*
 * Shows delivery time slots as checkboxes, with at most one selected at a time, and reports a
 * newly checked slot's timeslotId through SlotChangeListener. Until the user checks a slot, the
 * selection comes from preferencesInfo.preferredTimeslotId, matched while rows are bound. After a
 * check, isSlotChanged stops that preference from overriding the user's choice. Every check
 * rebinds all rows so the others clear.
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

class SlotsAdapter(
    val list: ArrayList<GetProfileDetailsModel.PreferencesInfo.Timeslots>,
    private val preferencesInfo: GetProfileDetailsModel.PreferencesInfo,
    val listener: SlotChangeListener
) :
    RecyclerView.Adapter<SlotsAdapter.SlotsViewHolder>() {

    /**
     * -1 means no row is selected, which is the state when the preferred id is null or matches no
     * slot.
     */
    private var selectedPosition = -1
    private var isSlotChanged = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_slots, parent, false)
        return SlotsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlotsViewHolder, position: Int) {
        val item = list[position]
        // Slot names look like "Label (time)": label before "(", time inside the parentheses
        val split = item.timeslotName.split("(")
        // For a name such as "Morning (6-8 AM)", the label is "Morning " and the time is "6-8 AM"
        // once the last character is dropped. A name without "(" makes split[1] throw.
        holder.tvTimeSlotLabel.text = split[0]
        holder.tvTimeSlot.text = split[1].subSequence(0, split[1].length - 1)
        val slotId = item.timeslotId
        // Before any user choice, the row whose id equals the preferred id claims selectedPosition
        // when it is bound.
        if (!isSlotChanged) {
            val preferredTimeslotID = preferencesInfo.preferredTimeslotId
            if (preferredTimeslotID != null) {
                if (preferredTimeslotID == slotId) {
                    selectedPosition = position
                }
            }
        }
        // The old listener is detached first so that setting isChecked from the model does not
        // fire a selection callback.
        holder.select.setOnCheckedChangeListener(null)
        holder.select.isChecked = selectedPosition == position
        holder.slotLayout.setOnClickListener {
            // Tapping anywhere on the row checks the box, which runs the listener below.
            holder.select.isChecked = true
        }
        holder.select.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                holder.select.isChecked = true
                isSlotChanged = true
                selectedPosition = position
                listener.onSlotChangeConfirm(item.timeslotId)
                // Rebinding all rows unchecks every box except the one at selectedPosition.
                notifyDataSetChanged()
            } else {
                holder.select.isChecked = false
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class SlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTimeSlot: TextView = itemView.findViewById(R.id.tv_time_slot)
        val tvTimeSlotLabel: TextView = itemView.findViewById(R.id.tv_time_slot_label)
        val select: CheckBox = itemView.findViewById(R.id.select)
        val slotLayout: ConstraintLayout = itemView.findViewById(R.id.slot_layout)
    }

    interface SlotChangeListener {
        fun onSlotChangeConfirm(slotID: Int)
    }
}
