/*
 * Shows a list of product categories in which one category with more than one subcategory can be
 * tracked as expanded, through currentExpandedPosition. An expanded row shows a nested subcategory
 * list. Its SubCategoryAdapter is taken from a cache keyed by row position, and the subcategory
 * with the lowest displayOrder is preselected. State changes reach rows as partial rebinds
 * carrying the string payloads "expand", "collapse", "subcategory_selection" and "selection",
 * which the payload overload of onBindViewHolder handles. A full bind rebuilds the row from the
 * model and currentExpandedPosition. Row clicks call the shared listener first and then run the
 * expansion logic, and outside callers can drive the same state through the public expand and
 * collapse methods.
 */
package app.velronia.`in`.countrydelight.modules.products.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.LayoutProductCategoryBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.Utils

/**
 * CategoryAdapter - Adapter for PLP category list
 *
 * This adapter manages the display of categories and coordinates with SubCategoryAdapter
 * to handle category expansion and selection states.
 */
@Suppress("UNCHECKED_CAST")
class CategoryAdapter(
    var list: List<ProductResponseModel.Category>,
    val listener: OnItemClickListener,
    val showClickUI: Boolean,
    val showLottieForCategoryIcon: Boolean
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * A value of -1 means no row is expanded. Otherwise it holds the adapter position of the open
     * row, which bind compares with absoluteAdapterPosition to decide whether to draw that row
     * expanded.
     */
    var currentExpandedPosition: Int = -1

    // Cache for subcategory adapters, keyed by category position
    private val subCategoryAdapterCache = mutableMapOf<Int, SubCategoryAdapter>()

    init {
        // Stable ids let RecyclerView match rows across the notifyItemChanged calls below, so each
        // categoryId must be unique within list.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = list[position].categoryId.toLong()
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutProductCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    /**
     * Full bind with no payload, which also runs when the payload overload passes an empty payload
     * list to super.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Partial rebind that updates only the parts of the row named by the payload and leaves the
     * rest of the bound state in place.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {

        // An empty list means a plain notify with no payload, so super routes it to the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val model = list[position]

        // Payloads are checked in this order, so if RecyclerView merges several into one list, the
        // first match wins. For example, ["collapse", "expand"] takes the expand branch.
        when {

            payloads.contains("expand") -> {

                // Cancelling the running rotation stops its withEndAction from later swapping the
                // arrow icon. Rotation is reset to 0 because the up-arrow drawable already points
                // the right way.
                holder.binding.ivCategoryExpand.animate().cancel()
                holder.binding.ivCategoryExpand.setImageResource(R.drawable.ic_plp_category_up_arrow)
                holder.binding.ivCategoryExpand.rotation = 0f
                holder.binding.rvSubCategory.visibility = View.VISIBLE
                holder.binding.root.background = ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.drawable.bg_corners_thirty_six_solid_mint_ice
                )
                // Attaches or refreshes this position's cached subcategory adapter and shows the
                // nested list.
                holder.showSubCategories(model.subCategories, position)

                // A verticalBias of 0 pins the category image to the top for the selected style,
                // and 0.5 centres it. Assigning layoutParams back to the view makes it apply the
                // changed bias.
                if (showClickUI) {
                    if (model.isSelected) {
                        holder.binding.imgCircle.setImageResource(R.drawable.bg_circle_hospital_green)
                        holder.binding.tvName.setTextColor(
                            holder.binding.root.context.getColor(R.color.dark)
                        )
                        (holder.binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                            0.0f
                        holder.binding.imgCategory.layoutParams = holder.binding.imgCategory.layoutParams
                    } else {
                        holder.binding.imgCircle.setImageResource(R.drawable.bg_circle_very_light_teal)
                        holder.binding.tvName.setTextColor(
                            holder.binding.root.context.getColor(R.color.steel_grey)
                        )
                        (holder.binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                            0.5f
                        holder.binding.imgCategory.layoutParams = holder.binding.imgCategory.layoutParams
                    }
                }

                if (showClickUI) {
                    if (model.isSelected) {
                        holder.binding.imgCircle.setImageResource(R.drawable.bg_circle_hospital_green)
                        holder.binding.tvName.setTextColor(
                            holder.binding.root.context.getColor(R.color.dark)
                        )
                        (holder.binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                            0.0f
                        holder.binding.imgCategory.layoutParams = holder.binding.imgCategory.layoutParams
                    } else {
                        holder.binding.imgCircle.setImageResource(R.drawable.bg_circle_very_light_teal)
                        holder.binding.tvName.setTextColor(
                            holder.binding.root.context.getColor(R.color.steel_grey)
                        )
                        (holder.binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                            0.5f
                        holder.binding.imgCategory.layoutParams = holder.binding.imgCategory.layoutParams
                    }
                }

                // Scroll the enclosing NestedScrollView so the expanded item is fully visible
                holder.binding.root.post {

                    // The scroll adjustment applies only when the row sits directly in a
                    // RecyclerView that is itself a direct child of a NestedScrollView. Otherwise
                    // the posted block does nothing.
                    val rv = holder.binding.root.parent as? RecyclerView ?: return@post
                    val scroll = rv.parent as? NestedScrollView ?: return@post

                    // Both bottoms are measured in window coordinates, as top y plus height, so
                    // the two values can be compared directly.
                    val itemBottom =
                        holder.binding.root.let {

                            val l = IntArray(2)

                            it.getLocationInWindow(l)

                            l[1] + it.height

                        }

                    val scrollBottom =
                        scroll.let {

                            val l = IntArray(2)

                            it.getLocationInWindow(l)

                            l[1] + it.height

                        }

                    // Example: with an item bottom of 1800 and a scroll view bottom of 1600, the
                    // view scrolls by 250, which is the 200 overflow plus a 50 px margin.
                    if (itemBottom > scrollBottom) {
                        scroll.smoothScrollBy(0, itemBottom - scrollBottom + 50)
                    }
                }

            }

            // Mirrors the expand branch: it shows the down arrow, hides the nested list and
            // removes the expanded background, while keeping the category selection styling.
            payloads.contains("collapse") -> {

                holder.binding.ivCategoryExpand.animate().cancel()
                holder.binding.ivCategoryExpand.setImageResource(R.drawable.ic_plp_category_down_arrow)
                holder.binding.ivCategoryExpand.rotation = 0f
                holder.binding.rvSubCategory.visibility = View.GONE
                holder.binding.root.background = null

                if (showClickUI) {
                    if (model.isSelected) {
                        holder.binding.imgCircle.setImageResource(R.drawable.bg_circle_hospital_green)
                        holder.binding.tvName.setTextColor(
                            holder.binding.root.context.getColor(R.color.dark)
                        )
                        (holder.binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                            0.0f
                        holder.binding.imgCategory.layoutParams = holder.binding.imgCategory.layoutParams
                    } else {
                        holder.binding.imgCircle.setImageResource(R.drawable.bg_circle_very_light_teal)
                        holder.binding.tvName.setTextColor(
                            holder.binding.root.context.getColor(R.color.steel_grey)
                        )
                        (holder.binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                            0.5f
                        holder.binding.imgCategory.layoutParams = holder.binding.imgCategory.layoutParams
                    }
                }
            }

            // Only refresh the existing subcategory adapter without rebinding the category
            payloads.contains("subcategory_selection") -> {
                // Only a visible nested list is refreshed. A collapsed row, or one whose adapter
                // is not a SubCategoryAdapter, is left alone.
                if (holder.binding.rvSubCategory.visibility == View.VISIBLE)
                    (holder.binding.rvSubCategory.adapter as? SubCategoryAdapter)
                        ?.notifyDataSetChanged()
            }

            // A selection change rebuilds the whole row from the model through bind.
            payloads.contains("selection") ->
                holder.bind(model)

            else ->
                super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Cancels the arrow animation so that a pending withEndAction from the previous model cannot
     * change the icon after the holder is reused.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.ivCategoryExpand.clearAnimation()
        holder.binding.ivCategoryExpand.animate().cancel()
    }

    inner class ViewHolder(var binding: LayoutProductCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The SubCategoryAdapter currently attached to this holder's nested list, taken from or
         * added to the adapter-level cache.
         */
        private var adapterSubCategory: SubCategoryAdapter? = null

        /**
         * Rebuilds every visual part of the row from the model and currentExpandedPosition, and
         * installs click listeners that capture this model.
         */
        fun bind(model: ProductResponseModel.Category) {

            // Computed before any other change, so expansion follows the adapter-level position
            // and not any state left on the holder.
            val isExpanded = absoluteAdapterPosition == currentExpandedPosition

            binding.ivCategoryExpand.animate().cancel()
            binding.model = model

            // A Lottie icon is shown only when the adapter allows it and the model supplies one.
            // Both the lambda given to setLottieAnimationFromUrl and the catch block switch back
            // to the static image.
            if (showLottieForCategoryIcon && model.iconLottie != null) {
                binding.lottiViewCategory.visibility = View.VISIBLE
                binding.imgCategory.visibility = View.GONE
                try {
                    Utils.setLottieAnimationFromUrl(
                        binding.lottiViewCategory,
                        model.iconLottie
                    ) {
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

            // The full bind uses shape_oval drawables for the selected and unselected circle,
            // while the payload branches use the bg_circle drawables.
            if (showClickUI) {
                if (model.isSelected) {
                    binding.imgCircle.setImageResource(R.drawable.shape_oval_solid_hospital_green)
                    binding.tvName.setTextColor(
                        binding.root.context.getColor(R.color.dark)
                    )
                    (binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                        0.0f
                    binding.imgCategory.layoutParams = binding.imgCategory.layoutParams
                } else {
                    binding.imgCircle.setImageResource(R.drawable.shape_oval_solid_shamrock_opaque_five)
                    binding.tvName.setTextColor(
                        binding.root.context.getColor(R.color.steel_grey)
                    )
                    (binding.imgCategory.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
                        0.5f
                    binding.imgCategory.layoutParams = binding.imgCategory.layoutParams
                }
            }

            // The listener always hears about a body tap first. Expansion is then toggled only
            // when the category has more than one subcategory.
            binding.clMain.setOnClickListener {
                listener.onItemClick(
                    absoluteAdapterPosition,
                    model,
                    binding.clMain
                )
                if ((model.subCategories?.size ?: 0) > 1) {
                    handleCategoryExpansion(
                        absoluteAdapterPosition,
                        model
                    )
                }
            }

            // Tapping the arrow calls the listener and toggles expansion without the subcategory
            // count check used for body taps.
            binding.ivCategoryExpand.setOnClickListener {
                listener.onItemClick(
                    absoluteAdapterPosition,
                    model,
                    binding.clMain
                )
                handleCategoryExpansion(absoluteAdapterPosition, model)
            }

            // Tells the layout binding whether to treat the row as expandable, using the same
            // more-than-one-subcategory rule.
            binding.isExpandable = (model.subCategories?.size ?: 0) > 1

            // A row is drawn expanded only when it is the tracked position and has more than one
            // subcategory. Otherwise it is forced to the collapsed look.
            if (isExpanded && (model.subCategories?.size ?: 0) > 1) {

                binding.ivCategoryExpand.rotation = 0f
                binding.ivCategoryExpand.setImageResource(R.drawable.ic_plp_category_up_arrow)
                binding.rvSubCategory.visibility = View.VISIBLE
                binding.root.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_corners_thirty_six_solid_mint_ice
                    )

                showSubCategories(model.subCategories, absoluteAdapterPosition)

            } else {
                binding.ivCategoryExpand.rotation = 0f
                binding.ivCategoryExpand.setImageResource(R.drawable.ic_plp_category_down_arrow)
                binding.rvSubCategory.visibility = View.GONE
                binding.root.background = null
            }
        }

        /**
         * Tapping the already expanded row collapses it and clears its subcategory selection.
         * Otherwise the row becomes the expanded one, its first subcategory is preselected, the
         * old row is told to collapse through a payload, and this row is animated directly instead
         * of being notified.
         */
        private fun handleCategoryExpansion(
            position: Int,
            model: ProductResponseModel.Category
        ) {

            val previousExpanded = currentExpandedPosition

            if (currentExpandedPosition == position) {
                model.subCategories?.forEach { it.isSelected = false }
                currentExpandedPosition = -1
                toggleSubCategoryState(model, false, position)
                return
            }

            // Subcategories with a null displayOrder sort last as Int.MAX_VALUE. For example,
            // orders [3, null, 1] select the one with order 1.
            model.subCategories?.forEach { it.isSelected = false }

            model.subCategories
                ?.sortedBy { it.displayOrder ?: Int.MAX_VALUE }
                ?.firstOrNull()
                ?.isSelected = true

            currentExpandedPosition = position

            // The bounds check skips a stale previous position that no longer exists after list
            // was replaced with a shorter one.
            if (previousExpanded != -1 && previousExpanded < list.size) {

                list.getOrNull(previousExpanded)
                    ?.subCategories
                    ?.forEach { it.isSelected = false }

                notifyItemChanged(previousExpanded, "collapse")
            }

            toggleSubCategoryState(model, true, position)
        }

        /**
         * Rotates the arrow 180 degrees over 300 ms, then swaps in the matching up or down
         * drawable and resets rotation to 0, so the resting state looks the same as a fresh bind.
         */
        private fun toggleSubCategoryState(
            model: ProductResponseModel.Category,
            shouldExpand: Boolean,
            position: Int
        ) {

            if (shouldExpand) {

                binding.ivCategoryExpand.animate()
                    .rotation(180f)
                    .setDuration(300)
                    .withEndAction {
                        binding.ivCategoryExpand.setImageResource(R.drawable.ic_plp_category_up_arrow)
                        binding.ivCategoryExpand.rotation = 0f
                    }.start()

                showSubCategories(model.subCategories, position)

            } else {

                binding.ivCategoryExpand.animate()
                    .rotation(-180f)
                    .setDuration(300)
                    .withEndAction {
                        binding.ivCategoryExpand.setImageResource(R.drawable.ic_plp_category_down_arrow)
                        binding.ivCategoryExpand.rotation = 0f
                    }.start()

                binding.root.background = null
                binding.rvSubCategory.visibility = View.GONE
            }
        }

        /**
         * Does nothing for a null list. Otherwise it reuses the cached adapter for the position by
         * giving it the newly sorted list, or creates and caches one, then shows the nested list
         * with the expanded background.
         */
        internal fun showSubCategories(
            model: ArrayList<ProductResponseModel.Category.SubCategories>?,
            position: Int
        ) {

            if (model == null) return

            val sortedSubCategories =
                model.sortedBy { it.displayOrder ?: Int.MAX_VALUE }

            adapterSubCategory = subCategoryAdapterCache[position]

            if (adapterSubCategory != null) {
                adapterSubCategory!!.list = sortedSubCategories
                adapterSubCategory!!.notifyDataSetChanged()
            } else {
                val newAdapter = SubCategoryAdapter(
                    sortedSubCategories,
                    listener,
                    true,
                    true
                )
                subCategoryAdapterCache[position] = newAdapter
                adapterSubCategory = newAdapter
            }

            // The adapter is set only when it differs, so a refresh does not reattach the same
            // adapter. Change animations are turned off so notifyDataSetChanged does not animate
            // every row. The cast throws unless the nested list's item animator is a
            // SimpleItemAnimator.
            if (binding.rvSubCategory.adapter !== adapterSubCategory) {
                binding.rvSubCategory.adapter = adapterSubCategory
                (binding.rvSubCategory.itemAnimator as SimpleItemAnimator)
                    .supportsChangeAnimations = false
            }

            binding.rvSubCategory.visibility = View.VISIBLE
            binding.root.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_corners_thirty_six_solid_mint_ice
                )
        }
    }

    /**
     * Returns without changes for an out-of-range position, a category with one or no
     * subcategories, or a row that is already expanded. When preserveSubcategorySelection is true,
     * the existing subcategory flags are kept as they are.
     */
    fun expandCategoryAtPosition(position: Int, preserveSubcategorySelection: Boolean = false) {

        if (position !in list.indices) return
        if ((list[position].subCategories?.size ?: 0) <= 1) return

        val previousExpanded = currentExpandedPosition
        if (previousExpanded == position) return

        currentExpandedPosition = position

        if (!preserveSubcategorySelection) {
            list[position].subCategories?.forEach { it.isSelected = false }
            list[position].subCategories
                ?.sortedBy { it.displayOrder ?: Int.MAX_VALUE }
                ?.firstOrNull()
                ?.isSelected = true
        }

        // The previous row loses its subcategory selection and receives a collapse payload before
        // the new row receives an expand payload.
        if (previousExpanded != -1) {
            list.getOrNull(previousExpanded)
                ?.subCategories
                ?.forEach { it.isSelected = false }
            notifyItemChanged(previousExpanded, "collapse")
        }

        notifyItemChanged(position, "expand")
    }

    /**
     * Unlike expandCategoryAtPosition, this runs even when position is already expanded and always
     * resets the selection. It ends with a full rebind, not an expand payload.
     */
    fun setExpandedPosition(position: Int, selectedSubcategoryId: Int = -1) {

        if (position !in list.indices) return
        if ((list[position].subCategories?.size ?: 0) <= 1) return

        val previousExpanded = currentExpandedPosition
        currentExpandedPosition = position
        list[position].subCategories?.forEach { it.isSelected = false }

        if (previousExpanded != -1 && previousExpanded != position) {
            list.getOrNull(previousExpanded)
                ?.subCategories
                ?.forEach { it.isSelected = false }
            notifyItemChanged(previousExpanded, "collapse")
        }

        // Selects the subcategory whose id matches. If no subcategory has that id, none stays
        // selected. With the default of -1, the lowest displayOrder is chosen instead.
        if (selectedSubcategoryId != -1) {
            list[position].subCategories
                ?.find { it.subcategoryId == selectedSubcategoryId }
                ?.isSelected = true
        } else {
            list[position].subCategories
                ?.sortedBy { it.displayOrder ?: Int.MAX_VALUE }
                ?.firstOrNull()
                ?.isSelected = true
        }

        notifyItemChanged(position)
    }

    /**
     * Clears both the subcategory selection and the category's own isSelected flag, resets the
     * tracked position to -1, and then sends a collapse payload to the old row.
     */
    fun collapseCurrentExpanded() {

        if (currentExpandedPosition == -1) return

        list.getOrNull(currentExpandedPosition)
            ?.subCategories
            ?.forEach { it.isSelected = false }

        list.getOrNull(currentExpandedPosition)?.isSelected = false

        val pos = currentExpandedPosition
        currentExpandedPosition = -1

        notifyItemChanged(pos, "collapse")
    }

    /**
     * Drops every cached subcategory adapter, so the next expansion at any position creates a new
     * one.
     */
    fun clearCache() {
        subCategoryAdapterCache.clear()
    }
}
