/*
 * Lists the products of one support order, binding each Product to a row through the layout's
 * product variable. It has no click handling. The out-of-stock tag is the only view set directly:
 * it is shown when outOfStock is non-null and hidden otherwise, and the else branch also resets
 * recycled rows. ChatbotRecentOrdersAdapter creates a new instance of it for each order.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutCellSupportRecentOrdersProductsRowBinding
import app.velronia.`in`.countrydelight.modules.chatbot.models.SupportOrderDetailsModel

class ChatbotRecentOrderProductsListAdapter(
    var productsList: List<SupportOrderDetailsModel.Order.Product>
) :
    RecyclerView.Adapter<ChatbotRecentOrderProductsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            LayoutCellSupportRecentOrdersProductsRowBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(productsList[position])
    }

    override fun getItemCount(): Int = productsList.size

    inner class ViewHolder(var binding: LayoutCellSupportRecentOrdersProductsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(singleProduct: SupportOrderDetailsModel.Order.Product) {

            binding.product = singleProduct

            // Only nullness matters here, so any non-null outOfStock value shows the tag, whatever
            // it holds.
            if (singleProduct.outOfStock == null) {
                binding.tvTagOutOfStock.visibility = View.GONE
            } else {
                binding.tvTagOutOfStock.visibility = View.VISIBLE
            }

        }

    }
}
