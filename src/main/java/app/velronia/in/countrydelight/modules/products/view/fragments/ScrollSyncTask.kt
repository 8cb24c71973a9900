/*
 * Keeps the category sidebar in step with the product list after scrolling stops. It takes the
 * first visible product, maps its parentCategoryId to a sidebar row through
 * fragment.categoryPositionMap, and then either switches to that category or adjusts the
 * subcategory selection inside the current one. It reads and writes state shared with the fragment
 * and its viewModel: isSelected flags, the expanded row, selectedSubcategoryId and the anchor.
 * When the category changes, the subcategory work runs inside the callback handed to
 * fragment.scrollCategory rather than straight away. fragment.isManualSubCategorySelection makes
 * the task stand down while a user's own choice is in effect.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import kotlinx.coroutines.delay

/**
 * Holds only the fragment reference; every value it reads or changes lives in the fragment, its
 * adapters or its viewModel.
 */
class ScrollSyncTask(
    private val fragment: ProductsListFragment
) {

    suspend fun execute() {

        // The wait comes before every check, so the flags and positions read below reflect the
        // state after the pause; kotlinx delay is cancellable, so a cancelled coroutine stops here
        // with no change.
        delay(300) // debounce

        // Checked again after the wait so that a manual subcategory tap made during the pause wins
        // over the scroll.
        if (fragment.isManualSubCategorySelection) return

        // The cast throws ClassCastException if rvProducts is given a layout manager that is not a
        // LinearLayoutManager.
        val layoutManager =
            fragment.binding.rvProducts.layoutManager as LinearLayoutManager

        val firstVisible =
            layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is laid
        // out, for example an empty list.
        if (firstVisible < 0) return

        // Treats rvProducts adapter positions as indices into viewModel.listProduct; an index past
        // the end stops the task without any change.
        val visibleProduct =
            fragment.viewModel.listProduct.getOrNull(firstVisible)
                ?: return

        val visibleCategoryId =
            visibleProduct.parentCategoryId

        // A product whose parentCategoryId has no entry in the map leaves the sidebar untouched.
        val categoryPosition =
            fragment.categoryPositionMap[visibleCategoryId]
                ?: return

        // selectedCategory is compared with a map value that is used below as a list index and
        // adapter position, so it holds a row index, not an id.
        val categoryChanged =
            fragment.viewModel.selectedCategory != categoryPosition

        if (categoryChanged) {

            // vh is null when the category row is not currently bound, and scrollCategory then
            // receives a null view.
            val vh =
                fragment.binding.rvCategory.findViewHolderForAdapterPosition(categoryPosition)

            val view =
                vh?.itemView?.findViewById<View>(R.id.clMain)


            val category =
                fragment.viewModel.listCategory.getOrNull(categoryPosition)
                    ?: return

            // This is true for one or more subcategories, while the callback below only expands a
            // category that has two or more.
            val hasSubCategory =
                !category.subCategories.isNullOrEmpty()

            fragment.scrollCategory(
                categoryPosition,
                view,
                true,
                hasSubCategory
            ) {

                // With zero or one subcategory the else branch runs, which only collapses any open
                // row and picks no subcategory.
                if (!category.subCategories.isNullOrEmpty() &&
                    category.subCategories!!.size > 1
                ) {

                    // If this category is already the expanded one, the whole block is skipped and
                    // only the final categoryEvent fires.
                    if (fragment.adapterCategory.currentExpandedPosition != categoryPosition) {

                        if (fragment.adapterCategory.currentExpandedPosition != -1) {
                            val previous =
                                fragment.adapterCategory.currentExpandedPosition

                            fragment.adapterCategory.collapseCurrentExpanded()

                            // The bounds check guards against an expanded position left from a
                            // longer earlier list.
                            if (previous < fragment.viewModel.listCategory.size) {
                                fragment.viewModel.listCategory[previous].isSelected = false
                                fragment.adapterCategory.notifyItemChanged(previous, "selection")
                            }
                        }

                        // =========================================================
                        // ✅ Sync subcategory selection with the first visible product
                        // =========================================================
                        if (!fragment.isManualSubCategorySelection) {

                            var subHasSelectedProducts = false
                            val targetProductId = visibleProduct.id

                            // No categoryEvent fires on this path; the final categoryEvent after
                            // the branches reports the chosen default.
                            if (targetProductId == 0) {
                                // Product id 0 → select the first subcategory by display order
                                category.subCategories?.forEach { sub ->
                                    sub.isSelected = false
                                }

                                val defaultSub =
                                    category.subCategories?.sortedBy {
                                        // A null displayOrder sorts last, so for orders [2, null,
                                        // 1] the subcategory with order 1 is chosen.
                                        it.displayOrder ?: Int.MAX_VALUE
                                    }?.firstOrNull()

                                defaultSub?.isSelected = true
                            } else {

                                // Every subcategory listing the product is selected and gets its
                                // own categoryEvent, so a product in two subcategories fires two
                                // events and leaves both selected.
                                category.subCategories?.forEach { sub ->
                                    val shouldBeSelected =
                                        sub.productIds.contains(targetProductId)

                                    if (sub.isSelected != shouldBeSelected) {
                                        sub.isSelected = shouldBeSelected
                                    }

                                    if (shouldBeSelected) {
                                        fragment.categoryEvent(
                                            category,
                                            sub,
                                            false
                                        )
                                        subHasSelectedProducts = true
                                    }
                                }

                                // 👉 UPWARD fallback: if nothing found, use LAST subcategory
                                if (!subHasSelectedProducts && fragment.isScrollingUp) {

                                    // This fallback applies only while scrolling up; scrolling
                                    // down with no match leaves every subcategory unselected, so
                                    // the final categoryEvent receives null.
                                    category.subCategories?.forEach { sub ->
                                        sub.isSelected = false
                                    }

                                    val lastSub =
                                        category.subCategories?.sortedBy {
                                            it.displayOrder ?: Int.MAX_VALUE
                                        }?.lastOrNull()

                                    if (lastSub != null) {
                                        lastSub.isSelected = true
                                        fragment.categoryEvent(
                                            category,
                                            lastSub,
                                            false
                                        )
                                    }
                                }
                            }
                        }

                        // The "subcategory_selection" payload asks the adapter for a partial
                        // rebind of this row rather than a full one.
                        fragment.adapterCategory.expandCategoryAtPosition(categoryPosition, true)
                        fragment.adapterCategory.notifyItemChanged(
                            categoryPosition,
                            "subcategory_selection"
                        )

                        // post queues the anchor update behind the current UI work, so it runs
                        // after the expand and notify calls above.
                        fragment.binding.rvCategory.post {
                            fragment.updateAnchorPosition(categoryPosition, null, false)
                        }
                    }

                } else {

                    if (fragment.adapterCategory.currentExpandedPosition != -1) {

                        val previous =
                            fragment.adapterCategory.currentExpandedPosition

                        fragment.adapterCategory.collapseCurrentExpanded()

                        // selectedSubcategoryId is cleared only when the collapsed row is the one
                        // the viewModel records as expanded.
                        if (previous == fragment.viewModel.expandedCategoryPosition) {
                            fragment.viewModel.selectedSubcategoryId = -1
                        }

                        // When the collapsed row is the target category itself, its isSelected
                        // flag is kept.
                        if (previous != categoryPosition &&
                            previous < fragment.viewModel.listCategory.size
                        ) {
                            fragment.viewModel.listCategory[previous].isSelected = false
                            fragment.adapterCategory.notifyItemChanged(previous, "selection")
                        }
                    }
                }

                // Runs on every category change, whichever branch ran, passing the first selected
                // subcategory or null.
                fragment.categoryEvent(
                    category,
                    category.subCategories?.firstOrNull { it.isSelected },
                    false
                )
            }

        } else {

            // ✅ Same category: sync subcategory selection with the first visible product
            val visibleCategory =
                fragment.viewModel.listCategory.getOrNull(categoryPosition)
                    ?: return



            // Within the same category, only categories with two or more subcategories get any
            // subcategory sync.
            if (!visibleCategory.subCategories.isNullOrEmpty() &&
                visibleCategory.subCategories!!.size > 1
            ) {
                if (!fragment.isManualSubCategorySelection) {

                    var subHasSelectedProducts = false
                    val targetProductId = visibleProduct.id

                    // The id 0 path fires no event and sets no anchor here; the check after the
                    // expand handles its anchor.
                    if (targetProductId == 0) {
                        visibleCategory.subCategories?.forEach { sub ->
                            sub.isSelected = false
                        }

                        val defaultSub =
                            visibleCategory.subCategories?.sortedBy {
                                it.displayOrder ?: Int.MAX_VALUE
                            }?.firstOrNull()

                        defaultSub?.isSelected = true
                    } else {
                        visibleCategory.subCategories?.forEach { sub ->
                            val shouldBeSelected =
                                sub.productIds.contains(targetProductId)

                            if (sub.isSelected != shouldBeSelected) {
                                sub.isSelected = shouldBeSelected
                            }

                            if (shouldBeSelected) {
                                fragment.categoryEvent(
                                    visibleCategory,
                                    sub,
                                    false
                                )
                                subHasSelectedProducts = true
                            }
                        }

                        // The anchor moves here only when a subcategory matched; unlike the
                        // category-change path, there is no upward fallback.
                        if (subHasSelectedProducts) {
                            fragment.binding.rvCategory.post {
                                fragment.updateAnchorPosition(
                                    categoryPosition,
                                    null,
                                    false
                                )
                            }
                        }
                    }
                }

                // The expand and rebind happen even when a manual selection skipped the sync
                // above.
                fragment.adapterCategory.expandCategoryAtPosition(categoryPosition, true)
                fragment.adapterCategory.notifyItemChanged(
                    categoryPosition,
                    "subcategory_selection"
                )

                // ✅ Manual selection or product id 0 → keep anchor on the category
                if (fragment.isManualSubCategorySelection || visibleProduct.id == 0) {
                    // A product with id 0, or a manual selection, gets its anchor update from
                    // here; a matched product gets it from the post inside the sync.
                    fragment.binding.rvCategory.post {
                        fragment.updateAnchorPosition(categoryPosition, null, false)
                    }
                }
            }

        }
    }
}
