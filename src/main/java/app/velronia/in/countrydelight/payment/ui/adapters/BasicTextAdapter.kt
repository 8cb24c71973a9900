/*
 * Renders each string in list as a tappable text row and hands the tapped string back to an
 * OnTextClickListener. The list is held by reference, so callers that change its contents must
 * notify the adapter themselves for the rows to match.
 */
package app.velronia.`in`.countrydelight.payment.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

class BasicTextAdapter(
    val list: ArrayList<String>,
    val listener: OnTextClickListener
) : RecyclerView.Adapter<BasicTextAdapter.BasicTextHolder>() {

    interface OnTextClickListener{
        fun onTextClick(text : String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicTextHolder {
        return BasicTextHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_basic_text, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BasicTextHolder, position: Int) {
        holder.tvTitle.text = list[position]
        holder.itemView.setOnClickListener {
            // Reads the string at click time using the position captured during binding, so it
            // follows any change made to list since then.
            listener.onTextClick(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BasicTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    }
}
