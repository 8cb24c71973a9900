package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutProductTagsBinding

/**
 * A product's tags (its rtb list) as a row of chips, coloured green and red in turn like the
 * scrolling tag strip of the product card.
 */
class ProductsTagsAdapter(private val tags: List<String>) :
    RecyclerView.Adapter<ProductsTagsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutProductTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tags[position], position)
    }

    override fun getItemCount(): Int = tags.size

    inner class ViewHolder(val binding: LayoutProductTagsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: String, position: Int) {
            binding.tag = tag.trim()
            binding.tvTag.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (position % 2 == 0) R.color.dark_green1 else R.color.red
                )
            )
        }
    }
}
