package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The keywords searched before, one per row. The list is the caller's own: it refills it in place
 * and calls notifyDataSetChanged. A tap hands the keyword to onKeywordClick.
 */
class RecentSearchAdapter(
    private val list: List<String>,
    private val onKeywordClick: (String) -> Unit
) : RecyclerView.Adapter<RecentSearchAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val keyword = list[position]
        holder.textView.text = keyword
        holder.textView.setOnClickListener { onKeywordClick(keyword) }
    }

    override fun getItemCount(): Int = list.size
}
