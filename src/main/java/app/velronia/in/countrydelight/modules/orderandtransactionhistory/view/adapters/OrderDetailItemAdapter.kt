/*
 * Shows an order's products in a RecyclerView, with one data-bound row per product. setList
 * replaces the list the adapter holds and redraws the rows. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder gives that row the product at its position.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ProductItemListBinding
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel

class OrderDetailItemAdapter :
    RecyclerView.Adapter<OrderDetailItemAdapter.OrderItemsViewHolder>() {
    /**
     * The adapter's own copy of the products. getItemCount and onBindViewHolder read only this
     * list, so later changes to the list passed to setList don't show up.
     */
    private val productItemList = mutableListOf<OrderDetailResponseModel.Data.OrderDetails.Product>()


    inner class OrderItemsViewHolder(private val binding: ProductItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(product: OrderDetailResponseModel.Data.OrderDetails.Product) {
            binding.productDetail = product
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemsViewHolder {
        val binding = ProductItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemsViewHolder(binding)
    }

    override fun getItemCount(): Int = productItemList.size

    override fun onBindViewHolder(holder: OrderItemsViewHolder, position: Int) {
        holder.binding(productItemList[position])
    }

    fun setList(list: List<OrderDetailResponseModel.Data.OrderDetails.Product>?){
        productItemList.clear()
        // A null list leaves the adapter empty, so no rows are shown.
        list?.let { productItemList.addAll(it) }
        // Redraws every row, because no finer-grained change is worked out.
        notifyDataSetChanged()
    }

}
