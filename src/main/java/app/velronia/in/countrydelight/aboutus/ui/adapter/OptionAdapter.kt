package app.velronia.`in`.countrydelight.aboutus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.aboutus.data.model.OptionModel

/**
 * The rows of the legal screen: one title a row. A tap passes the row's screen (null for the
 * entries that open a url in place) and its position to the listener.
 */
class OptionAdapter(
    private val list: List<OptionModel>,
    private val listener: OptionsClickListener
) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OptionHolder {
        return OptionHolder(
            LayoutInflater.from(viewGroup.context).inflate(android.R.layout.simple_list_item_1, viewGroup, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: OptionHolder, pos: Int) {
        holder.title.text = list[pos].title
        holder.itemView.setOnClickListener {
            listener.onOptionClick(list[pos].screen, pos)
        }
    }

    interface OptionsClickListener {
        fun onOptionClick(screen: Class<*>?, pos: Int)
    }

    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
    }
}
