/*
 * Shows the product names the user has already picked, one removable row each, in a RecyclerView.
 * The fragment owns the list and passes it in through updateList. A tap on a row's remove icon is
 * only reported to the listener, so the row stays on screen until the caller sends a new list.
 */
package app.velronia.`in`.countrydelight.new_support.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellSupportProductsSearchSelectedProductsBinding
import app.velronia.`in`.countrydelight.new_support.listeners.OnProductsSearchClickListener

class SelectedProductsSearchAdapter(
    private var productsList: List<String>,
    val listener: OnProductsSearchClickListener
) : RecyclerView.Adapter<SelectedProductsSearchAdapter.DataViewHolder>() {

    inner class DataViewHolder(
        var binding: CellSupportProductsSearchSelectedProductsBinding,
        var viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler captures this row's name when the row is bound, so a recycled holder
         * reports the product it currently shows.
         */
        fun bind(singleProduct: String) {
            binding.productName = singleProduct
            binding.imageViewRemove.setOnClickListener {
                listener.onRemoveSelectedProduct(singleProduct)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = CellSupportProductsSearchSelectedProductsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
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
     * Swaps in the caller's list reference and redraws every row, because no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(listData: List<String>) {
        this.productsList = listData
        notifyDataSetChanged()
    }
}
