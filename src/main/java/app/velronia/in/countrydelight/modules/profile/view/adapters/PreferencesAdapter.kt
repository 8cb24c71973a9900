/*
 * Shows one row per preference entry with its segment name, delivery time slot, whether a voice
 * note exists and a ring-bell switch, and sends each tap to a callback on the listener. Binding
 * reads the item at the position and ties every control to that same item object. The switch
 * handler writes the new state into the item before calling the listener, so the list keeps the
 * current ring-bell setting.
 */
package app.velronia.`in`.countrydelight.modules.profile.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.profile.models.GetProfileDetailsModel

class PreferencesAdapter(
    val list: ArrayList<GetProfileDetailsModel.PreferencesInfo>,
    val listener: PreferencesClickListener,
) : RecyclerView.Adapter<PreferencesAdapter.PreferencesViewHolder>() {

    interface PreferencesClickListener {
        fun onDeliverySlotClick(data: GetProfileDetailsModel.PreferencesInfo)
        fun onSwitchRinBellClick(data: GetProfileDetailsModel.PreferencesInfo)
        /**
         * isFirstTime is true from the add-instruction button, which shows only when there is no
         * voice note. It is false from play, which shows only when a note exists.
         */
        fun onVoiceNoteEditClick(data: GetProfileDetailsModel.PreferencesInfo, isFirstTime: Boolean)
        fun onVoiceNoteDeleteClick(data: GetProfileDetailsModel.PreferencesInfo)
    }

    inner class PreferencesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvVoice: TextView = itemView.findViewById(R.id.tv_voice)
        val tvRing: TextView = itemView.findViewById(R.id.tv_ring)
        val tvTimeSlot: TextView = itemView.findViewById(R.id.tv_time_slot)
        val switchRinBell: SwitchCompat = itemView.findViewById(R.id.img_fnv_ring_bell_arrow)
        val fnvSlotLayout: ConstraintLayout = itemView.findViewById(R.id.fnv_slot_layout)
        val playLayout: LinearLayout = itemView.findViewById(R.id.play_layout)
        val tvAddInstruction: TextView = itemView.findViewById(R.id.btn_fnv_instructions)
        val play: ImageView = itemView.findViewById(R.id.play)
        val delete: ImageView = itemView.findViewById(R.id.delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_preferences, parent, false)
        return PreferencesViewHolder(view)
    }

    override fun onBindViewHolder(holder: PreferencesViewHolder, position: Int) {
        val item = list[position]
        holder.tvTimeSlot.text = item.preferredTimeslotName
        holder.tvLabel.text = item.businessSegmentName
        // A null or empty voice note shows "No" and the add-instruction button. Any other value
        // shows "Yes" with the play and delete controls.
        if (item.voiceNote.isNullOrEmpty()) {
            holder.tvVoice.text = "No"
            holder.tvAddInstruction.visibility = View.VISIBLE
            holder.playLayout.visibility = View.GONE
        } else {
            holder.tvVoice.text = "Yes"
            holder.tvAddInstruction.visibility = View.GONE
            holder.playLayout.visibility = View.VISIBLE
        }
        // Drop the listener of a recycled holder so setting the state does not fire it
        holder.switchRinBell.setOnCheckedChangeListener(null)
        // ringBell must not be null here, because the !! throws on null while the row is bound.
        if (item.ringBell!!) {
            holder.tvRing.text = "Yes"
            holder.switchRinBell.isChecked = true
        } else {
            holder.tvRing.text = "No"
            holder.switchRinBell.isChecked = false
        }
        // This is attached after the checked state is set above, so only later changes reach the
        // listener. The item is changed in place before the callback receives it.
        holder.switchRinBell.setOnCheckedChangeListener { _, isChecked ->
            item.ringBell = isChecked
            listener.onSwitchRinBellClick(item)
        }
        // A tap on the slot area asks the listener to handle a delivery slot change for this item.
        holder.fnvSlotLayout.setOnClickListener {
            listener.onDeliverySlotClick(item)
        }
        holder.tvAddInstruction.setOnClickListener {
            listener.onVoiceNoteEditClick(item, true)
        }
        holder.play.setOnClickListener {
            listener.onVoiceNoteEditClick(item, false)
        }
        holder.delete.setOnClickListener {
            listener.onVoiceNoteDeleteClick(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
