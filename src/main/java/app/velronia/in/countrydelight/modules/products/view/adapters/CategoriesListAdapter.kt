/*
 * Shows product categories as cells. Each category is turned into a
 * SubscriptionListResponseModel.Categories so the cell layout can bind it, and a tap returns the
 * original category with its position to the listener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellCategoryMoreProductsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel

class CategoriesListAdapter(var list: List<ProductResponseModel.Category>, val listener: OnItemClickListener)
    : RecyclerView.Adapter<CategoriesListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellCategoryMoreProductsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: CellCategoryMoreProductsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category) {
            // A null categoryName or icon becomes an empty string, while categoryId is passed
            // through unchanged.
            val categories = SubscriptionListResponseModel.Categories(
                model.categoryId, model.categoryName ?: "", model.icon ?: ""
            )
            binding.categories = categories
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound. If the
                // row has just left the adapter, RecyclerView can return NO_POSITION (-1).
                listener.onItemClick(absoluteAdapterPosition, model, binding.root)
            }
        }
    }
}
