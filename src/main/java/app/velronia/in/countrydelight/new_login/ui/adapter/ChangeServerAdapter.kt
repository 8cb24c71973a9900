/*
 * Shows server entries as a list of radio buttons and keeps at most one checked by tapping. A tap
 * clears isChecked on every entry, sets it on the tapped one, redraws the list and then passes
 * that entry to the listener. The entries' isChecked flags are the selection state, and the
 * adapter changes them in place.
 */
package app.velronia.`in`.countrydelight.new_login.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_login.data.model.ServerUrlModel

class ChangeServerAdapter(
    val context: Context,
    val serverUrlModel: List<ServerUrlModel.ServerDetails>,
    val listener: ChangeServerListener
) : RecyclerView.Adapter<ChangeServerAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton = view.findViewById<RadioButton>(R.id.radio_button)
    }

    interface ChangeServerListener {
        fun onItemClick(item: ServerUrlModel.ServerDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_radio_button, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return serverUrlModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = serverUrlModel[position]
        holder.itemView.setOnClickListener {
            // Only the tapped server stays checked
            for (i in serverUrlModel.indices) {
                serverUrlModel[i].isChecked = false
            }
            data.isChecked = true
            // Rebinds every row, so the radio button that was checked before is drawn unchecked.
            notifyDataSetChanged()
            listener.onItemClick(data)
        }
        holder.radioButton.text = data.env
        // Each entry needs a non-null isChecked before it is bound, or this throws.
        holder.radioButton.isChecked = data.isChecked!!
    }
}
