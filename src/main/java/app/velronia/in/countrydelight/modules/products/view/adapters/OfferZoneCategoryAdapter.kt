/*
 * Shows a row of category chips in which at most one chip is highlighted at a time. The adapter
 * keeps one shared selectedPosition. A click calls updateFilterPosition, which moves the
 * highlight, rebinds the old and new rows and tells the listener. Category ids -1 and -2 get fixed
 * icon layouts, while every other id loads its icon with Glide.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutFilterCategoryBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category

import com.bumptech.glide.Glide

class OfferZoneCategoryAdapter(
    var list: MutableList<Category>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<OfferZoneCategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: LayoutFilterCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every branch sets both the background and the icon visibility, because a recycled holder
         * still carries the look of the row it showed before.
         */
        fun bind(model: Category) {

            binding.tvName.text = model.categoryName

            // The sort chip (id -2) is never drawn as selected
            if (model.categoryId == -2) {
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shape_rectangle_corners_eighteen_solid_white_stroke_pale_grey
                )
            } else if (selectedPosition == bindingAdapterPosition) {
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shape_rectangle_corners_eighteen_solid_shamrock_opaque_five
                )
            } else {
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.shape_rectangle_corners_eighteen_solid_white_stroke_pale_grey
                )
            }

            // For example, id -1 shows only text, id -2 shows the sort icon on the left plus the
            // right icon, and any other id loads model.icon on the left.
            when (model.categoryId) {
                -1 -> {
                    binding.ivLeftIcon.visibility = View.GONE
                    binding.ivRightIcon.visibility = View.GONE
                }

                -2 -> {
                    binding.ivLeftIcon.visibility = View.VISIBLE
                    binding.ivLeftIcon.setImageResource(R.drawable.ic_sort_icon)
                    binding.ivRightIcon.visibility = View.VISIBLE
                }

                else -> {
                    binding.ivRightIcon.visibility = View.GONE
                    binding.ivLeftIcon.visibility = View.VISIBLE
                    Glide.with(binding.root.context).load(model.icon).into(binding.ivLeftIcon)
                }
            }

            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it gives the row's
                // current place rather than its place when it was bound.
                updateFilterPosition(bindingAdapterPosition, model)
                // Position 0 never becomes selected, so its click is forwarded here
                if (bindingAdapterPosition == 0) {
                    listener.onItemClick(bindingAdapterPosition, model)
                }
            }

        }

    }

    /**
     * Starts at 1, so the second chip is highlighted before any click, and position 0 can never
     * take the highlight.
     */
    private var selectedPosition = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutFilterCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * For example, with selectedPosition 1 a click on 3 stores 3, rebinds rows 1 and 3, and calls
     * the listener with (3, model). A second click on 3 does nothing.
     */
    fun updateFilterPosition(position: Int, model: Category) {
        if (position != 0 && selectedPosition != position) {
            val previousPosition = selectedPosition
            selectedPosition = position
            // Both rows are rebound so the old chip loses its highlight when bind compares it with
            // the new selectedPosition.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            listener.onItemClick(position, model)
        }
    }

}
