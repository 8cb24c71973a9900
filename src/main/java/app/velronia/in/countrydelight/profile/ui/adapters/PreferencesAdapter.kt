/*
 * Shows each PreferencesInfo as a card with its time slot, business segment, whether a voice note
 * exists and the ring-bell setting. Every user action is passed to a PreferencesClickListener
 * together with that row's model. The ring-bell switch writes its new state into the model before
 * notifying the listener, so the list passed in reflects the toggle.
 */
package app.velronia.`in`.countrydelight.profile.ui.adapters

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
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel.PreferencesInfo

import java.util.ArrayList

class PreferencesAdapter(
    val list: ArrayList<PreferencesInfo>,
    val listener: PreferencesClickListener,
) : RecyclerView.Adapter<PreferencesAdapter.PreferencesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cell_preferences,
            parent, false
        )
        return PreferencesViewHolder(view)
    }

    override fun onBindViewHolder(holder: PreferencesViewHolder, position: Int) {
        // The list is read by reference. Items that the listener changes appear here on the next
        // bind only if notify is called.
        val model = list[position]

        holder.tvTimeSlot.text = model.preferredTimeslotName
        holder.tvLabel.text = model.businessSegmentName

        // A non-empty voiceNote shows the play/delete layout and hides the add-instruction button.
        // A null or empty voiceNote does the opposite.
        if (!model.voiceNote.isNullOrEmpty()) {
            holder.tvVoice.text = "Yes"
            holder.tvAddInstruction.visibility = View.GONE
            holder.playLayout.visibility = View.VISIBLE


        } else {
            holder.tvVoice.text = "No"
            holder.tvAddInstruction.visibility = View.VISIBLE
            holder.playLayout.visibility = View.GONE
        }

        // The old listener is removed first so that setting isChecked on a recycled holder does
        // not fire the previous row's callback and overwrite its model.
        holder.switchRinBell.setOnCheckedChangeListener(null)
        // ringBell must be non-null here, otherwise the !! throws during binding.
        if (model.ringBell!!) {
            holder.tvRing.text = "Yes"
            holder.switchRinBell.isChecked = true
        } else {
            holder.tvRing.text = "No"
            holder.switchRinBell.isChecked = false
        }
        holder.switchRinBell.setOnCheckedChangeListener { buttonView, isChecked ->
            model.ringBell = isChecked
            listener.onSwitchRinBellClick(model)
        }

        holder.fnvSlotLayout.setOnClickListener {
            listener.onDeliverySlotClick(model)
        }
        holder.tvAddInstruction.setOnClickListener {
            // isNew is true when the add-instruction button is used and false when an existing
            // note is played.
            listener.onVoiceNoteEditClick(model, true)
        }
        holder.play.setOnClickListener {
            listener.onVoiceNoteEditClick(model, false)
        }
        holder.delete.setOnClickListener {
            listener.onVoiceNoteDeleteClick(model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each view is looked up once per holder and then reused across binds.
     */
    inner class PreferencesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvVoice: TextView = itemView.findViewById(R.id.tv_voice)
        val tvRing: TextView = itemView.findViewById(R.id.tv_ring)
        val tvTimeSlot: TextView = itemView.findViewById(R.id.tv_time_slot)
        /**
         * The ring-bell switch is found under the id img_fnv_ring_bell_arrow in cell_preferences.
         */
        val switchRinBell: SwitchCompat = itemView.findViewById(R.id.img_fnv_ring_bell_arrow)
        val fnvSlotLayout = itemView.findViewById<ConstraintLayout>(R.id.fnv_slot_layout)
        val playLayout = itemView.findViewById<LinearLayout>(R.id.play_layout)
        val tvAddInstruction = itemView.findViewById<TextView>(R.id.btn_fnv_instructions)
        val play = itemView.findViewById<ImageView>(R.id.play)
        val delete = itemView.findViewById<ImageView>(R.id.delete)

    }

    interface PreferencesClickListener {
        fun onDeliverySlotClick(model: PreferencesInfo)
        fun onSwitchRinBellClick(model: PreferencesInfo)
        fun onVoiceNoteEditClick(model: PreferencesInfo, isNew: Boolean)
        fun onVoiceNoteDeleteClick(model: PreferencesInfo)
    }
}
