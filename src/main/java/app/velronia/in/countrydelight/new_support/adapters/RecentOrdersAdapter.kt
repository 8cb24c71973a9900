/*
 * Lists recent orders in a RecyclerView, binding the whole RecentOrderModel to each row and
 * passing the tapped order to the listener. Rows read recentOrders by position when bound, so a
 * new list assigned to it appears only after the adapter is notified, and an empty list shows no
 * rows.
 */
package app.velronia.`in`.countrydelight.new_support.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutRecentOrdersBinding
import app.velronia.`in`.countrydelight.new_support.models.RecentOrderModel

class RecentOrdersAdapter(
    var recentOrders: List<RecentOrderModel>,
    val listener: OnRecentItemClickListener
) : RecyclerView.Adapter<RecentOrdersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRecentOrdersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(recentOrders[position])
    }

    override fun getItemCount(): Int {
        return recentOrders.size
    }

    inner class ViewHolder(var binding: LayoutRecentOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(singleRecentOrder: RecentOrderModel) {
            binding.model = singleRecentOrder
            // Set on every bind, so a recycled row reports the order it now shows.
            binding.root.setOnClickListener {
                listener.onRecentOrderClickEvent(singleRecentOrder)
            }
        }
    }

    interface OnRecentItemClickListener {
        fun onRecentOrderClickEvent(singleRecentOrder: RecentOrderModel)
    }
}
