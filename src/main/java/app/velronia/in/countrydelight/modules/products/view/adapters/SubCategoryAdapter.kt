/*
 * Binds subcategories the same way the category adapter binds categories, with three additions.
 * Item ids are stable and taken from `subcategoryId`. The last row gets a background with rounded
 * bottom corners. Selection moves the icon's vertical bias with a short animation instead of
 * jumping. On click, the root view is tagged "subCategory" before the listener runs, so the
 * listener receives a view carrying that tag.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutProductSubCategoryBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.Utils

class SubCategoryAdapter(
    var list: List<ProductResponseModel.Category.SubCategories>,
    val listener: OnItemClickListener,
    val showClickUI: Boolean,
    val showLottieForCategoryIcon: Boolean
) : RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>() {

    /**
     * Stable ids let RecyclerView match rows to items across data changes. This relies on
     * `subcategoryId` being unique within `list`.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return list[position].subcategoryId.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutProductSubCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LayoutProductSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once, from the freshly inflated layout, so a holder that last showed the final row
         * can get its normal background back.
         */
        private val defaultBackground = binding.root.background
        fun bind(model: ProductResponseModel.Category.SubCategories, position: Int) {
            binding.model = model
            // With four items, only position 3 gets the rounded-bottom background; the other rows
            // get the saved default.
            if (position == list.size - 1) {
                binding.root.setBackgroundResource(R.drawable.bg_corners_thirty_six_bottom_corner)
            } else {
                binding.root.background = defaultBackground
            }
            if (showLottieForCategoryIcon && (model.iconLottie != null)) {
                binding.lottiViewCategory.visibility = View.VISIBLE
                binding.imgCategory.visibility = View.GONE

                try {
                    Utils.setLottieAnimationFromUrl(binding.lottiViewCategory, model.iconLottie) {
                        binding.lottiViewCategory.visibility = View.GONE
                        binding.imgCategory.visibility = View.VISIBLE
                    }
                    binding.lottiViewCategory.playAnimation()
                } catch (e: Exception) {
                    binding.lottiViewCategory.visibility = View.GONE
                    binding.imgCategory.visibility = View.VISIBLE
                }
            } else {
                binding.lottiViewCategory.visibility = View.GONE
                binding.imgCategory.visibility = View.VISIBLE
            }
            if (showClickUI) {
                // The selected icon sits slightly above centre (0.4), and the unselected one is
                // centred (0.5).
                val newVerticalBias = if (model.isSelected) 0.4f else 0.5f
                val layoutParams =
                    binding.imgCategory.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // The animation starts from the bias the params hold now, so a recycled holder
                // moves from wherever its previous item left it. It runs for 300 ms and slows down
                // towards the end. Each frame changes the same params object and assigns it back
                // to request a layout.
                val animator = ValueAnimator.ofFloat(layoutParams.verticalBias, newVerticalBias)
                animator.duration = 300
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener { animation ->
                    layoutParams.verticalBias = animation.animatedValue as Float
                    binding.imgCategory.layoutParams = layoutParams
                }
                animator.start()
                if (model.isSelected) {
                    binding.imgCircle.setImageResource(R.drawable.bg_circle_hospital_green)
                    binding.tvName.setTextColor(binding.root.context.getColor(R.color.dark))
                } else {
                    binding.imgCircle.setImageResource(R.drawable.bg_circle_very_light_white)
                    binding.tvName.setTextColor(binding.root.context.getColor(R.color.steel_grey))
                }
            }
            binding.root.setOnClickListener {
                // The tag is set on every click, just before the listener is called, so the root
                // view carries it when the listener reads it.
                binding.root.tag = "subCategory"
                listener.onItemClick(absoluteAdapterPosition, model, binding.root)
            }
        }
    }
}
