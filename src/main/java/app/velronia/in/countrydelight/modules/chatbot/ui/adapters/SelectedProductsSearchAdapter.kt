/*
 * Shows the product names picked in a product search as rows, each with a remove icon that reports
 * that name to OnProductsSearchClickListener. The adapter uses the caller's ArrayList as its
 * backing store, and updateList rewrites that same list object, so the caller's reference sees
 * every change.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellSupportProductsSearchSelectedProductsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnProductsSearchClickListener

class SelectedProductsSearchAdapter(
    private val productsList: ArrayList<String>,
    val listener: OnProductsSearchClickListener
) :
    RecyclerView.Adapter<SelectedProductsSearchAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding: CellSupportProductsSearchSelectedProductsBinding =
            CellSupportProductsSearchSelectedProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DataViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(productsList[position])
    }

    override fun getItemCount(): Int {
        return productsList.size
    }

    /**
     * Replaces the contents in place, then redraws every row, so a product added or removed changes
     * the row count too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(listData: List<String>) {
        // listData must be a different list object from productsList. If they were the same,
        // clear() would empty it before addAll copied anything.
        this.productsList.clear()
        this.productsList.addAll(listData)
        notifyDataSetChanged()
    }

    inner class DataViewHolder(
        var binding: CellSupportProductsSearchSelectedProductsBinding,
        var viewType: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(singleProduct: String) {
            binding.productName = singleProduct
            // The click handler captures the bound name rather than a position, so the listener
            // gets the right product even if rows have shifted since binding.
            binding.imageViewRemove.setOnClickListener {
                listener.onRemoveSelectedProduct(singleProduct)
            }
        }
    }
}
