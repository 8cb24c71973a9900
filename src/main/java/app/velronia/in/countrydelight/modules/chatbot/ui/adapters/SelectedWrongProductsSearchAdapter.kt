/*
 * Follows the same flow as the string-based selected-products list, but each row holds a
 * WrongProduct. Only its productName is shown, while the remove icon passes the whole WrongProduct
 * to OnWrongProductsSearchClickListener. updateList clears and refills the caller's ArrayList in
 * place, then redraws every row.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellSupportProductsSearchSelectedProductsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnWrongProductsSearchClickListener

class SelectedWrongProductsSearchAdapter(
    private val productsList: ArrayList<WrongProduct>,
    val listener: OnWrongProductsSearchClickListener
) :
    RecyclerView.Adapter<SelectedWrongProductsSearchAdapter.DataViewHolder>() {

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
     * Redraws every row, which also covers changes in the row count. listData must not be
     * productsList itself, since clear() would empty it before addAll ran.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(listData: List<WrongProduct>) {
        this.productsList.clear()
        this.productsList.addAll(listData)
        notifyDataSetChanged()
    }

    inner class DataViewHolder(
        var binding: CellSupportProductsSearchSelectedProductsBinding,
        var viewType: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(singleProduct: WrongProduct) {
            binding.productName = singleProduct.productName
            binding.imageViewRemove.setOnClickListener {
                // Passes the captured object rather than a position, so the listener receives
                // exactly the WrongProduct shown on this row.
                listener.onRemoveSelectedProduct(singleProduct)
            }
        }
    }
}
