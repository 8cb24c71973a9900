/*
 * Lists product variants in a drawer and keeps one selected row, tracked by adapter position and
 * started at the first product flagged default. A tap moves the selection, notifies the old and
 * new rows with the "selection_change" payload and reports the product through onVariantSelection.
 * That payload leads to updateSelection, which restyles only the border and the offer label. Any
 * other bind runs the full bind, which also sets the model and the click listener. updateData
 * swaps the list and resets the selection from the default flag.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutMultivarientDrawerBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener

class VariantAdapter(
    private var items: List<ProductResponseModel.Category.Product>,
    private val listener: OnProductClickListener
) : RecyclerView.Adapter<VariantAdapter.CategoryViewHolder>() {

    /**
     * This is -1 when no product has default set to true, so no row is highlighted until the first
     * tap.
     */
    private var selectedPosition = items.indexOfFirst { it.default == true }

    inner class CategoryViewHolder(val binding: LayoutMultivarientDrawerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Selected rows get the white card with a shamrock stroke. Their offer label is filled
         * shamrock with white text when labelText exists, and plain shamrock text otherwise.
         */
        fun bind(model: ProductResponseModel.Category.Product, isSelected: Boolean) {
            binding.model = model
            if (isSelected) {
                binding.clMain.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_white_stroke_shamrock)
                if (!model.offerLabelInfo?.labelText.isNullOrEmpty()) {
                    binding.tvPercentageOff.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_rectangle_corners_eight_top_left_right_solid_stroke_shamrock
                    )
                    binding.tvPercentageOff.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.white)
                    )
                } else {
                    binding.tvPercentageOff.background = null
                    binding.tvPercentageOff.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.shamrock)
                    )
                }
            } else {
                binding.clMain.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_stroke_pale_gray_four)
                if (!model.offerLabelInfo?.labelText.isNullOrEmpty()) {
                    binding.tvPercentageOff.background = null
                    binding.tvPercentageOff.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.shamrock)
                    )
                } else {
                    // Only this full bind clears the label text for unselected rows without an
                    // offer; updateSelection leaves the text as it was.
                    binding.tvPercentageOff.background = null
                    binding.tvPercentageOff.text = ""
                }
            }
            binding.root.setOnClickListener {
                // The position is read from the holder at tap time rather than captured at bind,
                // so it follows the row after moves.
                val oldPosition = selectedPosition
                selectedPosition = absoluteAdapterPosition

                // With no prior selection (-1), only the new row is refreshed. Tapping the
                // selected row again refreshes that row twice and still calls the listener.
                if (oldPosition != -1) notifyItemChanged(oldPosition, "selection_change")
                notifyItemChanged(selectedPosition, "selection_change")
                listener.onVariantSelection(model)
            }
        }

        /**
         * Reads the offer label from binding.model, so it relies on an earlier full bind of this
         * holder.
         */
        fun updateSelection(isSelected: Boolean) {
            if (isSelected) {
                binding.clMain.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_white_stroke_shamrock)
                if (!binding.model?.offerLabelInfo?.labelText.isNullOrEmpty()) {
                    binding.tvPercentageOff.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.shape_rectangle_corners_eight_top_left_right_solid_stroke_shamrock
                    )
                    binding.tvPercentageOff.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.white)
                    )
                } else {
                    binding.tvPercentageOff.background = null
                    binding.tvPercentageOff.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.shamrock)
                    )
                }
            } else {
                binding.clMain.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_stroke_pale_gray_four)
                if (!binding.model?.offerLabelInfo?.labelText.isNullOrEmpty()) {
                    binding.tvPercentageOff.background = null
                    binding.tvPercentageOff.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.shamrock)
                    )
                } else {
                    binding.tvPercentageOff.background = null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = LayoutMultivarientDrawerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads go to the base class, which calls the two-argument onBindViewHolder for a
        // full bind. Only the first payload is checked: "selection_change" restyles the row, and
        // anything else rebinds it fully.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else if (payloads[0] == "selection_change") holder.updateSelection(position == selectedPosition)
        else holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the items and recomputes the selection from the default flag, not from the user's
     * last tap. The new list may hold other products or another count, so every row is redrawn.
     */
    fun updateData(newItems: List<ProductResponseModel.Category.Product>) {
        items = newItems

        // Find the new position of the selected item
        selectedPosition = items.indexOfFirst { it.default == true }

        // Notify of changes
        notifyDataSetChanged()
    }
}
