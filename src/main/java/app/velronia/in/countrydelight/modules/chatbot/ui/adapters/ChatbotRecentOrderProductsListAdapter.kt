/*
 * Binds each product of an order to a row through data binding and toggles an out-of-stock tag.
 * The adapter only reads the list it was built with. ChatbotRecentOrdersAdapter builds a new one
 * each time it changes how many products a row shows.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutCellSupportRecentOrdersProductsRowBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel

class ChatbotRecentOrderProductsListAdapter(var productsList: List<SupportOrderDetailsModel.Order.Product>) :
    RecyclerView.Adapter<ChatbotRecentOrderProductsListAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: LayoutCellSupportRecentOrdersProductsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(singleProduct: SupportOrderDetailsModel.Order.Product) {
            binding.product = singleProduct

            // Any non-null outOfStock shows the tag, whatever its value; only null hides it. Both
            // branches are set because recycled rows keep their last visibility.
            if (singleProduct.outOfStock == null) {
                binding.tvTagOutOfStock.visibility = View.GONE
            } else {
                binding.tvTagOutOfStock.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            LayoutCellSupportRecentOrdersProductsRowBinding.inflate(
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
        holder.bind(productsList[position])
    }

    override fun getItemCount(): Int = productsList.size
}
