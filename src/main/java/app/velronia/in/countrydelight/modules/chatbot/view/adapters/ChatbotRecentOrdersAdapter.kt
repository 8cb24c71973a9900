/*
 * Shows a customer's recent orders in the chatbot, each with its products in a nested list and two
 * buttons. bind sets the data-bound singleOrder, builds a ChatbotRecentOrderProductsListAdapter
 * from the order's non-null products and wires the taps. The action and need-help buttons both
 * report the same position and order to the shared OnItemClickListener. The listener therefore
 * cannot tell from the call which button was pressed.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutCellChatbotRecentOrdersBinding
import app.velronia.`in`.countrydelight.modules.base.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.models.SupportOrderDetailsModel

class ChatbotRecentOrdersAdapter(
    val list: List<SupportOrderDetailsModel.Order>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<ChatbotRecentOrdersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            LayoutCellChatbotRecentOrdersBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(var binding: LayoutCellChatbotRecentOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(singleRecentOrder: SupportOrderDetailsModel.Order) {

            binding.singleOrder = singleRecentOrder

            // Only the first two products are shown until "more" is tapped
            val productsListAdapter =
                ChatbotRecentOrderProductsListAdapter(singleRecentOrder.products.filterNotNull().take(2))
            // A fresh nested adapter is made on every bind, so rows never share product state.
            binding.recyclerViewSupportOrderProducts.adapter = productsListAdapter

            // Example: five products with one null leaves four non-null, so the label reads "+ 2
            // more". With two or fewer non-null products the label is hidden and there is nothing
            // to expand.
            if (singleRecentOrder.products.filterNotNull().size > 2) {
                binding.textViewMoreProductCount.visibility = View.VISIBLE
                val moreCountText = "+ ${singleRecentOrder.products.filterNotNull().size - 2} more"
                binding.textViewMoreProductCount.text = moreCountText
            } else {
                binding.textViewMoreProductCount.visibility = View.GONE
            }

            // Expanding swaps in a new adapter holding the full non-null list and hides the label.
            // A recycled row starts collapsed again because bind rebuilds the two-item adapter.
            binding.textViewMoreProductCount.setOnClickListener {
                it.visibility = View.GONE
                val adapter = ChatbotRecentOrderProductsListAdapter(singleRecentOrder.products.filterNotNull())
                binding.recyclerViewSupportOrderProducts.adapter = adapter
            }

            binding.buttonAction.setOnClickListener {

                listener.onItemClick(absoluteAdapterPosition, singleRecentOrder)
            }

            binding.buttonNeedHelp.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, singleRecentOrder)
            }

        }


    }
}
