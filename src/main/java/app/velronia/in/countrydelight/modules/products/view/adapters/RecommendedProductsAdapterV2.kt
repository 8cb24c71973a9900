/*
 * Shows a list of recommendation groups, each with a title and a nested product list handled by
 * the row's own RecommendedProductsV2InnerAdapter. Whole lists are replaced with submitList.
 * Single products are removed, replaced or added by group and product position. Each edit goes to
 * the visible row's inner adapter when that row is found through the attached RecyclerView, and
 * otherwise to the stored group data. The RecyclerView reference is held only between the attach
 * and detach callbacks.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.databinding.LayoutRecomItemLayoutBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommendedProductsV2Product
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickEventListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.utils.gone
import app.velronia.`in`.countrydelight.utils.visible

class RecommendedProductsAdapterV2(
    private val listener: OnProductClickListener,
    private val screenName: String? = "",
    private val onProductClickEventListener : OnProductClickEventListener? = null,
    private val type : RecommTypeEnum = RecommTypeEnum.RECOMM
) : RecyclerView.Adapter<RecommendedProductsAdapterV2.ViewHolder>() {
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. While it is null,
     * the child edits find no holder and change only the stored group data.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Group data backing every position; it is filled only by submitList.
     */
    private val parents = mutableListOf<RecommendedProductsV2Product>()

    inner class ViewHolder(private val binding: LayoutRecomItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        // Created once per holder and kept across rebinds, so a recycled row reuses its inner
        // adapter and gets the new group's products through submitList in bind.
        val recommendedAdapter = RecommendedProductsV2InnerAdapter(listener, screenName, type = type)

        fun bind(model: RecommendedProductsV2Product) {
            binding.tvRecommendedTitle.text = model.header
            // The title is hidden for a group with no products, so re-binding after a list becomes
            // empty or non-empty updates its visibility.
            if (model.products.isNotEmpty()) {
                binding.tvRecommendedTitle.visible()
            } else {
                binding.tvRecommendedTitle.gone()
            }
            binding.rvRecommendedProducts.adapter = recommendedAdapter
            recommendedAdapter.submitList(model.products, model.widgetName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRecomItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(parents[position])
    }

    override fun getItemCount(): Int {
        return parents.size
    }

    /**
     * Copies the entries into the adapter's own list and redraws all rows, because no diffing is
     * done.
     */
    fun submitList(newList: List<RecommendedProductsV2Product>) {
        parents.clear()
        parents.addAll(newList)
        notifyDataSetChanged()
    }

    fun removeChild(parentPos: Int, childPos: Int) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(parentPos) as? ViewHolder
        if (holder != null) {
            holder.recommendedAdapter.removeItem(childPos)
        } else {
            parents[parentPos].products.removeAt(childPos)
        }
        // A full rebind runs only when the group has just become empty, so bind can hide its
        // title.
        if (parents[parentPos].products.isEmpty()) {
            notifyItemChanged(parentPos)
        }

    }
    fun updateChild(parentPos: Int, childPos: Int, updatedChild: ProductResponseModel.Category.Product) {
        // The stored group is updated first, so a later rebind shows the new product even when no
        // holder is visible.
        parents[parentPos].products[childPos] = updatedChild
        (recyclerView?.findViewHolderForAdapterPosition(parentPos) as? ViewHolder)?.let {
            it.recommendedAdapter.updateItem(childPos, updatedChild)
        }
    }
    fun addChild(parentPos: Int, newChild: ProductResponseModel.Category.Product) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(parentPos) as? ViewHolder
        if (holder != null) {
            holder.recommendedAdapter.addItem(newChild)
        } else {
            parents[parentPos].products.add(newChild)
        }
        // A size of at most one means the group was empty before this add. For example, 0 products
        // plus 1 gives 1, and the rebind lets bind show the hidden title.
        if (parents[parentPos].products.size <= 1) {
            notifyItemChanged(parentPos)
        }
    }

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        recyclerView = rv
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        super.onDetachedFromRecyclerView(rv)
        recyclerView = null
    }
}
