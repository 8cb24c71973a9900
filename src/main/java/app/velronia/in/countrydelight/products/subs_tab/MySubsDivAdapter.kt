/*
 * Shows grouped subscriptions. Each row has a group heading over a nested RecyclerView, which is
 * driven by its own MySubsAdapter over that group's entries. One click listener is shared by every
 * group. The context captured in onCreateViewHolder is used at bind time to build the divider.
 */
package app.velronia.`in`.countrydelight.products.subs_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

class MySubsDivAdapter(
    val list: List<MySubscriptionFragment.DivSubsModel>,
    val listener: MySubsAdapter.OnSubsClickListener
) :
    RecyclerView.Adapter<MySubsDivAdapter.MySubsDivHolder>() {

    private var context: Context? = null

    inner class MySubsDivHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDiv: TextView
        init {
            tvDiv = itemView.findViewById<TextView>(R.id.tv_div)
        }

        val rvDiv: RecyclerView
        init {
            rvDiv = itemView.findViewById<RecyclerView>(R.id.rv_divs)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySubsDivHolder {
        context = parent.context
        return MySubsDivHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_my_subs_div, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MySubsDivHolder, position: Int) {
        holder.tvDiv.text = list[position].div
        // A new inner adapter is created on every bind, so a recycled row always shows the current
        // group's entries.
        holder.rvDiv.adapter = MySubsAdapter(list[position].list, listener)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The context was set in onCreateViewHolder, and the !! calls throw if it is missing or if
        // bg_divider does not resolve.
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.bg_divider)
        itemDecoration.setDrawable(drawable!!)
        // Decorations build up on a reused RecyclerView, so the divider is added only when none is
        // present. On later binds the newly built decoration is left unused.
        if (holder.rvDiv.itemDecorationCount == 0) {
            holder.rvDiv.addItemDecoration(itemDecoration)
        }
    }
}
