package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * The rapid home shows its search bar while the product list is at its top and hides it once the
 * list has moved on; called after each programmatic scroll, which the list's own scroll handling
 * does not see.
 */
fun updateSearchVisibility(listState: LazyListState, searchVisible: MutableState<Boolean>) {
    searchVisible.value = listState.firstVisibleItemIndex == 0
}
