/*
 * Shows recent orders as data-bound rows, each with its RecentOrderModel bound to the layout. A
 * tap sends the holder's current adapter position and that model to the shared
 * OnItemClickListener. This class only reads the list it is given.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutRecentOrdersBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.RecentOrderModel

class RecentOrdersAdapter(
    private var recentOrders: List<RecentOrderModel>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<RecentOrdersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutRecentOrdersBinding = LayoutRecentOrdersBinding.inflate(
            LayoutInflater.from(parent.context), parent,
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
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, not at bind time, so it
                // gives the row's position as it stands at that moment.
                listener.onItemClick(absoluteAdapterPosition, singleRecentOrder)
            }
        }
    }
}
