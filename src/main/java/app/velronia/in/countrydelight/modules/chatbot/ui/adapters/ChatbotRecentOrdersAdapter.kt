/*
 * Shows recent support orders, each with a nested product list that starts with at most two
 * products. A "+ N more" label expands that list in place. Both action buttons report the same
 * position and order to one listener, so the callback cannot tell them apart. updateAdapter swaps
 * the whole list and redraws, and adapterList reads the current list back.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutCellChatbotRecentOrdersBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel

class ChatbotRecentOrdersAdapter(
    var list: List<SupportOrderDetailsModel.Order>,
    val listener: OnItemClickListener,
) : RecyclerView.Adapter<ChatbotRecentOrdersAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: LayoutCellChatbotRecentOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(singleRecentOrder: SupportOrderDetailsModel.Order) {
            binding.singleOrder = singleRecentOrder
            // A fresh nested adapter is made on every bind, so an expanded row falls back to two
            // products whenever it is rebound.
            val adapter = ChatbotRecentOrderProductsListAdapter(singleRecentOrder.products.take(2))
            binding.recyclerViewSupportOrderProducts.adapter = adapter
            // For example, with five products the first two are listed and the label reads "+ 3
            // more". With two or fewer products the label is hidden.
            if (singleRecentOrder.products.size > 2) {
                binding.textViewMoreProductCount.visibility = View.VISIBLE
                binding.textViewMoreProductCount.text = "+ ${singleRecentOrder.products.size - 2} more"
            } else {
                binding.textViewMoreProductCount.visibility = View.GONE
            }

            binding.textViewMoreProductCount.setOnClickListener {
                // Expanding hides the label and swaps in an adapter over every product of this
                // order.
                it.visibility = View.GONE
                binding.recyclerViewSupportOrderProducts.adapter =
                    ChatbotRecentOrderProductsListAdapter(singleRecentOrder.products)
            }

            binding.buttonAction.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, singleRecentOrder)
            }

            binding.buttonNeedHelp.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, singleRecentOrder)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            LayoutCellChatbotRecentOrdersBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
    /**
     * RecyclerView reads this only when stable IDs are enabled. A null orderId maps to 0, so all
     * such orders share one ID.
     */
    override fun getItemId(position: Int): Long = list[position].orderId?.toLong() ?: 0L

    val adapterList: List<SupportOrderDetailsModel.Order> get() = list

    /**
     * Replaces the orders shown, whether the new list is longer or shorter, and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<SupportOrderDetailsModel.Order>) {
        // Assigned before notifying, since the rebind that follows reads this field.
        this.list = list
        notifyDataSetChanged()
    }
}
