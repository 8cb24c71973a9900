/*
 * Shows server entries as single-choice radio rows, keeping the selection in each item's isChecked
 * flag. A click clears every flag, sets the clicked item's flag, rebinds every row, then reports
 * the item to the listener.
 */
package app.velronia.`in`.countrydelight.new_login.change_server

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

class ChangeServerAdapter(
    val context: Context,
    val serverUrlModel: List<ServerUrlModel.ServerDetails>,
    val listener: ChangeServerListener
) : RecyclerView.Adapter<ChangeServerAdapter.ViewHolder>() {


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById(R.id.radio_button)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_radio_button, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return serverUrlModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = serverUrlModel[position]

        // Selecting a row unchecks all others so only one server stays selected
        holder.itemView.setOnClickListener {
            // The flags live on the shared items, so clicking position 2 of three rows leaves them
            // false, false, true.
            for (i in serverUrlModel.indices) {
                serverUrlModel[i].isChecked = false
            }
            itemData.isChecked = true
            // A full rebind is what unchecks the old button on screen, since only binding sets the
            // button state.
            notifyDataSetChanged()
            listener.onItemClick(itemData)
        }
        holder.radioButton.text = itemData.env
        // Every item needs a non-null isChecked; the model defaults it to false.
        holder.radioButton.isChecked = itemData.isChecked!!


    }

    interface ChangeServerListener {
        fun onItemClick(item: ServerUrlModel.ServerDetails)
    }

}
