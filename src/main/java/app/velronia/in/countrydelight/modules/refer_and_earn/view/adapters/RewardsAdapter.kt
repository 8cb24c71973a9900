/*
 * Rows are built in code, not inflated: onCreateViewHolder makes a full-width, wrap-height
 * LinearLayout, Holder stacks three TextViews in it, and onBindViewHolder fills them from the list
 * entry at the bound position. The list is kept by reference and is never changed here.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsModel

/**
 * One row per reward: its title, description and status. A tap reports the row's position and
 * status text to the listener.
 */
class RewardsAdapter(
    private val list: List<RewardsModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RewardsAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: String)
    }

    /**
     * The three TextViews are created and added once per holder, and binding only replaces their
     * text, so recycled rows never gain extra views.
     */
    class Holder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val title = TextView(row.context)
        val description = TextView(row.context)
        val status = TextView(row.context)

        init {
            row.orientation = LinearLayout.VERTICAL
            row.addView(title)
            row.addView(description)
            row.addView(status)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(row)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val reward = list[position]
        holder.title.text = reward.rewardTitle ?: ""
        holder.description.text = reward.rewardDescription ?: ""
        holder.status.text = reward.status ?: ""
        holder.row.setOnClickListener {
            // The position is read at tap time rather than captured at bind time, so it follows
            // any moves since binding; NO_POSITION, as for a row being removed, drops the tap.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onItemClick(pos, list[pos].status ?: "")
        }
    }
}
