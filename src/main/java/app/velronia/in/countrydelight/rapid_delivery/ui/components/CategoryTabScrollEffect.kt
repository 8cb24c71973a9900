/*
 * Suspending action that jumps a lazy list to the tab's first product, then calls
 * updateSearchVisibility with the list state and the search flag.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.velronia.`in`.countrydelight.rapid_delivery.updateSearchVisibility
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils

internal class CategoryTabScrollEffect(
    private val tab: Any?,
    private val products: List<Any>?,
    private val listState: LazyListState,
    private val searchVisible: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val index = RapidUtils.findPosOfFirstProductOfCategory(tab, products)

        // A result of -1 means no product matched, so the list and the search flag stay untouched.
        if (index != -1) {
            // An offset of 0 places the matched item at the very start of the viewport.
            listState.scrollToItem(index, 0)
            updateSearchVisibility(listState, searchVisible)
        }
    }

}
