/*
 * Binds product categories into rows built from a data-binding layout. Each row shows either a
 * Lottie icon loaded from a URL or the static category image, and may also show a selected or
 * unselected style. The two constructor flags are fixed per adapter and pick which branches `bind`
 * takes. `list` is read on every bind and count, so swapping it only shows on screen after
 * RecyclerView is notified. A click sends the holder's current position, the model and the row's
 * root view to the listener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutSingleDayProductCategoryBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.Utils

class SingleDayCategoryAdapter(
    var list: List<ProductResponseModel.Category>,
    val listener: OnItemClickListener,
    val showClickUI: Boolean,
    val showLottieForCategoryIcon: Boolean
) : RecyclerView.Adapter<SingleDayCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutSingleDayProductCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: LayoutSingleDayProductCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductResponseModel.Category) {
            binding.model = model

            // Lottie is used only when the flag is on and `iconLottie` is non-null. Holders are
            // recycled, so every branch sets both visibilities; otherwise a reused row could keep
            // a hidden image or a stale animation view.
            if (showLottieForCategoryIcon && (model.iconLottie != null)) {
                binding.lottiViewCategory.visibility = View.VISIBLE
                binding.imgCategory.visibility = View.GONE

                try {
                    // The lambda falls back to the static image, the same fallback the catch uses
                    // for exceptions thrown here. When that helper runs the lambda is up to the
                    // helper.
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

            // With `showClickUI` false, nothing here touches the circle, text colour or bias, so
            // they keep their layout values.
            if (showClickUI) {
                if (model.isSelected) {
                    binding.imgCircle.setImageResource(R.drawable.bg_circle_hospital_green)
                    binding.tvName.setTextColor(binding.root.context.getColor(R.color.dark))
                    // The cast requires `imgCategory` to sit in a ConstraintLayout. Assigning the
                    // params back asks for a new layout. A bias of 0 pins the icon to the top of
                    // its vertical constraints, and 0.5 centres it.
                    val layoutParams = binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.verticalBias = 0f
                    binding.imgCategory.layoutParams = layoutParams
                } else {
                    binding.imgCircle.setImageResource(R.drawable.bg_circle_very_light_teal)
                    binding.tvName.setTextColor(binding.root.context.getColor(R.color.steel_grey))
                    val layoutParams = binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.verticalBias = 0.5f
                    binding.imgCategory.layoutParams = layoutParams
                }
            }
            binding.root.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it follows
                // later moves. It can be `RecyclerView.NO_POSITION` (-1) while the holder is being
                // removed.
                listener.onItemClick(absoluteAdapterPosition, model, binding.root)
            }
        }
    }
}
