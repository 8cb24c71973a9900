/*
 * Shows a list of strings in a RecyclerView, one cell_basic_text row per string, and passes the
 * string of a tapped row to the listener. The adapter reads the caller's list directly, so later
 * changes to that list appear only after the caller notifies the adapter.
 */
package app.velronia.`in`.countrydelight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class BasicTextAdapter(val list: ArrayList<String>, val listener: OnTextClickListener) :
    RecyclerView.Adapter<BasicTextAdapter.BasicTextHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicTextHolder {
        return BasicTextHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_basic_text, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BasicTextHolder, position: Int) {
        holder.tvTitle.text = list[position]
        // The listener receives the row's string itself, not its index.
        holder.itemView.setOnClickListener {
            listener.onTextClick(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BasicTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    interface OnTextClickListener {
        fun onTextClick(str: String)
    }
}
