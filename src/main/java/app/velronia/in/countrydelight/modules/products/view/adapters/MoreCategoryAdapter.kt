/*
 * Keeps its own copy of categories, which `updateSubscriptionList` replaces wholesale, and binds
 * each one to a cell through data binding. Tapping a cell calls `onclickEvent` with that category
 * and the holder's current position in the adapter.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.CellCategoryMoreProductsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel.Categories

class MoreCategoryAdapter(val onclickEvent: (category: Categories, position: Int) -> Unit) :
    RecyclerView.Adapter<MoreCategoryAdapter.CategoryViewHolder>() {

    private val categoryList = ArrayList<Categories>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CellCategoryMoreProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categoryList[position]
        holder.bind(item)
    }

    /**
     * Copies into the internal list, so later changes to the caller's list do not show until this
     * is called again. An empty list leaves no rows. Inside `run`, `notifyDataSetChanged` resolves
     * to the adapter, because `ArrayList` has no such method.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSubscriptionList(list: List<Categories>) {
        categoryList.run {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class CategoryViewHolder(val binding: CellCategoryMoreProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Categories) {
            binding.categories = category
            binding.root.setOnClickListener {
                // The position is read at tap time, not at bind time. It can be `NO_POSITION` (-1)
                // if the item was removed and layout has not yet run.
                onclickEvent(category, absoluteAdapterPosition)
            }
        }
    }
}
