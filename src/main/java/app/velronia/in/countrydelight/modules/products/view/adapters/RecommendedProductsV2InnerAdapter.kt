/*
 * Holds a mutable product list for a horizontal RecyclerView. submitList swaps in a whole list and
 * redraws everything, while removeItem, updateItem and addItem edit it in place and send the
 * matching single-item notification. Each card is bound through binding.showProduct.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellHorizontalRecommProductNewBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener

/**
 * The products of one recommendation group inside RecommendedProductsAdapterV2. It works on the
 * group's own list (submitList keeps that list), so removeItem, updateItem and addItem change the
 * group's products too. A tap on a card reports the product, this adapter's type and its position
 * through onRecommendedProductAddClick.
 */
class RecommendedProductsV2InnerAdapter(
    private val listener: OnProductClickListener,
    val screenName: String? = "",
    private val type: RecommTypeEnum = RecommTypeEnum.RECOMM
) : RecyclerView.Adapter<RecommendedProductsV2InnerAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until submitList runs.
     */
    private var products: MutableList<ProductResponseModel.Category.Product> = mutableListOf()
    /**
     * Set only by submitList, alongside the list.
     */
    var widgetName: String? = null
        private set

    inner class ViewHolder(val binding: CellHorizontalRecommProductNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category.Product) {
            binding.showProduct(model)
            // The position is read at tap time, not bind time, so a card that moved after an
            // insert or remove reports its current index. NO_POSITION, for a holder being removed
            // or not yet laid out, sends nothing.
            val onClick = { _: android.view.View ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onRecommendedProductAddClick(model, type, bindingAdapterPosition)
                }
            }
            // The button and the card body share one handler, so either tap reports the same
            // product, type and position.
            binding.btn.setOnClickListener(onClick)
            binding.clMainCard.setOnClickListener(onClick)
        }
    }

    fun submitList(list: MutableList<ProductResponseModel.Category.Product>, widgetName: String?) {
        products = list
        this.widgetName = widgetName
        // A whole-list refresh, because the new list can differ from the old one in any way.
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // An out-of-range position, such as a stale index after the list was replaced, is ignored
        // rather than thrown on.
        if (position !in products.indices) return
        products.removeAt(position)
        notifyItemRemoved(position)
    }

    fun updateItem(position: Int, product: ProductResponseModel.Category.Product) {
        if (position !in products.indices) return
        products[position] = product
        notifyItemChanged(position)
    }

    fun addItem(product: ProductResponseModel.Category.Product) {
        products.add(product)
        // After the add the new item's index is size - 1. For example, three items become four and
        // position 3 is reported inserted.
        notifyItemInserted(products.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellHorizontalRecommProductNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size
}
