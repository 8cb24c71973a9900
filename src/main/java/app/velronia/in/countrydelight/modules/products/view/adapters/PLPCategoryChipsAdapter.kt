/*
 * Shows category chips for a product list and, after any tap, leaves exactly one selected. A tap
 * sets the selected flag on the category models themselves, reports the tap to the listener, and
 * then redraws every chip so each one reflects the new flags.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutPlpCategoryChipsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

class PLPCategoryChipsAdapter(
    var list: List<ProductResponseModel.Category>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<PLPCategoryChipsAdapter.ChipViewHolder>() {

    inner class ChipViewHolder(val binding: LayoutPlpCategoryChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category) {
            binding.model = model
            binding.tvChip.isSelected = model.isSelected
            // Sets the root tag to chip, clears the flag on every category, marks this one, and
            // reports it with its current adapter position and root view. notifyDataSetChanged
            // runs after the listener, so every holder rebinds with the updated flags.
            binding.tvChip.setOnClickListener {
                binding.root.tag = "chip"

                // Only one chip stays selected at a time
                for (item in list) {
                    item.isSelected = false
                }
                model.isSelected = true
                listener.onItemClick(absoluteAdapterPosition, model, binding.root)
                notifyDataSetChanged()
            }
            // Applies the pending binding now rather than waiting for the next frame, so the chip
            // already matches its model.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = LayoutPlpCategoryChipsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
