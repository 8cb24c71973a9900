package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.products.data.models.SearchResponseModel

/**
 * The popular searches, one per row, showing each one's productText. The list is the caller's
 * own: it refills it in place and calls notifyDataSetChanged. A tap hands the text to
 * onKeywordClick; an entry without text is shown empty and not reported.
 */
class PopularSearchAdapter(
    private val list: List<SearchResponseModel.PopularSearch>,
    private val onKeywordClick: (String) -> Unit
) : RecyclerView.Adapter<PopularSearchAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = list[position].productText
        holder.textView.text = text
        holder.textView.setOnClickListener { text?.let(onKeywordClick) }
    }

    override fun getItemCount(): Int = list.size
}
