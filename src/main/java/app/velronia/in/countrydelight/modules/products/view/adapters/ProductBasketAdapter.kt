/*
 * Gives a RecyclerView one row per ItemModel in the list. Each row is an inflated
 * ItemProductBasketBinding, held by its ViewHolder.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters.ItemAdapter
import app.velronia.`in`.countrydelight.databinding.ItemProductBasketBinding

/**
 * Written from its one caller (the dashboard's product basket row): one item_product_basket row
 * per basket item.
 */
class ProductBasketAdapter(
    private val list: ArrayList<ItemModel>,
    private val listener: ItemAdapter.ItemClickListener
) : RecyclerView.Adapter<ProductBasketAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout's params are resolved against it.
        val binding = ItemProductBasketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    /**
     * The count reads the list as it is now, so a caller that changes the list must notify the
     * adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemProductBasketBinding) :
        RecyclerView.ViewHolder(binding.root)
}
