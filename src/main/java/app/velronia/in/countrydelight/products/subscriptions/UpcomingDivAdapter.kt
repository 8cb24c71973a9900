/*
 * Shows one row per subscription division, and each row holds a nested list of that division's
 * orders. Every row gets a new UpcomingProdAdapter that receives the same date, hour_time and
 * listener this adapter was built with. update replaces the division list and redraws every row.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.SubscriptionDivisionModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel

class UpcomingDivAdapter(
    var list: List<SubscriptionDivisionModel>,
    val date: String,
    val hour_time: List<DivisionModel>,
    val listener: UpcomingProdAdapter.SubscriptionQuantityChangeListener
) :
    RecyclerView.Adapter<UpcomingDivAdapter.UpcomingDivHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before the first bind that
     * needs it for the divider.
     */
    private lateinit var context: Context
    /**
     * Holds only the adapter of the row bound most recently.
     */
    private var mAdapter: UpcomingProdAdapter? = null

    inner class UpcomingDivHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvProds: RecyclerView = itemView.findViewById(R.id.rv_prods)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingDivHolder {
        context = parent.context
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_delivered_div, parent, false)
        return UpcomingDivHolder(view)
    }

    override fun onBindViewHolder(holder: UpcomingDivHolder, position: Int) {
        mAdapter = UpcomingProdAdapter(list[position].order, date, list[position].division_id, hour_time, listener)
        holder.rvProds.adapter = mAdapter
        // Recycled holders keep their decorations, so this check stops dividers from stacking up
        // on rebinding.
        if (holder.rvProds.itemDecorationCount == 0) {
            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_divider
                )!!
            )
            holder.rvProds.addItemDecoration(dividerItemDecoration)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Swaps in the new list and refreshes every row. Each visible row is rebound and gets a new
     * product adapter.
     */
    fun update(modelList: List<SubscriptionDivisionModel>) {
        list = modelList
        notifyDataSetChanged()
    }
}
